/*
 * Shows the gift games as a paged list. initView attaches an AccountPresenterImpl with this
 * activity as its view, sets up load-more and item taps, and requests page 1. Replies with id 460
 * fill or extend the list. Each load-more request raises pagecode, and any error lowers it again.
 * Tapping an item opens the game detail route with its gid.
 */
package com.selroza.my.ui.Vip;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.util.UIUtil;
import com.selroza.my.R;
import com.selroza.my.adapter.BaseDataBindingAdapter;
import com.selroza.my.databinding.ActivityVipGiftGameBinding;
import com.selroza.my.databinding.VipGiftGameItem2Binding;
import com.selroza.my.net.AccountPresenterImpl;
import com.selroza.my.net.bean.VipMoreGiftResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

public class VipGiftGameActivity extends BaseDataBindingActivity<ActivityVipGiftGameBinding> implements DecorView {
    private AccountPresenterImpl accountPresenter;
    private BaseDataBindingAdapter<VipMoreGiftResult.ListsBean, VipGiftGameItem2Binding> giftadapter;
    /**
     * Page of the latest request; it is raised before each load-more request and lowered again
     * when one fails.
     */
    private int pagecode = 1;
    /**
     * Becomes true when a reply reports its page as the last one; load-more then only ends the
     * list.
     */
    private boolean isOver = false;

    @Override
    protected int getLayoutView() {
        ImmersionBar.with(this).statusBarColor(R.color.common_transparent).statusBarDarkFont(true).init();
        return R.layout.activity_vip_gift_game;
    }

    @Override
    public void onSuccess(int id, Object data) {
        Log.e("aa", "222");
        // Only id 460 is handled; other ids pass through without effect.
        switch (id) {
            case 460:
                Log.e("aa", "111");
                VipMoreGiftResult result = (VipMoreGiftResult) data;
                // For page 1 the list is replaced. From page 2 on, the new items are appended and
                // the list is refreshed.
                if (pagecode == 1) {
                    giftadapter.setNewData(result.getLists());
                } else {
                    giftadapter.getData().addAll(result.getLists());
                    giftadapter.notifyDataSetChanged();
                }
                giftadapter.loadMoreComplete();
                // With total_page 2, the reply for page 2 sets isOver, and no further page is
                // requested. A total_page of 0 or 1 ends the list after the first reply.
                if (result.getNow_page() >= result.getTotal_page()) {
                    isOver = true;
                    giftadapter.loadMoreEnd();
                }
                break;
        }
    }

    @Override
    public void onError(int id, String msg) {
        Log.e("aa", msg);
        // Any error while pagecode is above 1 rolls it back, whatever the id. For example, a
        // failed page 2 request returns pagecode to 1 and marks the load-more as failed so it can
        // be retried.
        if (pagecode > 1) {
            pagecode--;
            giftadapter.loadMoreFail();
        }
    }

    @Override
    protected void initView() {
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        UIUtil.setViewFitsSystemWindowsL(mBinding.top, context);
        giftadapter = new BaseDataBindingAdapter<>(R.layout.vip_gift_game_item2);
        mBinding.list.setAdapter(giftadapter);
        giftadapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!isOver) {
                    pagecode += 1;
                    accountPresenter.VipMoreGiftGame(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
                } else {
                    giftadapter.loadMoreEnd();
                }
            }
        }, mBinding.list);

        giftadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("gid", giftadapter.getItem(position).getGid() + "");
                bundle.putBoolean("isAdvClick", false);
                ARouterUtils.navigation("/home/GameDetailActivity", bundle);
            }
        });
        // Requests page 1 once the adapter and its listeners are in place.
        accountPresenter.VipMoreGiftGame(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
        mBinding.top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
