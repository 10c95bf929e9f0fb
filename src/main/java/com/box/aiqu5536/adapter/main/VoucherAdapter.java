/*
 * Binds voucher entries into item_voucher, filling the condition, price, remaining-stock progress
 * and claim button for each one.
 */
package com.box.aiqu5536.adapter.main;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.VoucherListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VoucherAdapter extends BaseQuickAdapter<VoucherListResult.ListsBean.DeductionListBean, BaseViewHolder> {
    public VoucherAdapter(@Nullable List<VoucherListResult.ListsBean.DeductionListBean> data) {
        super(R.layout.item_voucher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherListResult.ListsBean.DeductionListBean item) {
        helper.setText(R.id.tv_time_limit,item.getDiffer())
                .setText(R.id.tv_limit,item.getDescribe())
                .setText(R.id.tv_condition,"满"+item.getPay_money()+"可用")
                .setText(R.id.tv_price,item.getCoupon_money())
                .setProgress(R.id.pb,item.getRemain_number(),item.getTotal_number());

        // When none remain, the text changes and the inactive background is applied. Otherwise the
        // background is cleared with resource 0.
        if(item.getRemain_number()==0){
            helper.setText(R.id.tv_progress,"已全部领完")
            .setBackgroundRes(R.id.tv_progress,R.drawable.bt_bc_inactive);
        }else {
            // Integer arithmetic truncates: 3 remaining of 8 gives 300 / 8 = 37, shown with a
            // percent sign.
            helper.setText(R.id.tv_progress,"剩余"+item.getRemain_number()*100/item.getTotal_number()+"%")
            .setBackgroundRes(R.id.tv_progress,0);
        }
        // 1 已领 0 可领
        helper.setText(R.id.tv_get,"1".equals(item.getIs_get())?"去使用":"立即领券")
                .getView(R.id.tv_get).setSelected("1".equals(item.getIs_get()));

    }
}
