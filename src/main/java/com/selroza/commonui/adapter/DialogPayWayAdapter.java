/*
 * Gives an AdapterView one row for each entry of the list it receives. A row's layout is inflated
 * only when there is no old row to reuse. Every time, the name and the selection mark are set
 * again from the DataBean at that position. The adapter keeps the caller's list object itself, so
 * changes to it show after notifyDataSetChanged.
 */
package com.selroza.commonui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.commonui.R;
import com.box.httpserver.rxjava.mvp.domain.PayWayResult;

import java.util.List;

/**
 * Payment ways in a dialog's GridView: the name (b) and a mark on the selected one (d is "1").
 */
public class DialogPayWayAdapter extends BaseAdapter {

    private final List<PayWayResult.DataBean> payWayList;
    private final Context mContext;

    public DialogPayWayAdapter(List<PayWayResult.DataBean> payWayList, Context mContext) {
        this.payWayList = payWayList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list makes this throw.
        return payWayList.size();
    }

    @Override
    public Object getItem(int position) {
        return payWayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The parent is passed for layout params, and false leaves attaching the row to the
            // AdapterView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pay_way, parent, false);
        }
        // The text and the icon are both set on each call, because a reused row still shows the
        // previous item. A d that is null, "0" or anything other than exactly "1" shows the normal
        // icon.
        PayWayResult.DataBean item = payWayList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_pay_name)).setText(item.getB());
        ((ImageView) convertView.findViewById(R.id.iv_pay_selected)).setImageResource(
                "1".equals(item.getD()) ? R.mipmap.report_select : R.mipmap.report_normal);
        return convertView;
    }
}
