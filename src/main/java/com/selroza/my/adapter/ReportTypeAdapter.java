/*
 * ListView adapter for report types, built from a list of PayWayResult.DataBean. Each row shows
 * getB() as its label and picks the selected or normal icon from getD().
 */
package com.selroza.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.PayWayResult;

import java.util.List;

public class ReportTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<PayWayResult.DataBean> payWayList;

    public ReportTypeAdapter(List<PayWayResult.DataBean> payWayList, Context mContext) {
        this.payWayList = payWayList;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        return payWayList.size();
    }


    @Override
    public Object getItem(int position) {
        return payWayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is never reused.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_report_type, null);
        ImageView iv_pay_selected = convertView.findViewById(R.id.iv_pay_selected);
        TextView tv_pay_name = convertView.findViewById(R.id.tv_pay_name);
        tv_pay_name.setText(payWayList.get(position).getB());

        // getD() must not be null. Only the exact string "1" shows the selected icon; any other
        // value shows the normal one.
        if (payWayList.get(position).getD().equals("1")) {
            iv_pay_selected.setImageResource(R.mipmap.report_select);
        } else {
            iv_pay_selected.setImageResource(R.mipmap.report_normal);
        }

        return convertView;
    }
}
