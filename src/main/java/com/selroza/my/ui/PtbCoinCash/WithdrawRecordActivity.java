/*
 * Lists the user's withdrawal records. initView builds the adapter over the datas list and
 * requests page 1 for the stored uid. The response callback then appends the returned records to
 * datas and either refreshes the list or shows the empty view. Only page 1 is ever requested in
 * this activity.
 */
package com.selroza.my.ui.PtbCoinCash;

import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.view.CustomLinearLayoutManager;
import com.selroza.my.R;
import com.selroza.my.adapter.WithdrawRecordAdapter;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.WithdrawRecordResult;
import com.box.persistence.mmkv.SharedPreferenceImpl;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 提现记录
 */
public class WithdrawRecordActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private CustomLinearLayoutManager mLayoutManager;
    private WithdrawRecordAdapter withdrawRecordAdapter;
    /**
     * Backing list handed to the adapter when it is constructed; the response handler appends to
     * it and then notifies the adapter.
     */
    private List<WithdrawRecordResult.CBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutView() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected void initView() {
        initTitle(R.id.navigation_title, R.id.tv_back, "提现记录");

        recyclerView = findViewById(R.id.rv_payment);
        withdrawRecordAdapter = new WithdrawRecordAdapter(R.layout.withdraw_item, datas);
        mLayoutManager = new CustomLinearLayoutManager(this.context);
        recyclerView.setLayoutManager(mLayoutManager);
        // Item animations are off, so notifyDataSetChanged redraws the list without animating.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(withdrawRecordAdapter);
        withdrawRecordAdapter.bindToRecyclerView(recyclerView);
        getRecordDate(1);
    }

    /**
     * pager is sent as a string, and the uid is read from stored preferences on each call.
     */
    private void getRecordDate(int pager) {
        MyOkHttpImpl.getInstance().getWithdrawRecord(SharedPreferenceImpl.getUid(), String.valueOf(pager), new OkHttpClientManager.ResultCallback<WithdrawRecordResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure only shows the empty view; nothing is retried.
                withdrawRecordAdapter.setEmptyView(R.layout.view_empty);
            }

            @Override
            public void onResponse(WithdrawRecordResult response) {
                if (response == null)
                    withdrawRecordAdapter.setEmptyView(R.layout.view_empty);
                else {
                    // Only a result code of 1 counts as success. A success reply with an empty
                    // list leaves datas at size 0, so the empty view is shown; any other code
                    // shows it as well.
                    if (response.getA() == 1) {
                        datas.addAll(response.getC());
                        if (datas.size() > 0)
                            withdrawRecordAdapter.notifyDataSetChanged();
                        else
                            withdrawRecordAdapter.setEmptyView(R.layout.view_empty);
                    } else {
                        withdrawRecordAdapter.setEmptyView(R.layout.view_empty);
                    }
                }
            }
        });
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

}
