/*
 * Shows the user's 平台币 top-up history as a paged list. initView sets up the list and a load-more
 * listener, then fetches page 1. Each load-more increments pagecode and fetches the next page off
 * the main thread. getData appends each page, stops further loading once the server's last page
 * arrives, and rolls pagecode back after a failed later page.
 */
package com.box.aiqu5536.activity.function.PtbCoinCash;

import android.os.AsyncTask;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.adapter.func.PaymentRecordAdapter;
import com.box.aiqu5536.databinding.ActivityPtbRecordBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.PayRecordsResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:平台币充值记录界面
 */
public class PtbRecordActivity extends BaseDataBindingActivity<ActivityPtbRecordBinding> {
    private PaymentRecordAdapter paymentRecordAdapter;
    private List<PayRecordsResult.DataBean.ListsBean> lists = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it moves forward before each load-more and back after a
     * failed one.
     */
    private int pagecode = 1;

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "平台币充值记录");
        // With item animations off, each notifyDataSetChanged redraws without animating.
        mBinding.rvPayment.setItemAnimator(null);//不动画
        mBinding.rvPayment.setLayoutManager(new LinearLayoutManager(context));
        paymentRecordAdapter = new PaymentRecordAdapter(R.layout.item_payment, lists);
        mBinding.rvPayment.setAdapter(paymentRecordAdapter);
        paymentRecordAdapter.setOnLoadMoreListener(() -> {
            pagecode++;
            getData(pagecode);
        }, mBinding.rvPayment);

        // Page 1 is requested once here; later pages come only from the load-more listener.
        getData(pagecode);
    }

    private void getData(int page) {
        new AsyncTask<Void, Void, PayRecordsResult>() {

            @Override
            protected PayRecordsResult doInBackground(Void... voids) {
                return GetDataImpl.getInstance().searchPtbOrder(SharedPreferenceUtil.getUid(), AppInfoUtil.getUserInfo().getUser_login(), page);
            }

            @Override
            protected void onPostExecute(PayRecordsResult result) {
                super.onPostExecute(result);
                // Ends the loading state first, whatever the outcome.
                paymentRecordAdapter.loadMoreComplete();
                if (result != null && result.getData().getLists() != null) {
                    // For example, total_page 3 and now_page 3 turn off further load-more; the
                    // page just received is still appended.
                    if (result.getData().getTotal_page() <= result.getData().getNow_page()) {
                        paymentRecordAdapter.loadMoreEnd();
                    }
                    // Appends to lists, the list passed to the adapter's constructor, then
                    // notifies the adapter.
                    lists.addAll(result.getData().getLists());
                    paymentRecordAdapter.notifyDataSetChanged();
                } else {
                    // Only pages after the first roll back. For example, a failed page 2 sets
                    // pagecode back to 1, so the next load-more asks for page 2 again.
                    if (page > 1) {
                        pagecode--;
                        paymentRecordAdapter.loadMoreFail();
                    }
                    paymentRecordAdapter.setEmptyView(loadEmptyView("暂无数据~"));
                }
            }
        }.execute();
    }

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
}
