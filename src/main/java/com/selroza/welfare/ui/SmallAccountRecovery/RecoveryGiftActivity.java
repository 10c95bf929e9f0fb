/*
 * Shows the gifts for one game, chosen by the gid and gameName intent extras, that can be redeemed
 * with recovery points. initView attaches a WelfarePresenterImpl and requests the list. Results
 * come back through the DecorView callbacks: index 20 carries the game info and the gift list, and
 * index 30 carries a redeemed gift code. Tapping an item's button either copies a code the item
 * already holds or, after a confirmation dialog, asks the presenter for one. A successful
 * redemption copies the code and requests the list again, so giftBeanList is refilled in place
 * each time.
 */
package com.selroza.welfare.ui.SmallAccountRecovery;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.myinterface.ICallBack;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.RecoveryGiftAdapter;
import com.selroza.welfare.databinding.FragmentRecoveryGiftBinding;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.selroza.welfare.net.bean.RecoveryGiftBean;
import com.box.httpserver.rxjava.mvp.domain.GameGiftBean;
import com.box.httpserver.rxjava.mvp.domain.GiftCode;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.util.StatusBarUtil;
import com.box.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 游戏回收点礼包界面
 */
public class RecoveryGiftActivity extends BaseDataBindingActivity<FragmentRecoveryGiftBinding> implements DecorView {
    /**
     * Backing list passed to giftAdapter; onSuccess clears and refills this same list and then
     * notifies the adapter, so it must not be replaced with a new list.
     */
    private List<GameGiftBean.GiftBean> giftBeanList = new ArrayList<>();
    private RecoveryGiftAdapter giftAdapter;
    private WelfarePresenterImpl accountPresenter; //网络请求

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_recovery_gift;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, getIntent().getStringExtra("gameName"));
        accountPresenter = new WelfarePresenterImpl();
        accountPresenter.attach(this);
        accountPresenter.getRecoveryGiftList(AppInfoUtil.getUserInfo().getUser_login(), getIntent().getStringExtra("gid"));
        initGift();

    }


    private void initGift() {
        //礼包列表
        mBinding.rvGift.setLayoutManager(new LinearLayoutManager(context));
        giftAdapter = new RecoveryGiftAdapter(giftBeanList);
        mBinding.rvGift.setAdapter(giftAdapter);
        giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the btn_get child acts. A status of "1" copies the item's card_info and
                // shows its card_context in a dialog with no request. Any other status, including
                // null, opens a confirmation quoting the item's dhhsd point cost. Only on OK does
                // it request a code for the item's gid and giftid.
                if (view.getId() == R.id.btn_get) {
                        if ("1".equals(giftBeanList.get(position).getStatus())) {
                            // Above API level HONEYCOMB the framework
                            // android.content.ClipboardManager is used with a ClipData clip; older
                            // levels fall back to the text-only android.text.ClipboardManager.
                            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("simple text", giftBeanList.get(position).getCard_info());
                                clipboard.setPrimaryClip(clip);
                            } else {
                                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                //将文本内容放到系统剪贴板里。
                                clipboard.setText(giftBeanList.get(position).getCard_info());
                            }

                            DialogUtil.copyGiftCodeDialog(context, "礼包码已复制", giftBeanList.get(position).getCard_context(), "转游礼包");
                        } else {
                            DialogUtil.popupWarmPromptDialog(context, false, false, "兑换", "确认消耗" + giftBeanList.get(position).getDhhsd() + "回收点兑换该转游权益", "确认", "取消", new ICallBack() {
                                @Override
                                public void onOkClick() {
                                    accountPresenter.getRecoveryGiftCode(AppInfoUtil.getUserInfo().getUser_login(), giftBeanList.get(position).getGid(), giftBeanList.get(position).getGiftid());
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                }
            }
        });

        // Binding the RecyclerView lets setEmptyView with a layout id inflate the empty layout
        // against it, which onSuccess relies on.
        giftAdapter.bindToRecyclerView(mBinding.rvGift);
        // The list request takes no page argument, so a load-more request fetches the same full
        // list again. onSuccess then replaces the rows and calls loadMoreEnd, which puts load-more
        // into its ended state.
        giftAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                accountPresenter.getRecoveryGiftList(AppInfoUtil.getUserInfo().getUser_login(), getIntent().getStringExtra("gid"));
            }
        }, mBinding.rvGift);
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }

    /**
     * Fills the game header from the gift-list response. The cover is loaded only when pic1 is
     * non-null, and the score gets a "分" suffix, so a score of 9 shows as "9分". Tapping the header
     * routes to the game detail page with the game's id and isAdvClick false. The subtitle is
     * hidden when name_sub is null or empty.
     */
    private void renderGame(RecoveryGiftBean.GameinfoBean gameinfoBean) {
        if (gameinfoBean.getPic1() != null) {
            Glide.with(context).load(Uri.parse(gameinfoBean.getPic1()))
                    .into(mBinding.ivGame);
        }
        mBinding.tvName.setText(gameinfoBean.getGamename());
        mBinding.tvType.setText(gameinfoBean.getCellAbstract());
        mBinding.tvScore.setText(gameinfoBean.getScore() + "分");
        mBinding.containerGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("gid", gameinfoBean.getId());
                bundle.putBoolean("isAdvClick", false);
                ARouterUtils.navigation("/home/GameDetailActivity", bundle);
            }
        });

        if (TextUtils.isEmpty(gameinfoBean.getName_sub())) {
            mBinding.tvSubName.setVisibility(View.GONE);
        } else {
            mBinding.tvSubName.setVisibility(View.VISIBLE);
            mBinding.tvSubName.setText(gameinfoBean.getName_sub());
        }
    }

    @Override
    public void onSuccess(int index, Object obj) {
        // A null body shows the empty layout and skips the header. Otherwise the header is drawn
        // first, and an empty list only sets the empty layout. A non-empty list replaces
        // giftBeanList with clear then addAll, so refetches never duplicate rows.
        if (index == 20) {
            RecoveryGiftBean recoveryGiftBean = (RecoveryGiftBean) obj;
            if (recoveryGiftBean == null) {
                giftAdapter.setEmptyView(R.layout.layout_game_gift_empty);
                return;
            }
            renderGame(recoveryGiftBean.getGameinfo());
            if (recoveryGiftBean.getLists().size() == 0) {
                giftAdapter.setEmptyView(R.layout.layout_game_gift_empty);
                return;
            }
            giftBeanList.clear();
            giftBeanList.addAll(recoveryGiftBean.getLists());
            giftAdapter.notifyDataSetChanged();
            giftAdapter.loadMoreEnd();
        }
        // The returned card_info goes to the clipboard using the same API-level split as the item
        // click, and card_context is shown in the copy dialog. The list is then requested again,
        // and that result lands in the index 20 branch.
        if (index == 30) {
            ToastUtil.toast(context, "领取成功");
            GiftCode.CBean bean = (GiftCode.CBean) obj;
            //获取剪贴板管理器：
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("simple text", bean.getCard_info());
                clipboard.setPrimaryClip(clip);
            } else {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                //将文本内容放到系统剪贴板里。
                clipboard.setText(bean.getCard_info());
            }
            DialogUtil.copyGiftCodeDialog(context, "礼包码已复制", bean.getCard_context(), "转游礼包");
            accountPresenter.getRecoveryGiftList(AppInfoUtil.getUserInfo().getUser_login(), getIntent().getStringExtra("gid"));
        }
    }

    /**
     * Every error is shown as a toast. Only the exact server message saying the account was logged
     * in on another device also clears the stored user info, posts a sticky EventCenter with code
     * 290 and sets the login state to false before the toast.
     */
    @Override
    public void onError(int index, String errorMsg) {
        if ("你的账号在其他设备登录，若非本人操作，请及时修改密码".equals(errorMsg)) {
            AppInfoUtil.resetInfo(context);
            EventBus.getDefault().postSticky(new EventCenter(290, null));
            LoginContext.getInstance().setUserState(false);//登出
        }
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * onError posts its sticky event through EventBus.getDefault() directly, and posting does not
     * require this screen to be registered.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
