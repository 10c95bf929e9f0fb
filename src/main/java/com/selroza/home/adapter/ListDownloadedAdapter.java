/*
 * Backs a classic ListView of installed apps. Each row shows the game name, the app name and the
 * app's icon drawable from a MyAppInfo. Button taps and long presses are reported to two listeners
 * set by the caller. The listener fields are read when an event happens, so they may be set after
 * the adapter is attached, but both must be set before a row is tapped or long-pressed.
 */
package com.selroza.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.home.R;
import com.box.httpserver.rxjava.mvp.domain.MyAppInfo;

import java.util.List;

public class ListDownloadedAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    /**
     * The caller's own list, not a copy; getCount and getView read it on every call, so changes
     * appear after notifyDataSetChanged.
     */
    private List<MyAppInfo> datas;
    private OnItemButtonClickListener mOnItemButtonClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private Context mContext;

    public ListDownloadedAdapter(List<MyAppInfo> datas, Context context) {
        this.datas = datas;
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener mOnItemButtonClickListener) {
        this.mOnItemButtonClickListener = mOnItemButtonClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public int getCount() {
        // The list must not be null; an empty list yields no rows.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so nothing from an
        // earlier row carries over.
        final View itemView = mInflater.inflate(R.layout.fragment_downloaded, null);
        TextView gameNameTv = (TextView) itemView.findViewById(R.id.tv_content);
        gameNameTv.setText(datas.get(position).getGameName());
        TextView gameSizeTv = (TextView) itemView.findViewById(R.id.game_tv_size);
        // game_tv_size receives the app name.
        gameSizeTv.setText(datas.get(position).getAppName());

        ImageView sdv = (ImageView) itemView.findViewById(R.id.game_item_sdv);
        sdv.setImageDrawable(datas.get(position).getImage());

        Button button = (Button) itemView.findViewById(R.id.btn_download);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured as final, so the callback reports the row index from bind
                // time together with the whole row view.
                mOnItemButtonClickListener.onItemClick(itemView, position);
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongClickListener.onItemClick(itemView, position);
                // Returning false marks the long press as not consumed by this listener.
                return false;
            }
        });
        return itemView;
    }

    public interface OnItemButtonClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemClick(View view, int position);
    }
}
