/*
 * Shows one recovered game's card and its transfer gift list, letting the user copy a gift code
 * they already hold or spend recovery points to redeem one. initView attaches AccountPresenterImpl
 * with this activity as its DecorView and requests the list for the gid extra. Answers come back
 * through onSuccess, keyed by request number: 20 for the list and 30 for a redeemed code. A list
 * answer fills the header through renderGame and replaces the rows of giftBeanList, the list the
 * adapter was built on. A redeemed code is copied, shown in a dialog and followed by a new list
 * request.
 */
package com.box.aiqu5536.activity.function.SmallAccountRecovery;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selroza.commonui.myinterface.ICallBack;
import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.adapter.func.RecoveryGiftAdapter;
import com.box.aiqu5536.databinding.FragmentRecoveryGiftBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.GameGiftBean;
import com.box.aiqu5536.domain.GiftCode;
import com.box.aiqu5536.domain.RecoveryGiftBean;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 回收转游  转游详情
 *
 */

public class RecoveryGiftActivity extends BaseDataBindingActivity<FragmentRecoveryGiftBinding> implements DecorView {
    /**
     * The adapter is built on this instance, so updates go through clear and addAll followed by
     * notifyDataSetChanged instead of assigning a new list.
     */
    private List<GameGiftBean.GiftBean> giftBeanList = new ArrayList<>();
    private RecoveryGiftAdapter giftAdapter;
    private AccountPresenterImpl accountPresenter;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_recovery_gift;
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
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, getIntent().getStringExtra("gameName"));
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        accountPresenter.getRecoveryGiftList(AppInfoUtil.getUserInfo().getUser_login(), getIntent().getStringExtra("gid"));
        initGift();
    }

    private void initGift() {
        mBinding.rvGift.setLayoutManager(new LinearLayoutManager(context));
        giftAdapter = new RecoveryGiftAdapter(giftBeanList);
        mBinding.rvGift.setAdapter(giftAdapter);
        //领取
        giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the btn_get child is handled. Status "1" means the code is already held, so
                // it is copied; any other status, null included, asks for confirmation before
                // spending points.
                if (view.getId() == R.id.btn_get) {
                    if ("1".equals(giftBeanList.get(position).getStatus())) {//复制礼包码  复制成功 弹出窗
                        // Above API level 11 the ClipData clipboard is used, otherwise the older
                        // text clipboard; either way card_info is stored as plain text.
                        if(Build.VERSION.SDK_INT > 11) {
                            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("simple text", giftBeanList.get(position).getCard_info());
                            cmb.setPrimaryClip(clipData);
                        } else {
                            android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(giftBeanList.get(position).getCard_info());
                        }
                        DialogUtil.copyGiftCodeDialog(context, "礼包码已复制", giftBeanList.get(position).getCard_context(), "转游礼包");
                    } else {//兑换
                        // The prompt shows the point cost from getDhhsd. Only OK sends the redeem
                        // request with the row's gid and giftid, and the answer arrives in
                        // onSuccess as request 30.
                        DialogUtil.popupWarmPromptDialog(context, false, false, "兑换",
                                "确认消耗"+giftBeanList.get(position).getDhhsd()+"回收点兑换该转游权益",
                                "确认", "取消", new ICallBack() {
                                    @Override
                                    public void onOkClick() {
                                        accountPresenter.getRecoveryGiftCode(AppInfoUtil.getUserInfo().getUser_login(),
                                                giftBeanList.get(position).getGid(), giftBeanList.get(position).getGiftid());
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                }
            }
        });
        // setEmptyView with a layout id, used in onSuccess, needs the adapter bound to its
        // RecyclerView.
        giftAdapter.bindToRecyclerView(mBinding.rvGift);
        // Load-more repeats the same unpaged list request. Because onSuccess replaces all rows and
        // then calls loadMoreEnd, paging ends after the first non-empty answer.
        giftAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                accountPresenter.getRecoveryGiftList(AppInfoUtil.getUserInfo().getUser_login(), getIntent().getStringExtra("gid"));
            }
        }, mBinding.rvGift);
    }

    /**
     * 加载回收游戏信息
     *
     * @param gameinfoBean
     */
    private void renderGame(RecoveryGiftBean.GameinfoBean gameinfoBean) {
        // The picture is loaded only when pic1 is non-null, while the text fields are always set.
        // The subtitle is hidden with GONE when name_sub is null or empty, and tapping the card
        // opens the game page by its id.
        if (gameinfoBean.getPic1() != null) {
            Glide.with(context).load(Uri.parse(gameinfoBean.getPic1())).into(mBinding.ivGame);
        }
        mBinding.tvName.setText(gameinfoBean.getGamename());
        mBinding.tvType.setText(gameinfoBean.getCellAbstract());
        mBinding.tvScore.setText(gameinfoBean.getScore() + "分");
        mBinding.containerGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SkipUtil.gotoGame(context, gameinfoBean.getId(), false);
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
    public void onSuccess(int which, Object obj) {
        // A null bean shows the empty layout and leaves the header unset. An empty list renders
        // the header and shows the empty layout but keeps any rows already in giftBeanList.
        // Otherwise all rows are replaced, not appended.
        if (which == 20) {
            RecoveryGiftBean recoveryGiftBean = (RecoveryGiftBean) obj;
            if (recoveryGiftBean == null) {
                giftAdapter.setEmptyView(R.layout.layout_game_gift_empty);
            } else {
                renderGame(recoveryGiftBean.getGameinfo());
                if (recoveryGiftBean.getLists().size() == 0) {
                    giftAdapter.setEmptyView(R.layout.layout_game_gift_empty);
                } else {
                    giftBeanList.clear();
                    giftBeanList.addAll(recoveryGiftBean.getLists());
                    giftAdapter.notifyDataSetChanged();
                    giftAdapter.loadMoreEnd();
                }
            }
        }
        // Request 30 carries a GiftCode.CBean. Its card_info is copied the same way as in the row
        // click, then the list is requested again so the rows show the server's current state.
        if (which == 30) {
            ToastUtil.toast(context, "领取成功");
            GiftCode.CBean giftCodeBean = (GiftCode.CBean) obj;
            //这里进行复制操作
            if(Build.VERSION.SDK_INT > 11) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("simple text", giftCodeBean.getCard_info());
                cmb.setPrimaryClip(clipData);
            } else {
                android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(giftCodeBean.getCard_info());
            }
            DialogUtil.copyGiftCodeDialog(context, "礼包码已复制", giftCodeBean.getCard_context(), "转游礼包");
            //刷新数据
            accountPresenter.getRecoveryGiftList(AppInfoUtil.getUserInfo().getUser_login(), getIntent().getStringExtra("gid"));
        }
    }

    @Override
    public void onError(int which, String msg) {
        // Only the exact message for a login from another device logs the user out; every message,
        // that one included, is then toasted.
        if ("你的账号在其他设备登录，若非本人操作，请及时修改密码".equals(msg)) {
            AppInfoUtil.logout(context);
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
