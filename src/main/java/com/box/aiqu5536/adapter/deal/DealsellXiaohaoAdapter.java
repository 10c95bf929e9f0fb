/*
 * Lists small accounts. Each row shows a checkbox image that follows the item's checked flag, the
 * nickname, and the recharge total. getSelectSmallAccountId scans the list reference kept from the
 * constructor to find the chosen account.
 */
package com.box.aiqu5536.adapter.deal;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.DealsellXiaohao;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DealsellXiaohaoAdapter extends BaseQuickAdapter<DealsellXiaohao.ListsBean, BaseViewHolder> {

    private List<DealsellXiaohao.ListsBean> listsBeans;

    public DealsellXiaohaoAdapter(int layoutResId, @Nullable List<DealsellXiaohao.ListsBean> data) {
        super(layoutResId, data);
        // The selection lookup below reads this reference, not a list obtained from the base
        // adapter.
        this.listsBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DealsellXiaohao.ListsBean item) {
        //check
        if (item.isChecked()) {
            helper.setImageResource(R.id.image_check, R.mipmap.deal_check1);
        } else {
            helper.setImageResource(R.id.image_check, R.mipmap.deal_check2);
        }
        //设置昵称和充值金额
        helper.setText(R.id.text_nickname, item.getNickname());
        // For example, a hint of "100" renders as 累计充值100元 (total recharge 100 yuan).
        helper.setText(R.id.text_hint, String.format("累计充值%s元", item.getHint()));
    }

    /**
     * 获取当前选中小号的id
     */
    public String getSelectSmallAccountId() {
        // Returns the id of the first checked item in list order, or null when none is checked;
        // this method does not enforce a single selection.
        for (int i = 0; i < listsBeans.size(); i++) {
            if (listsBeans.get(i).isChecked()) {
                return listsBeans.get(i).getXiaohao_id();
            }
        }
        return null;
    }
}
