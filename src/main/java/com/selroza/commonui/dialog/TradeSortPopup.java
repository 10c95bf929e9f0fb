/*
 * Builds a sort-order picker as a white vertical list of 40dp rows, one per title, and hands it to
 * the popup builder as its content view. with must be called before the popup is shown, since it
 * supplies that content. setListener may come any time before a tap, because each row reads the
 * listener field only when clicked. A tap closes the popup first and then passes the row's id and
 * title to the listener.
 */
package com.selroza.commonui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroza.commonui.view.BasePopupWindow;
import com.box.util.DimensionUtil;

/**
 * Drop-down list of sort orders. The id of an order is its index in the titles, as a String; the
 * current one is drawn in the accent colour. Picking one closes the popup and reports it.
 */
public class TradeSortPopup extends BasePopupWindow.Builder<TradeSortPopup> {

    private final String currentSortId;
    private OnListener mListener;

    public TradeSortPopup(Activity activity, String currentSortId) {
        super(activity);
        this.currentSortId = currentSortId;
    }

    public TradeSortPopup with(String[] titles) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < titles.length; i++) {
            // Ids are positions, so with titles {"Newest", "Price"} the rows get ids "0" and "1".
            // A currentSortId of "1" highlights the second row, and one matching no index
            // highlights none.
            final String id = String.valueOf(i);
            final String title = titles[i];
            TextView textView = new TextView(getContext());
            textView.setText(title);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setTextColor(Color.parseColor(id.equals(currentSortId) ? "#2ACBAF" : "#333333"));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mListener != null) {
                        mListener.onSelected(id, title);
                    }
                }
            });
            layout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DimensionUtil.dpToPx(getContext(), 40)));
        }
        return setContentView(layout);
    }

    public TradeSortPopup setListener(OnListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnListener {
        void onSelected(String id, String title);
    }
}
