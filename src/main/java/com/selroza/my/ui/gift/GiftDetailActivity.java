/*
 * Shows one gift pack's details and lets the user claim or copy its code. initView reads "cid" and
 * "xiaohao_id" from the intent, attaches the presenter and asks for the details, and onSuccess
 * stores the result in giftBean and fills the views. giftBean is the shared state that the click
 * handlers and the background claim task read, and clicks do nothing until it is set. Claiming
 * runs an AsyncTask that fetches a code. On success it updates giftBean and the views, copies the
 * code and posts a sticky event.
 */
package com.selroza.my.ui.gift;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.my.R;
import com.selroza.my.databinding.ActivityGiftDetailBinding;
import com.selroza.my.net.AccountPresenterImpl;
import com.selroza.my.net.MyHttpURLConnectionImpl;
import com.box.httpserver.rxjava.mvp.domain.GIftDetailBean;
import com.box.httpserver.rxjava.mvp.domain.GiftCode;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.CopyUtil;
import com.box.util.StatusBarUtil;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

public class GiftDetailActivity extends BaseDataBindingActivity<ActivityGiftDetailBinding> implements View.OnClickListener, DecorView<GIftDetailBean> {

    private String xiaoHaoId;
    private String cid;
    private AccountPresenterImpl accountPresenter;
    private GIftDetailBean giftBean;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The game row opens the game detail route with this gift's gid, marked as not coming from
        // an ad click.
        if (id == R.id.game_rv_item) {
            if (null == giftBean){
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("gid", giftBean.getGid());
            bundle2.putBoolean("isAdvClick",false);
            ARouterUtils.navigation("/home/GameDetailActivity",bundle2);
        } else if (id == R.id.gift_item_receive) {
            if (null == giftBean){
                return;
            }
            // Status "1" means the code is already held in card_info, so the tap copies it again
            // instead of requesting a new one.
            if ("1".equals(giftBean.getStatus())){
                CopyUtil.copyStr(context, giftBean.getCard_info());
                DialogUtil.copyGiftCodeDialog(context,
                        "礼包码已复制",
                        giftBean.getCard_context(),"我的礼包");
            }else {
                getGiftCode(xiaoHaoId);
            }
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_gift_detail;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title,R.id.tv_back,"礼包详情");
        accountPresenter = new AccountPresenterImpl();
        // The presenter is attached to this view before the detail request below, so that the
        // result can come back through onSuccess.
        accountPresenter.attach(this);

        cid = getIntent().getStringExtra("cid");
        xiaoHaoId = getIntent().getStringExtra("xiaohao_id");

        mBinding.gameRvItem.setOnClickListener(this);
        mBinding.giftItemReceive.setOnClickListener(this);

        accountPresenter.getGiftDetail(SharedPreferenceImpl.getUid(), xiaoHaoId, cid);
    }

