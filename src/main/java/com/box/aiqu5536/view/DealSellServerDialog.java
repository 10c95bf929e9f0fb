/*
 * Builds a dialog that lists the given strings in a vertical RecyclerView, one row per string.
 * Tapping a row passes that string to the registered callback and dismisses the dialog.
 */
package com.box.aiqu5536.view;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selroza.commonui.view.BaseDialogFragment;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DealSellServerDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder> {
    private RecyclerView rv;
    private ServerAdapter serverAdapter;
    private OnCallBack callBack;

    /**
     * Returns this builder so calls can be chained.
     */
    public DealSellServerDialog setCallback(OnCallBack callBack) {
        this.callBack = callBack;
        return DealSellServerDialog.this;
    }

    public DealSellServerDialog(FragmentActivity activity, List<String> lists) {
        super(activity);
        setContentView(R.layout.dialog_deal_sell_server);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        serverAdapter = new ServerAdapter(lists);
        rv.setAdapter(serverAdapter);
        // The listener reads callBack when a row is tapped, so setCallback may be called after
        // construction.
        serverAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With no callback set, a tap neither reports a value nor closes the dialog.
            if (callBack != null) {
                callBack.select(serverAdapter.getItem(position));
                dismiss();
            }
        });
    }

    public interface OnCallBack {
        void select(String server);
    }

    class ServerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ServerAdapter(List<String> data) {
            super(R.layout.item_deal_sell_server, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv, item);
        }
    }
}
