/*
 * Shows a paged shop list and pulls its pages from WelfarePresenterImpl, which reports back
 * through onSuccess and onError because the activity attaches itself as the presenter's DecorView.
 * initView builds the list, its header and the load-more hook, then asks for page 1. Each later
 * page is requested from the load-more hook after pagecode is raised. onSuccess sets isEnd from
 * the page counters and appends rows to datas, while onError rolls pagecode back so a failed page
 * can be asked for again.
 */
package com.box.aiqu5536.activity.function.SmallAccountRecovery;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.my.ui.gift.GiftDeductionRecordActivity;
import com.box.aiqu5536.adapter.func.SmallAccountRecoveryShopAdapter;
import com.box.aiqu5536.databinding.ActivitySmallAccountExchangeMallBinding;
import com.selroza.commonui.common.EventCenter;
import com.selroza.welfare.net.bean.SmallAccountExchangeModel;
import com.box.persistence.AppInfoUtil;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import com.box.util.StatusBarUtil;

/**
 * Paged shop list fed by WelfarePresenterImpl; results arrive through the DecorView callbacks
 * below.
 */
public class SmallAccountExchangeMallActivity extends BaseDataBindingActivity<ActivitySmallAccountExchangeMallBinding> implements DecorView {


    private LinearLayoutManager mLayoutManager;
    private SmallAccountRecoveryShopAdapter smallAccountRecoveryAdapter;
    /**
     * Backing list shared with the adapter; rows are only ever appended to it, and then the
     * adapter is told to redraw.
     */
    private List<SmallAccountExchangeModel.ListsBean> datas;
    private WelfarePresenterImpl welfarePresenter;
    /**
     * Page number of the last request, starting at 1; it is raised before each load-more request
     * and lowered again on failure.
     */
    private int pagecode = 1;
    /**
     * Set in onSuccess once the reported current page reaches the total page count, and read by
     * the load-more hook to stop paging.
     */
    private boolean isEnd;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_small_account_exchange_mall;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "回收点商城");
        welfarePresenter = new WelfarePresenterImpl();
        // The presenter must be attached before any request so that its results reach onSuccess
        // and onError.
        welfarePresenter.attach(this);
        datas = new ArrayList<>();
        smallAccountRecoveryAdapter = new SmallAccountRecoveryShopAdapter(R.layout.item_smallaccount_shop, datas);
        mBinding.recyclerView2.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        mBinding.recyclerView2.setLayoutManager(mLayoutManager);
        mBinding.recyclerView2.setAdapter(smallAccountRecoveryAdapter);

        smallAccountRecoveryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // When isEnd is true, no request is made and the adapter only shows its
                // end-of-list state.
                if (isEnd) {
                    smallAccountRecoveryAdapter.loadMoreEnd();
                }else {
                    smallAccountRecoveryAdapter.loadMoreComplete();
                    // The page number is raised before the call, so after page 1 has loaded this
                    // asks for page 2; onError undoes the raise.
                    pagecode++;
                    welfarePresenter.recoveryShopList(AppInfoUtil.getUserInfo().getUser_login(),AppInfoUtil.getCpsName(context), pagecode);
                }

            }
        }, mBinding.recyclerView2);


        // Inflated with no parent and set as the adapter's header, so it scrolls above the rows.
        View head = LayoutInflater.from(context).inflate(R.layout.head_smallaccount_shop, null);
        smallAccountRecoveryAdapter.setHeaderView(head);

        View btn_record = head.findViewById(R.id.btn_record);
        btn_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,GiftDeductionRecordActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        // The first request uses pagecode 1 from the field initializer.
        welfarePresenter.recoveryShopList(AppInfoUtil.getUserInfo().getUser_login(),AppInfoUtil.getCpsName(context), pagecode);
    }

    @Override
    public void onSuccess(int method, Object object) {
        // Only results tagged 40 are handled; any other method value is ignored.
        if (method == 40){
            SmallAccountExchangeModel recoveryShopModel = (SmallAccountExchangeModel) object;
            if (recoveryShopModel != null && recoveryShopModel.getLists() != null){
                // An empty page adds a footer from loadFooterView instead of rows and leaves isEnd
                // unchanged.
                if (recoveryShopModel.getLists().size() == 0){
                    smallAccountRecoveryAdapter.addFooterView(loadFooterView(""));
                }else {
                    // For example, now_page 3 with total_page 3 sets isEnd, so the next load-more
                    // request ends paging; now_page 2 of 3 keeps it false.
                    if (recoveryShopModel.getNow_page() >= recoveryShopModel.getTotal_page()){
                        isEnd = true;
                    }else {
                        isEnd = false;
                    }
                    datas.addAll(recoveryShopModel.getLists());
                    smallAccountRecoveryAdapter.notifyDataSetChanged();
                }
            }else {
                // A null model or a null list is handled the same way as an empty page.
                smallAccountRecoveryAdapter.addFooterView(loadFooterView(""));
            }
        }
    }

    @Override
    public void onError(int method, String message) {
        // Only load-more pages roll back. If page 3 fails, pagecode returns to 2 and the adapter
        // shows its failure state, so the next load-more request asks for page 3 again. A failure
        // on page 1 changes nothing.
        if (pagecode > 1) {
            pagecode--;
            smallAccountRecoveryAdapter.loadMoreFail();
        }
    }



    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
