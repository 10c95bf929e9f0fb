/*
 * Binds one voucher card: time limit, description, minimum spend, value, a progress bar of
 * remaining against total stock, and a claim or use button. Its state comes only from the voucher
 * fields.
 */
package com.selroza.my.adapter;

import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.VoucherListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VoucherAdapter extends BaseQuickAdapter<VoucherListResult.ListsBean.DeductionListBean, BaseViewHolder> {

    public VoucherAdapter(List<VoucherListResult.ListsBean.DeductionListBean> data) {
        super(R.layout.item_voucher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherListResult.ListsBean.DeductionListBean item) {
        helper.setText(R.id.tv_time_limit, item.getDiffer())
                .setText(R.id.tv_limit, item.getDescribe())
                .setText(R.id.tv_condition, "满" + item.getPay_money() + "可用")
                .setText(R.id.tv_price, item.getCoupon_money())
                .setProgress(R.id.pb, item.getRemain_number(), item.getTotal_number());

        // A stock of zero switches the progress label to the all-claimed text with the inactive
        // background.
        if (item.getRemain_number() == 0) {
            helper.setText(R.id.tv_progress, "已全部领完")
                    .setBackgroundRes(R.id.tv_progress, R.drawable.bt_bc_inactive);

        } else {
            // Integer percentage that rounds down. With 3 of 8 remaining: 300 / 8 = 37, shown as
            // 37%.
            int progress = (item.getRemain_number() * 100) / item.getTotal_number();
            helper.setText(R.id.tv_progress, "剩余" + progress + "%")
                    .setBackgroundRes(R.id.tv_progress, 0);
        }

        // is_get "1" means already claimed: the button shows the use text and is selected.
        // Anything else shows the claim text.
        helper.setText(R.id.tv_get, "1".equals(item.getIs_get()) ? "去使用" : "立即领券")
                .getView(R.id.tv_get)
                .setSelected("1".equals(item.getIs_get()));
    }
}
