/*
 * Adapts a list of strings into rows that each show one string and a download button, inflating a
 * fresh row for every getView call. A click on the button and a long press on the row are
 * forwarded to two caller-supplied listeners with the row view and its position, so both listeners
 * must be set before rows can be tapped.
 */
package com.selroza.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.selroza.home.R;

import java.util.List;

public class ListNotDownloadAdapter extends BaseAdapter {

    private List<String> datas;
    private LayoutInflater mInflater = null;
    private OnItemButtonClickListener mOnItemButtonClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public ListNotDownloadAdapter(List<String> datas, Context context) {
        this.datas = datas;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        mOnItemButtonClickListener = onItemButtonClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    /**
     * getItem and getItemId carry no data; callers map a position back to datas themselves, since
     * the listeners receive only the position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // No convertView reuse: each call inflates a new row, so no per-row state carries over
        // between positions.
        final View itemView = mInflater.inflate(R.layout.fragment_notinstalled_item, null);
        TextView tv_test = (TextView) itemView.findViewById(R.id.tv_content);
        tv_test.setText(datas.get(position));
        Button btn_download = (Button) itemView.findViewById(R.id.btn_download);
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemButtonClickListener.onItemClick(itemView, position);
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false reports the long press as not consumed to the view system.
                onItemLongClickListener.onItemClick(itemView, position);
                return false;
            }
        });
        return itemView;

    }


    public interface OnItemButtonClickListener {
        void onItemClick(View view, int pos);
    }

    public interface OnItemLongClickListener {
        void onItemClick(View view, int pos);
    }

}
