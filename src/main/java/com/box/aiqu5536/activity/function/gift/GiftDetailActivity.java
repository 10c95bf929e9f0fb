/*
 * Shows one gift pack's details and lets the user claim or copy its code. initView attaches an
 * AccountPresenterImpl and requests details for the uid, the xiaohao_id account and the cid gift.
 * The presenter answers through onSuccess, which stores the bean and fills the layout. The receive
 * button then either copies an already claimed code or runs getGiftCode in the background. On
 * success that path updates the bean and the button, so later taps just copy.
 */
package com.box.aiqu5536.activity.function.gift;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.databinding.ActivityGiftDetailBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.GIftDetailBean;
import com.box.aiqu5536.domain.GiftCode;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.CopyUtil;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

public class GiftDetailActivity extends BaseDataBindingActivity<ActivityGiftDetailBinding> implements View.OnClickListener, DecorView<GIftDetailBean> {
    private AccountPresenterImpl accountPresenter;
    private String cid;
    private String xiaoHaoId; //cid 标志礼包，xiaoHaoId 标志玩家账户
    /**
     * Null until onSuccess runs, so both click branches return early before the details arrive.
     */
    private GIftDetailBean giftBean;
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_gift_detail;
    }

    @Override
    protected void initView() {

        setToolBarColor(R.color.colorWhite);
        initTitle(R.id.navigation_title,R.id.tv_back,"礼包详情");
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);

        cid = getIntent().getStringExtra("cid");
        xiaoHaoId = getIntent().getStringExtra("xiaohao_id");

        mBinding.gameRvItem.setOnClickListener(this);
        mBinding.giftItemReceive.setOnClickListener(this);
        // Needs both intent extras read first; the reply arrives later through onSuccess or
        // onError.
        accountPresenter.getGiftDetail(SharedPreferenceUtil.getUid(),xiaoHaoId,cid);



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.game_rv_item:
                if(giftBean==null){
                    return;
                }
                SkipUtil.gotoGame(context,giftBean.getGid(),false);
                break;
            case R.id.gift_item_receive:
                if(giftBean==null){
                    return;
                }
                // Status 1 means the code is already held in card_info, so it is copied instead of
                // requested again.
                if("1".equals(giftBean.getStatus())) {
                    CopyUtil.copyStr(context, giftBean.getCard_info());
                    DialogUtil.copyGiftCodeDialog(context, "礼包码已复制", giftBean.getCard_context(), "我的礼包");
                }else {
                    getGiftCode(xiaoHaoId);
                }
                break;
        }
    }

    /**
     * 领取或者复制礼包码
     */
    private void getGiftCode(final String xiaohao) {
        new AsyncTask<Void,Void, GiftCode>(){
            @Override
            protected GiftCode doInBackground(Void... integers) {
                // Runs off the main thread and reads giftBean, which is set by then because
                // onClick only gets here when it is non-null.
                GiftCode giftCode= GetDataImpl.getInstance().getDetailsCodeUrl(giftBean.getId(), SharedPreferenceUtil.getUid(), giftBean.getGid(), xiaohao);
                return giftCode;
            }

            @Override
            protected void onPostExecute(GiftCode giftCode) {
                super.onPostExecute(giftCode);
                if (giftCode != null) {
                    // Code 1 is the success case. Any other code shows the server's message, and a
                    // null result gets the generic failure toast.
                    if (giftCode.getCode() == 1) {

                        // Posted as sticky event 341, so a screen that subscribes later still
                        // receives it.
                        EventBus.getDefault().postSticky(new EventCenter(341));
                        // Setting the bean to status 1 makes the next tap take the copy branch in
                        // onClick.
                        giftBean.setStatus("1");
                        giftBean.setCard_info(giftCode.getData().getCode());
                        mBinding.giftItemContent.setText("礼包码：" + giftBean.getCard_info());
                        mBinding.giftItemReceive.setText("复制");

                        CopyUtil.copyStr(context, giftBean.getCard_info());
                        DialogUtil.copyGiftCodeDialog(context, "礼包码已复制", giftBean.getCard_context(), "我的礼包");
                    } else {
                        Toast.makeText(context,giftCode.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String msg = "领取失败";
                    Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    @Override
    public void onSuccess(int what, GIftDetailBean data) {
        giftBean=data;
        mBinding.dialogGiftContent.setText(data.getExcerpt());
        mBinding.dialogGiftTime.setText(data.getEnd_time());
        mBinding.tvUserWay.setText(data.getCard_context());
        // An empty paymoney means there is no spending requirement, which is shown as
        // unconditional.
        if(TextUtils.isEmpty(data.getPaymoney())){
            mBinding.dialogGiftLimit.setText("无条件");
        }else {
            mBinding.dialogGiftLimit.setText(data.getPaymoney());
        }

        mBinding.tvTitle.setText(data.getName());
        mBinding.tvGameName.setText(data.getGamename());
        // The sub-name view collapses when empty so it leaves no gap in the layout.
        if(TextUtils.isEmpty(data.getName_sub())){
            mBinding.tvSubName.setVisibility(View.GONE);
        }else {
            mBinding.tvSubName.setVisibility(View.VISIBLE);
        }
        mBinding.tvSubName.setText(data.getName_sub());
        // Fills up to three welfare labels in order. With more than three, only the first three
        // are shown. An empty list hides all three, and a null list leaves the layout unchanged.
        if(data.getFuli()!=null){
            if (data.getFuli().size()==0){
                mBinding.gameWelfare1.setVisibility(View.INVISIBLE);
                mBinding.gameWelfare2.setVisibility(View.INVISIBLE);
                mBinding.gameWelfare3.setVisibility(View.INVISIBLE);
            }else if (data.getFuli().size()==1) {
                mBinding.gameWelfare1.setText(data.getFuli().get(0));
                mBinding.gameWelfare2.setVisibility(View.INVISIBLE);
                mBinding.gameWelfare3.setVisibility(View.INVISIBLE);
            }else if (data.getFuli().size()==2){
                mBinding.gameWelfare1.setText(data.getFuli().get(0));
                mBinding.gameWelfare2.setText(data.getFuli().get(1));
                mBinding.gameWelfare3.setVisibility(View.INVISIBLE);
            }else {
                mBinding.gameWelfare1.setText(data.getFuli().get(0));
                mBinding.gameWelfare2.setText(data.getFuli().get(1));
                mBinding.gameWelfare3.setText(data.getFuli().get(2));
            }
        }

        // Skipped once the activity is destroyed, since Glide cannot start a load against a
        // destroyed activity.
        if (!TextUtils.isEmpty(data.getPic()) && !isDestory()) {
            Glide.with(context).load(Uri.parse(data.getPic())).into(mBinding.gameItemSdv);
        }

        // Claimed packs show the code and a copy button; others show the remaining count and a
        // claim button, matching the two click branches.
        if ("1".equals(data.getStatus())) {//已领取
            //can copy
            mBinding.giftItemContent.setText("礼包码：" + data.getCard_info());
            mBinding.giftItemReceive.setText("复制");
        } else {
            mBinding.giftItemContent.setText("剩余：" + data.getRemain_num() + "个");
            mBinding.giftItemReceive.setText("领取");
        }


    }

    @Override
    public void onError(int what, String data) {

    }
}
