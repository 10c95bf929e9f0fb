/*
 * Supplies the rows of a dialog list of sub-account nicknames, one row per SubUserNameBean. Each
 * bean's selected flag picks the name colour and the check icon. The adapter keeps the caller's
 * list rather than a copy, so changes made to those beans show the next time getView runs.
 */
package com.selroza.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.home.R;
import com.box.httpserver.rxjava.mvp.domain.SubUserNameBean;

import java.util.List;

public class DialogSubNameAdapter extends BaseAdapter {

    private List<SubUserNameBean> subUserList;
    private Context mContext;

    public DialogSubNameAdapter(List<SubUserNameBean> subUserList, Context context) {
        this.subUserList = subUserList;
        mContext = context;
    }

    @Override
    public int getCount() {
        return subUserList.size();
    }

    @Override
    public Object getItem(int position) {
        return subUserList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Every call inflates a fresh row and ignores the recycled view, so no state carries over
        // from another row. With a null parent, the root layout params from the XML are not
        // applied.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_sub_name, null);

        ImageView ivSelected = inflate.findViewById(R.id.iv_selected);
        TextView tvSubName = inflate.findViewById(R.id.tv_sub_name);
        tvSubName.setText(subUserList.get(position).getNickname());

        if (subUserList.get(position).isSelected()) {
            tvSubName.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            ivSelected.setImageResource(R.mipmap.ic_subname_selected);
        } else {
            tvSubName.setTextColor(mContext.getResources().getColor(R.color.common_text_gray_h));
            ivSelected.setImageResource(R.mipmap.ic_subname_normal);
        }

        return inflate;
    }
}
