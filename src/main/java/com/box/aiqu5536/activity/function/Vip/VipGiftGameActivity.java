/*
 * Lists VIP gift games page by page. initView requests page 1, and each load-more callback
 * increments pagecode before asking for the next page. Results arrive in onSuccess with code 460,
 * where page 1 replaces the rows and later pages are appended. When now_page reaches total_page,
 * isOver is set and load-more only ends the list from then on, and tapping a row opens that game.
 */
package com.box.aiqu5536.activity.function.Vip;

import android.util.Log;
import android.view.View;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.databinding.ActivityVipGiftGameBinding;
import com.box.aiqu5536.databinding.VipGiftGameItem2Binding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.VipMoreGiftResult;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DeviceUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

public class VipGiftGameActivity extends BaseDataBindingActivity<ActivityVipGiftGameBinding> implements DecorView {

    /**
     * Page of the latest request; starts at 1 and is rolled back when a later page fails.
     */
    private int pagecode = 1;

    private AccountPresenterImpl accountPresenter;

    private BaseDataBindingAdapter<VipMoreGiftResult.ListsBean, VipGiftGameItem2Binding> giftadapter;
    /**
     * Set true once the last page has arrived and never reset here.
     */
    private boolean isOver = false;


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected int getLayoutView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_transparent)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_vip_gift_game;
    }

    @Override
    public void onSuccess(int code, Object result) {
        Log.e("aa", "222");
        if (code == 460) {
            Log.e("aa", "111");

            VipMoreGiftResult data = ((VipMoreGiftResult) result);
            // Page 1 replaces any rows; later pages are added to the current list and the whole
            // adapter is redrawn.
            if (pagecode == 1) {
                giftadapter.setNewData(data.getLists());
            } else {
                giftadapter.getData().addAll(data.getLists());
                giftadapter.notifyDataSetChanged();
            }
            giftadapter.loadMoreComplete();
            // A now_page at or past total_page marks the end, so later load-more calls send no
            // request.
            if (data.getNow_page() >= data.getTotal_page()) {
                isOver = true;
                giftadapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(int code, String error) {
        Log.e("aa", error);
        // Any error past page 1 rolls the page back, whatever its code: if page 2 fails, pagecode
        // returns to 1 and the load-more failure state lets the user retry page 2. A failed first
        // page changes nothing.
        if (pagecode > 1) {
            pagecode--;
            giftadapter.loadMoreFail();
        }
    }

    @Override
    protected void initView() {
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        DeviceUtil.setViewFitsSystemWindowsL(mBinding.top, context);
        giftadapter = new BaseDataBindingAdapter<>(R.layout.vip_gift_game_item2);
        mBinding.list.setAdapter(giftadapter);
        giftadapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incrementing before the request keeps pagecode equal to the page now being
                // loaded.
                if (!isOver) {
                    pagecode++;
                    accountPresenter.VipMoreGiftGame(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
                } else {
                    giftadapter.loadMoreEnd();
                }
            }
        }, mBinding.list);
        giftadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SkipUtil.gotoGame(context, giftadapter.getItem(position).getGid() + "", false);
            }
        });
        // The first page is requested after the adapter exists, because onSuccess writes into
        // giftadapter.
        accountPresenter.VipMoreGiftGame(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
        // Tapping the top bar closes the screen.
        mBinding.top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