    /**
     * Callers only run this once giftBean is non-null, because doInBackground reads its id and gid
     * on a worker thread.
     */
    private void getGiftCode(String xiaohao) {
        new AsyncTask<Void, Void, GiftCode>(){

            @Override
            protected GiftCode doInBackground(Void... voids) {
                return MyHttpURLConnectionImpl.getDetailsCodeUrl(
                        giftBean.getId(), SharedPreferenceImpl.getUid(), giftBean.getGid(), xiaohao);
            }

            @Override
            protected void onPostExecute(GiftCode aVoid) {
                super.onPostExecute(aVoid);
                // A null result is reported as a failed claim; otherwise only code 1 counts as
                // success, and any other code shows the server's message.
                if (null == aVoid) {
                    Toast.makeText(context, "领取失败", Toast.LENGTH_SHORT).show();
                } else {
                    if (aVoid.getCode() == 1) {

                        // A sticky EventCenter with code 341 is posted, so a subscriber that
                        // registers later still receives it.
                        EventBus.getDefault().postSticky(new EventCenter(341));

                        // Marking the local bean as claimed makes the next tap on the same button
                        // copy the code instead of requesting it again.
                        giftBean.setStatus("1");
                        giftBean.setCard_info(aVoid.getData().getCode());
                        mBinding.giftItemContent.setText("礼包码：" + giftBean.getCard_info());
                        mBinding.giftItemReceive.setText("复制");

                        CopyUtil.copyStr(context, giftBean.getCard_info());
                        DialogUtil.copyGiftCodeDialog(context,
                                "礼包码已复制",
                                giftBean.getCard_context(),"我的礼包");
                    }else {
                        Toast.makeText(context, aVoid.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }.execute();

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onSuccess(int code, GIftDetailBean bean) {
        // A result that arrives after the page is gone is dropped, so no views of the finished
        // page are touched.
        if (isDestory()){
            return;
        }
        giftBean = bean;
        mBinding.dialogGiftContent.setText(bean.getExcerpt());
        mBinding.dialogGiftTime.setText(bean.getEnd_time());
        mBinding.tvUserWay.setText(bean.getCard_context());
        // An empty paymoney is shown as the "no condition" text instead of a blank field.
        if (TextUtils.isEmpty(bean.getPaymoney())){
            mBinding.dialogGiftLimit.setText("无条件");
        }else {
            mBinding.dialogGiftLimit.setText(bean.getPaymoney());
        }

        mBinding.tvTitle.setText(bean.getName());
        mBinding.tvGameName.setText(bean.getGamename());
        if (TextUtils.isEmpty(bean.getName_sub())){
            mBinding.tvSubName.setVisibility(View.GONE);
        }else {
            mBinding.tvSubName.setVisibility(View.VISIBLE);
        }
        mBinding.tvSubName.setText(bean.getName_sub());

        // At most three welfare labels are filled in order, and entries past the third are
        // ignored. Unused labels are made invisible but keep their space. An empty list hides all
        // three, and a null list leaves the labels as laid out.
        if (null!=bean.getFuli()){
            if (bean.getFuli().size() == 0){
                mBinding.gameWelfare1.setVisibility(View.INVISIBLE);
                mBinding.gameWelfare2.setVisibility(View.INVISIBLE);
                mBinding.gameWelfare3.setVisibility(View.INVISIBLE);
            }else {
                if (bean.getFuli().size() == 1){
                    mBinding.gameWelfare1.setText(bean.getFuli().get(0));
                    mBinding.gameWelfare2.setVisibility(View.INVISIBLE);
                    mBinding.gameWelfare3.setVisibility(View.INVISIBLE);
                }else if (bean.getFuli().size() == 2){
                    mBinding.gameWelfare1.setText(bean.getFuli().get(0));
                    mBinding.gameWelfare2.setText(bean.getFuli().get(1));
                    mBinding.gameWelfare3.setVisibility(View.INVISIBLE);
                }else {
                    mBinding.gameWelfare1.setText(bean.getFuli().get(0));
                    mBinding.gameWelfare2.setText(bean.getFuli().get(1));
                    mBinding.gameWelfare3.setText(bean.getFuli().get(2));
                }
            }
        }


        if (!TextUtils.isEmpty(bean.getPic()) && !isDestory()){
            Glide.with(context).load(Uri.parse(bean.getPic())).into(mBinding.gameItemSdv);
        }

        // The button and content line follow the claim status: a claimed gift shows its code and
        // "copy", an unclaimed one shows the remaining count and "claim".
        if ("1".equals(bean.getStatus())){
            mBinding.giftItemContent.setText("礼包码：" + bean.getCard_info());
            mBinding.giftItemReceive.setText("复制");
        }else {
            mBinding.giftItemContent.setText("剩余：" + bean.getRemain_num() + "个");
            mBinding.giftItemReceive.setText("领取");
        }



    }

    /**
     * Errors are not shown. giftBean then stays null, so both click handlers return without doing
     * anything.
     */
    @Override
    public void onError(int code, String error) {

    }
}
