/*
 * Shows a list of price options. Only the selected flag of each PtbBean drives the highlighted
 * look of the row background and price text. setSelect moves that flag and refreshes only the rows
 * that changed.
 */
package com.selroza.my.adapter;

import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.PtbBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PtbAdapter extends BaseQuickAdapter<PtbBean, BaseViewHolder> {

    public PtbAdapter(List<PtbBean> data) {
        super(R.layout.item_ptb_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PtbBean item) {
        helper.setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_amount, "(" + item.getAmount() + "元）")
                .getView(R.id.bg)
                .setSelected(item.isSelect());
        helper.getView(R.id.tv_price).setSelected(item.isSelect());
    }

    /**
     * Clears the first selected item it finds, then selects pos. Because of the break, this
     * assumes at most one item is selected. Example: item 2 selected, setSelect(4) clears and
     * refreshes 2, then sets and refreshes 4.
     */
    public void setSelect(int pos) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelect()) {
                mData.get(i).setSelect(false);
                notifyItemChanged(i);
                break;
            }
        }

        // A negative pos such as -1 only clears the current selection.
        if (pos > -1) {
            mData.get(pos).setSelect(true);
            notifyItemChanged(pos);
        }
    }
}
