/*
 * Lists the user's platform-currency top-up records page by page. initView attaches a load-more
 * listener that increments pagecode and calls getData, which fetches one page on a background
 * AsyncTask and appends it to lists, the same list the adapter displays.
 */
package com.selroza.my.ui.PtbCoinCash;

import android.app.Activity;
import android.os.AsyncTask;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.my.R;
import com.selroza.my.adapter.PaymentRecordAdapter;
import com.selroza.my.databinding.ActivityPtbRecordBinding;
import com.selroza.my.net.MyHttpURLConnectionImpl;
import com.box.httpserver.rxjava.mvp.domain.PayRecordsResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台币充值记录
 */

public class PtbRecordActivity extends BaseDataBindingActivity<ActivityPtbRecordBinding> {
    /**
     * Shared with paymentRecordAdapter, so appending here and then notifying is how new pages
     * appear.
     */
    private List<PayRecordsResult.DataBean.ListsBean> lists = new ArrayList<>();
    private PaymentRecordAdapter paymentRecordAdapter;

    /**
     * Page last requested, starting at 1; getData rolls it back when a later page fails so the
     * next load-more retries that page.
     */
    private int pagecode = 1;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_ptb_record;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back,"平台币充值记录");
        // Removing the animator makes appended rows appear without change animations.
        mBinding.rvPayment.setItemAnimator(null);
        mBinding.rvPayment.setLayoutManager(new LinearLayoutManager(context));
        paymentRecordAdapter = new PaymentRecordAdapter(R.layout.item_payment, lists);
        mBinding.rvPayment.setAdapter(paymentRecordAdapter);
        paymentRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pagecode++;
                getData(pagecode);
            }
        }, mBinding.rvPayment);
        getData(pagecode);
    }

    /**
     * 数据查询
     *
     * @param page
     */
    private void getData(final int page) {

        new AsyncTask<Void, Void, PayRecordsResult>() {
            @Override
            protected PayRecordsResult doInBackground(Void... voids) {
                return MyHttpURLConnectionImpl.searchPtbOrder(SharedPreferenceImpl.getUid() ,
                        AppInfoUtil.getUserInfo().getUser_login(), page);
            }

            @Override
            protected void onPostExecute(PayRecordsResult payRecordsResult) {
                super.onPostExecute(payRecordsResult);
                paymentRecordAdapter.loadMoreComplete();
                if (payRecordsResult == null || payRecordsResult.getData().getLists() == null) {
                    if (page > 1) {
                        pagecode--;
                        paymentRecordAdapter.loadMoreFail();
                    }
                    paymentRecordAdapter.setEmptyView(loadEmptyView("暂无数据~"));// 没有数据
                } else {
                    // When total_page is 5 and now_page is 5, loading ends, yet this last page's
                    // rows are still appended below.
                    if (payRecordsResult.getData().getTotal_page() <= payRecordsResult.getData().getNow_page()) {
                        paymentRecordAdapter.loadMoreEnd();
                    }
                    lists.addAll(payRecordsResult.getData().getLists());
                    paymentRecordAdapter.notifyDataSetChanged();

                }
            }
        }.execute();
    }

}
