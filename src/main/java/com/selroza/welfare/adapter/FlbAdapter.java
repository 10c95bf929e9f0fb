/*
 * Shows price options as a single-choice list. Each PtbBean's select flag drives the selected
 * state of the row background and the price text. setSelect moves the selection and refreshes only
 * the rows that change.
 */
package com.selroza.welfare.adapter;

import com.selroza.welfare.R;
import com.box.httpserver.rxjava.mvp.domain.PtbBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FlbAdapter extends BaseQuickAdapter<PtbBean,BaseViewHolder> {

    public FlbAdapter(List<PtbBean> data) {
        super(R.layout.item_flb_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PtbBean item) {
        helper.setText(R.id.tv_price,item.getPrice())
                .setText(R.id.tv_amount,"(消耗"+item.getAmount()+"现金）")
                .getView(R.id.bg).setSelected(item.isSelect());
        helper.getView(R.id.tv_price).setSelected(item.isSelect());
    }

    /**
     * Clears the first selected item it finds, then selects position; passing -1 only clears. For
     * example, with item 2 selected, setSelect(4) refreshes rows 2 and 4. position must be below
     * the data size.
     */
    public void setSelect(int position){
        for (int i = 0; i < mData.size(); i++) {
            if(mData.get(i).isSelect()){
                mData.get(i).setSelect(false);
                notifyItemChanged(i);
                break;
            }
        }
        if(position >-1) {
            mData.get(position).setSelect(true);
            notifyItemChanged(position);
        }

    }
}
