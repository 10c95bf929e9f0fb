/*
 * Shows a paged list of gift items for the game whose id arrives as the "gid" intent extra, and
 * lets the user copy or exchange each one. initView attaches a WelfarePresenterImpl, builds the
 * adapter and requests page 1; the presenter answers through onSuccess and onError, keyed by
 * result code. pagecode, isOver and curPosition are shared by the load-more listener, the item
 * click handler and these callbacks, so a click records curPosition before the exchange request
 * whose 630 result reads it.
 */
package com.selroza.welfare.ui.changegame;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.BaseDataBindingAdapter;
import com.selroza.welfare.databinding.ActivityChangeGameWelfareDetailesBinding;
import com.selroza.welfare.databinding.ItemChangeGameWelfareBinding;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.selroza.welfare.net.bean.RecoveryGiftBean;
import com.box.httpserver.rxjava.mvp.domain.GameGiftBean;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.util.CopyUtil;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Locale;

public class ChangeGameWelfareDetailesActivity extends BaseDataBindingActivity<ActivityChangeGameWelfareDetailesBinding> implements DecorView {
    private WelfarePresenterImpl accountPresenter;
    private BaseDataBindingAdapter<GameGiftBean.GiftBean, ItemChangeGameWelfareBinding> adapter;
    /**
     * Page number of the last requested list page; it starts at 1, is raised before each load-more
     * request and is reset to 1 after an exchange.
     */
    private int pagecode = 1;
    private int curPosition = 0;
    /**
     * Once set, load-more requests end at once instead of calling the server; it is cleared again
     * when an exchange reloads page 1.
     */
    private boolean isOver = false;



    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white_2);
        return R.layout.activity_change_game_welfare_detailes;
    }

    @Override
    public void onSuccess(int code, Object data) {
        // gift list page loaded
        if (code == 620) {
            RecoveryGiftBean gameGiftBean = (RecoveryGiftBean) data;
            // Page 1 replaces both the header binding and the adapter rows, which also covers the
            // reload after an exchange; later pages are appended and the load-more footer is
            // released.
            if (pagecode == 1) {
                mBinding.setData(gameGiftBean);
                adapter.setNewData(gameGiftBean.getLists());
            } else {
                adapter.getData().addAll(gameGiftBean.getLists());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }

            // The last page is reached when now_page equals total_page, for example page 3 of 3;
            // the footer then shows its end state.
            if (gameGiftBean.getNow_page() == gameGiftBean.getTotal_page()) {
                adapter.loadMoreEnd();
                isOver = true;
            }
        }

        // gift exchanged: reload the list and deduct the spent balance
        if (code == 630) {
            pagecode = 1;
            isOver = false;
            accountPresenter.getRecoveryGiftList1(AppInfoUtil.getUserInfo().getUser_login(), getIntent().getStringExtra("gid"), pagecode + "");
            Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show();
            // Subtracts the item's dhhsd cost from the cached balance and rounds to two decimals,
            // e.g. 10.00 - 3.5 gives "6.50", stored as 6.5; Locale.US keeps a dot as the decimal
            // mark so parseDouble can read the text back.
            AppInfoUtil.getUserInfo().setUserhsd(Double.parseDouble(String.format(Locale.US, "%.2f", AppInfoUtil.getUserInfo().getUserhsd() - Double.valueOf(adapter.getItem(curPosition).getDhhsd()))));
        }
    }

    @Override
    public void onError(int code, String message) {
        // A failed later page is asked for again on the next load-more.
        if (code == 620 && pagecode > 1) {
            pagecode--;
            adapter.loadMoreFail();
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initView() {
        accountPresenter = new WelfarePresenterImpl();
        accountPresenter.attach(this);
        mBinding.setUserInfo(AppInfoUtil.getUserInfo());
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new BaseDataBindingAdapter<>(R.layout.item_change_game_welfare_detailes);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isOver) {
                    adapter.loadMoreEnd();
                } else {
                    // The page number goes up before the request; onError takes it back if that
                    // page fails.
                    pagecode++;
                    accountPresenter.getRecoveryGiftList1(AppInfoUtil.getUserInfo().getUser_login(), getIntent().getStringExtra("gid"), pagecode + "");
                }
            }
        }, mBinding.list);

        adapter.addChildClickIds(R.id.ex_sumbit);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                curPosition = position;
                // Items with status "1" only copy their card_info to the clipboard; any other
                // status sends an exchange request, answered by code 630 in onSuccess.
                if (ChangeGameWelfareDetailesActivity.this.adapter.getItem(position).getStatus().equals("1")) {
                    CopyUtil.copyStr(context, ChangeGameWelfareDetailesActivity.this.adapter.getItem(position).getCard_info());
                    Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                } else {
                    accountPresenter.ChangeGameExGiftCode(AppInfoUtil.getUserInfo().getUser_login(), ChangeGameWelfareDetailesActivity.this.adapter.getItem(position).getGiftid(), getIntent().getStringExtra("gid"));
                }

            }
        });

        mBinding.list.setAdapter(adapter);
        mBinding.myGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我的礼包
                SkipUtil.skip((Activity) context, ChangeGameMyCodeActivity.class);
            }
        });

        // The first page is requested only after the adapter exists, because onSuccess writes into
        // it.
        accountPresenter.getRecoveryGiftList1(AppInfoUtil.getUserInfo().getUser_login(), getIntent().getStringExtra("gid"), pagecode + "");

        mBinding.gotoGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                // Passes the same game id on to the game detail screen, marked as not coming from
                // an ad click.
                data.putString("gid", getIntent().getStringExtra("gid"));
                data.putBoolean("isAdvClick", false);
                ARouterUtils.navigation("/home/GameDetailActivity", data);
            }
        });
    }
}
