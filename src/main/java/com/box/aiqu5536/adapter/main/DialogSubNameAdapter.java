/*
 * Lists sub-account names in a dialog and marks the selected one. Selection is read from each
 * bean's isSelected flag on every getView call, so a redraw reflects whatever flags the list holds
 * at that moment. Selected rows get accent text and a selected icon, and the rest get gray text
 * and a normal icon.
 */
package com.box.aiqu5536.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.SubUserNameBean;

import java.util.List;

/**
 * 子账号名称
 */

public class DialogSubNameAdapter extends BaseAdapter {

    /**
     * Backing list of SubUserNameBean, held by reference; there is one row per element, and
     * positions index straight into it.
     */
    private List<SubUserNameBean> payWayList;
    private Context mContext;

    public DialogSubNameAdapter(List<SubUserNameBean> payWayList, Context mContext) {
        this.payWayList = payWayList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return payWayList.size();
    }

    @Override
    public Object getItem(int i) {
        return payWayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on each call and the recycled view is not reused, so no state
        // carries over between rows.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_sub_name, null);

        ImageView ivChecked = (ImageView) itemView.findViewById(R.id.iv_selected);
        TextView tvSubName = (TextView) itemView.findViewById(R.id.tv_sub_name);
        tvSubName.setText(payWayList.get(i).getNickname());
        // Both branches set the text colour and the icon, so a row always matches its current
        // flag, e.g. unselecting an entry turns it gray on the next redraw.
        if (payWayList.get(i).isSelected()) {
            tvSubName.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            ivChecked.setImageResource(R.mipmap.ic_subname_selected);
        } else {
            tvSubName.setTextColor(mContext.getResources().getColor(R.color.common_text_gray_h));
            ivChecked.setImageResource(R.mipmap.ic_subname_normal);
        }

        return itemView;
    }
}
