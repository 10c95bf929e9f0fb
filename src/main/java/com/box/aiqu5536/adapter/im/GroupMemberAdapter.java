/*
 * Binds a list of group member query results to a BaseAdapter-backed list, one row per element,
 * showing a circle-cropped avatar and a nickname. Each getView call builds its row from scratch
 * from memberList at that position, and the position doubles as the item id.
 */
package com.box.aiqu5536.adapter.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.httpserver.rxjava.mvp.domain.im.GroupUserQueryResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class GroupMemberAdapter extends BaseAdapter {

    /**
     * Backing list, kept by reference; getCount, getItem and getView all index into it, so it must
     * not be null.
     */
    private List<GroupUserQueryResult> memberList;
    private Context mContext;

    public GroupMemberAdapter(List<GroupUserQueryResult> memberList, Context mContext) {
        this.memberList = memberList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return memberList.size();
    }

    @Override
    public Object getItem(int i) {
        return memberList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position, e.g. the third row has id 2.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view argument is ignored; with a
        // null parent, layout parameters from the row root are not applied.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_group_member, null);

        ImageView ivPayIcon = (ImageView) itemView.findViewById(R.id.iv_pay_icon);
        Glide.with(mContext).load(memberList.get(i).getAvatar()).apply( new RequestOptions().circleCrop()).into(ivPayIcon);

        TextView tvPayName = (TextView) itemView.findViewById(R.id.tv_pay_name);
        tvPayName.setText(memberList.get(i).getUserNicename());

        return itemView;
    }
}
