/*
 * A pop-up menu that filters trade records by status. It shows six labeled options, and tapping
 * any of them closes the pop-up and reports a status code and its label to an optional listener.
 * The tapped view's id picks the shared index, with tv1 to tv6 mapping to indices 0 to 5 of names
 * and sort.
 */
package com.selroza.trade.dialog;

import android.content.Context;
import android.view.View;

import com.selroza.commonui.view.BasePopupWindow;
import com.selroza.trade.R;

public class TradeRecordPopup extends BasePopupWindow.Builder<TradeRecordPopup>
        implements View.OnClickListener {

    /**
     * names and sort are read with the same index, so reordering one requires the same change to
     * the other: index 4 gives -1 with 被驳回.
     */
    private String names[] = new String[]{"全部", "待审核", "出售中", "已出售",
            "被驳回", "已下架"};
    private int[] sort = new int[]{0, 1, 2, 3, -1, -2, -3};

    private OnListener mListener;

    public TradeRecordPopup(Context context) {
        super(context);
        setContentView(R.layout.layout_trade_record);
        setOnClickListener(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6);
    }

    public TradeRecordPopup setListener(OnListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // The pop-up closes on every click, even when no listener is set.
        dismiss();

        int id = view.getId();
        if (id == R.id.tv1) {
            if (mListener != null) {
                mListener.onSelected(sort[0], names[0]);
            }
        } else if (id == R.id.tv2) {
            if (mListener != null) {
                mListener.onSelected(sort[1], names[1]);
            }
        } else if (id == R.id.tv3) {
            if (mListener != null) {
                mListener.onSelected(sort[2], names[2]);
            }
        } else if (id == R.id.tv4) {
            if (mListener != null) {
                mListener.onSelected(sort[3], names[3]);
            }
        } else if (id == R.id.tv5) {
            if (mListener != null) {
                mListener.onSelected(sort[4], names[4]);
            }
        } else if (id == R.id.tv6) {
            if (mListener != null) {
                mListener.onSelected(sort[5], names[5]);
            }
        }

    }

    public interface OnListener {
        void onSelected(int sort, String name);
    }
}
