/*
 * Lists small accounts with a check image driven by each item's checked flag, and reports the id
 * of the first checked item.
 */
package com.selroza.trade.adapter;

import com.selroza.trade.R;
import com.selroza.trade.net.bean.DealsellXiaohao;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DealsellXiaohaoAdapter extends BaseQuickAdapter<DealsellXiaohao.ListsBean, BaseViewHolder> {
    /**
     * The same list object passed to the constructor, read by getSelectSmallAccountId.
     */
    private List<DealsellXiaohao.ListsBean> listsBeans;

    public DealsellXiaohaoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        this.listsBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DealsellXiaohao.ListsBean item) {
        if (item.isChecked()) {
            helper.setImageResource(R.id.image_check, R.mipmap.deal_check1);
        } else {
            helper.setImageResource(R.id.image_check, R.mipmap.deal_check2);
        }
        helper.setText(R.id.text_nickname, item.getNickname());
        // Formats the hint as an amount; for example, a hint of 30 gives 累计充值30元.
        helper.setText(R.id.text_hint, String.format("累计充值%s元", item.getHint()));
    }

    /**
     * Scans in list order and returns the first checked item's id, or null when none is checked or
     * the list is empty.
     */
    public String getSelectSmallAccountId() {
        for (int i = 0; i < listsBeans.size(); i++) {
            if (listsBeans.get(i).isChecked()) {
                return listsBeans.get(i).getXiaohao_id();
            }
        }
        return null;
    }
}
