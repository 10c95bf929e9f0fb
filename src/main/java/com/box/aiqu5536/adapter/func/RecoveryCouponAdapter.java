package com.box.aiqu5536.adapter.func;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selroza.welfare.net.bean.SmallAccountExchangeModel;

import java.util.List;

/**
 * The coupons of one game in the recovery-point shop: the price in recovery points and an exchange
 * button (tv_state) that the host handles as a child click.
 */
public class RecoveryCouponAdapter extends BaseQuickAdapter<SmallAccountExchangeModel.ListsBean.CouponBean, BaseViewHolder> {

    public RecoveryCouponAdapter(int layoutResId, @Nullable List<SmallAccountExchangeModel.ListsBean.CouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallAccountExchangeModel.ListsBean.CouponBean item) {
        helper.setText(R.id.tv_exchange_point, item.getDhhsd() + "回收点");
        // is_get "1" means this coupon has been exchanged already.
        helper.setText(R.id.tv_state, "1".equals(item.getIs_get()) ? "已兑换" : "兑换");
        helper.addOnClickListener(R.id.tv_state);
    }
}
