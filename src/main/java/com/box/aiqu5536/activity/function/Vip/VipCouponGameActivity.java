/*
 * Lists VIP coupon games page by page. initView requests page 1, and each load-more callback
 * increments pagecode before requesting the next page. Results arrive in onSuccess with code 450:
 * page 1 replaces the adapter data, and later pages are appended. The shared pagecode and isOver
 * fields keep the next request, the replace-or-append choice and the end-of-list state in step,
 * and tapping a row opens that game.
 */
package com.box.aiqu5536.activity.function.Vip;

import android.util.Log;
import android.view.View;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.databinding.ActivityVipCouponGameBinding;
import com.box.aiqu5536.databinding.VipCouponGameItemBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.VipCouponMoreResult;
import com.box.aiqu5536.domain.VipDataResult;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DeviceUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

public class VipCouponGameActivity extends BaseDataBindingActivity<ActivityVipCouponGameBinding> implements DecorView {

    /**
     * Page of the latest request; starts at 1 and is rolled back when a later page fails.
     */
    private int pagecode = 1;

    private AccountPresenterImpl accountPresenter;

    private BaseDataBindingAdapter<VipDataResult.CouponlistsBean, VipCouponGameItemBinding> couponadapter;
    /**
     * Set true when the last page arrives and never reset in this activity.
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
        return R.layout.activity_vip_coupon_game;
    }

    @Override
    public void onSuccess(int code, Object result) {
        if (code == 450) {
            VipCouponMoreResult data = ((VipCouponMoreResult) result);
            // Page 1 replaces any rows; later pages are added to the existing list and the whole
            // adapter is redrawn.
            if (pagecode == 1) {
                couponadapter.setNewData(data.getLists());
            } else {
                couponadapter.getData().addAll(data.getLists());
                couponadapter.notifyDataSetChanged();
            }
            couponadapter.loadMoreComplete();
            // The list is marked finished once now_page reaches total_page. After
            // that isOver stops further requests.
            if (data.getNow_page() >= data.getTotal_page()) {
                isOver = true;
                couponadapter.loadMoreEnd();
            }

        }
    }

    @Override
    public void onError(int code, String error) {
        Log.e("aa", error);
        // Only a failed load-more page with code 450 is rolled back: if page 3 fails, pagecode
        // returns to 2, so the next load-more asks for page 3 again. A failed first page leaves
        // the list unchanged.
        if (code == 450 && pagecode > 1) {
            pagecode--;
            couponadapter.loadMoreFail();
        }
    }

    @Override
    protected void initView() {
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        DeviceUtil.setViewFitsSystemWindowsL(mBinding.top, context);
        couponadapter = new BaseDataBindingAdapter<>(R.layout.vip_coupon_game_item);
        mBinding.list.setAdapter(couponadapter);
        couponadapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incrementing before the request means onSuccess and onError see the page number
                // of the call in flight.
                if (!isOver) {
                    pagecode++;
                    accountPresenter.VipMoreCouponGame(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
                } else {
                    couponadapter.loadMoreEnd();
                }
            }
        }, mBinding.list);
        couponadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SkipUtil.gotoGame(context, couponadapter.getItem(position).getGid() + "", false);
            }
        });
        // The first page is requested after the adapter and listeners are set up, because
        // onSuccess writes into couponadapter.
        accountPresenter.VipMoreCouponGame(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
        // Tapping the top bar closes the screen.
        mBinding.top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
