/*
 * Feeds a flipper of marquee rows, each text precomputed by buildTexts into spannableStrings at
 * the same index as its data entry. getView reuses row views through a holder tag, and tapping a
 * row opens the game detail screen for that entry's gid. Replacing data through setData or
 * setNewData rebuilds the texts; only setNewData also notifies observers.
 */
package com.selroza.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selroza.commonui.util.SkipUtil;
import com.selroza.home.R;
import com.selroza.home.ui.game_detail.GameDetailActivity;
import com.box.httpserver.rxjava.mvp.domain.MarqueeResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Flipper adapter for rebate lines whose texts are built in the constructor, and again whenever the
 * data is replaced, from user name, game name and amount.
 */
public class MainFlipperAdapter extends BaseAdapter {

    private List<MarqueeResult.DataBean> data;

    /**
     * Parallel to data: entry i is the formatted line for data entry i; stays null if the adapter
     * was built with a null context.
     */
    private List<SpannableString> spannableStrings;

    private Context mContext;

    public MainFlipperAdapter(List<MarqueeResult.DataBean> data, Context context) {
        this.data = data;
        this.mContext = context;
        buildTexts();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no built texts there is nothing to show, so no view is returned.
        if (spannableStrings == null || spannableStrings.size() == 0)
            return null;
        View view;
        FlipperViewHolder flipperViewHolder;
        if (convertView == null) {
            flipperViewHolder = new FlipperViewHolder();
            LayoutInflater layoutInflater =
                    LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.item_main_fanli_scroll_view, null);
            flipperViewHolder.tv = view.findViewById(R.id.tv_content);
            view.setTag(flipperViewHolder);
        } else {

            flipperViewHolder = (FlipperViewHolder) convertView.getTag();
            view = convertView;
        }
        // Texts are indexed by position in the current list; setData and setNewData rebuild
        // them.
        flipperViewHolder.tv.setText(spannableStrings.get(position));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap reads data at click time, so after setNewData it resolves against the
                // new list; mContext must be an Activity for the cast to succeed.
                Bundle bundle = new Bundle();
                bundle.putString("gid", data.get(position).getGid());
                bundle.putBoolean("isAdvClick", false);
                SkipUtil.skip((Activity) mContext, GameDetailActivity.class, bundle);
            }
        });
        return view;
    }

    public List<MarqueeResult.DataBean> getData() {
        return data;
    }

    public void setData(List<MarqueeResult.DataBean> data) {
        this.data = data;
        buildTexts();
    }

    private void buildTexts() {
        if (mContext == null) {
            return;
        }
        spannableStrings = new ArrayList<>();
        // Example: username "a", gamename "b" and money 5 fill the main_rebate resource's three
        // format slots in that order, with money turned into the text "5" by string concatenation.
        for (int i = 0; i < data.size(); i++) {
            String name = data.get(i).getUsername();
            String gamename = data.get(i).getGamename();
            String money = "" + data.get(i).getMoney();
            String string = String.format(mContext.getResources().getString(R.string.main_rebate), name, gamename, money);
            spannableStrings.add(new SpannableString(string));
        }
    }

    public void setNewData(List<MarqueeResult.DataBean> newData) {
        // The old list is emptied and observers told first, so the view sees zero rows before the
        // swap; this also empties the list object the caller originally passed in.
        data.clear();
        notifyDataSetChanged();
        this.data = newData;
        buildTexts();
        notifyDataSetChanged();
    }

    class FlipperViewHolder {
        TextView tv;
    }
}
