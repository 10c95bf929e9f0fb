/*
 * Shows one H5 game gift. initView reads the gift id from the intent extra "cid" and fetches its
 * detail into giftBean, which both tap handlers need before they act. Tapping the game row opens
 * that game's detail page. The receive button either copies a code already held or first claims
 * one on a background AsyncTask. A successful claim sets giftBean's status to "1", stores the code
 * and relabels the button, so later taps copy the code without another request.
 */
package com.box.aiqu5536.activity.function.gift;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.main.h5.H5GameDetailActivity;
import com.selroza.my.databinding.ActivityGiftDetailBinding;
import com.selroza.commonui.common.EventCenter;
import com.box.httpserver.rxjava.mvp.domain.GIftDetailBean;
import com.box.httpserver.rxjava.mvp.domain.GiftCode;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.selroza.commonui.dialog.DialogUtil;

import org.greenrobot.eventbus.EventBus;
import com.box.util.StatusBarUtil;

import okhttp3.Request;

/**
 * H5游戏礼包详情
 */

public class H5GiftDetailActivity extends BaseDataBindingActivity<ActivityGiftDetailBinding> implements View.OnClickListener {


    /**
     * Gift detail from the server. Status "1" marks a claimed gift whose code is in card_info, and
     * a successful claim in onClick updates both fields in place.
     */
    private GIftDetailBean giftBean;

    /**
     * Gift id taken from the launching intent and sent with the detail request.
     */
    private String cid;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_gift_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter event) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the game this gift belongs to, using the gid from the loaded detail.
            case R.id.game_rv_item:
                if (giftBean == null) {
                    return;
                }
                H5GameDetailActivity.startSelf(context, giftBean.getGid());
                break;
            case R.id.gift_item_receive:
                if (giftBean == null) {
                    return;
                }
                // Status "1" means the code is already held, so the tap only copies card_info and
                // shows the dialog with card_context. Any other status, including null, goes to
                // the claim request below.
                if ("1".equals(giftBean.getStatus())) {
                    // On systems newer than Honeycomb the code is placed as a plain-text ClipData.
                    // The older branch uses the android.text ClipboardManager, which takes plain
                    // text only.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("simple text", giftBean.getCard_info());
                        clipboard.setPrimaryClip(mClipData);
                    } else {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(giftBean.getCard_info());
                    }
                    DialogUtil.copyGiftCodeDialog(context, "礼包码已复制", giftBean.getCard_context(), "我的礼包");
                } else {
                    // getH5DetailsCodeUrl returns its GiftCode directly, so it runs in
                    // doInBackground. onPostExecute then handles the result on the main thread,
                    // where the views may be changed.
                    new AsyncTask<Void, Void, GiftCode>() {
                        @Override
                        protected GiftCode doInBackground(Void... voids) {
                            // Sends the gift id, the current user id and the game id. The result,
                            // or null, is handed to onPostExecute.
                            return new GetDataImpl().getH5DetailsCodeUrl(giftBean.getId(), SharedPreferenceImpl.getUid(),
                                    giftBean.getGid());
                        }

                        @Override
                        protected void onPostExecute(GiftCode giftCode) {
                            super.onPostExecute(giftCode);

                            // A null result shows the generic failure toast. A non-null result
                            // whose code is not 1 shows the server's message instead.
                            if (giftCode != null) {
                                if (giftCode.getCode() == 1) {
                                    // Posts a sticky event with code 341, so subscribers that
                                    // register later still receive it.
                                    EventBus.getDefault().postSticky(new EventCenter<>(341));
                                    giftBean.setStatus("1");
                                    // The new code is stored and the gift marked claimed before
                                    // copying, so the clipboard and dialog below read the fresh
                                    // card_info and a second tap takes the copy-only path.
                                    giftBean.setCard_info(giftCode.getData().getCode());
                                    mBinding.giftItemContent.setText("礼包码：" + giftBean.getCard_info());
                                    mBinding.giftItemReceive.setText("复制");
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData mClipData = ClipData.newPlainText("simple text", giftBean.getCard_info());
                                        clipboard.setPrimaryClip(mClipData);
                                    } else {
                                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        clipboard.setText(giftBean.getCard_info());
                                    }
                                    DialogUtil.copyGiftCodeDialog(context, "礼包码已复制", giftBean.getCard_context(), "我的礼包");
                                } else {
                                    Toast.makeText(context, giftCode.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(context, "领取失败", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }.execute();
                }

                break;
        }
    }

    @Override
    protected void initView() {
        //设置状态栏颜色
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.colorWhite);
        initTitle(R.id.navigation_title, R.id.tv_back, "礼包详情");
        cid = getIntent().getStringExtra("cid");
        mBinding.gameRvItem.setOnClickListener(this);
        mBinding.giftItemReceive.setOnClickListener(this);
        // giftBean stays null until the detail arrives, so both click handlers ignore taps until then.
        NetWork.getInstance().getH5GiftDetail(SharedPreferenceImpl.getUid(), AppInfoUtil.getUserInfo().getUser_login(), cid, new OkHttpClientManager.ResultCallback<GIftDetailBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(GIftDetailBean response) {
                // Only stores the bean. A failed request leaves giftBean null, so taps keep being
                // ignored.
                giftBean = response;
            }
        });
    }
}
