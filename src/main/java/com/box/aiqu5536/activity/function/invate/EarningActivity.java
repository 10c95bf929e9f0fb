/*
 * Earnings and invitation screen. Each onResume asks AccountPresenterImpl for the earning data,
 * onSuccess binds it, and the clicks that need it do nothing until it arrives. initView builds two
 * share boards: one for the invitation link, with copy-text and copy-link buttons, and one for the
 * QR-code area, with a save-to-local button. Link shares that succeed on WeChat, WeChat Moments,
 * QQ or Qzone are reported to the server with a platform code. Other buttons open the rules page,
 * invitation records, withdrawal, exchange and customer service, passing the bound money figure
 * where needed.
 */
package com.box.aiqu5536.activity.function.invate;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.activity.forpublic.ScrollImageViewActivity;
import com.box.aiqu5536.activity.function.CustomerService.ServiceActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.databinding.ActivityEarningBinding;
import com.box.aiqu5536.domain.ABCResult;
import com.box.aiqu5536.domain.ChatImageBean;
import com.box.aiqu5536.domain.EarningBean;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.CopyUtil;
import com.box.aiqu5536.util.LogUtils;
import com.box.aiqu5536.util.ScreenshotUtil;
import com.box.aiqu5536.util.ShareUtils;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 收益中心
 */

public class EarningActivity extends BaseDataBindingActivity<ActivityEarningBinding> implements View.OnClickListener,
        DecorView<EarningBean> {

    /**
     * Created and attached in initView; onResume relies on it being set by then, since it calls
     * getEarning on it.
     */
    private AccountPresenterImpl accountPresenter;

    /**
     * Board for sharing the invitation link. It is closed on configuration changes along with the
     * QR board.
     */
    private ShareAction mShareAction;
    private ShareAction mShareQrCodeAction;

    /**
     * Request code passed when asking for storage read permission before saving the QR image.
     */
    public final int READ_PERMISSION_REQUEST_CODE = 17;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_earning;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter event) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, so the figures are reloaded whenever the screen comes back to
        // the front, for example after a withdrawal page closes.
        accountPresenter.getEarning();
    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);

        initTitle(R.id.navigation_title, R.id.tv_back, "收益中心");

        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);

        // The two extra buttons arrive in the same callback as the platforms and are told apart by
        // their label in mShowWord.
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.WXWORK,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("复制文本", context.getString(R.string.app_name), "umeng_socialize_copy", "umeng_socialize_copy")
                .addButton("复制链接", context.getString(R.string.app_name), "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Each action here needs the bound invitation url, so taps before the
                        // first onSuccess are ignored.
                        if (mBinding.getData() == null) {
                            return;
                        }
                        if (snsPlatform.mShowWord.equals("复制文本")){
                            // The copied text is the fixed promotion sentence followed directly by
                            // the invitation url, with no separator.
                            CopyUtil.copyStr(EarningActivity.this,"变态手游上线送VIP，钻石,礼包送不停,免费送!专业变态手游平台，提供数千款福利手游！"+mBinding.getData().getUrl());
                            Toast.makeText(EarningActivity.this, "复制成功", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("复制链接")) {
                            CopyUtil.copyStr(EarningActivity.this, mBinding.getData().getUrl());
                            Toast.makeText(EarningActivity.this, "复制链接成功", Toast.LENGTH_LONG).show();
                        } else {
                            ShareUtils.doShareWithBoard(context, mBinding.getData().getUrl(), "变态手游上线送VIP，钻石,礼包送不停！免费送",
                                    "专业变态手游平台，提供数千款福利手游！", "https://assets.example/share/logo.png",
                                    share_media, mShareAction, new ShareUtils.ShareResult() {
                                        @Override
                                        public void shareSuccess(SHARE_MEDIA share_media) {
                                            // Platform codes: WeChat 1, Moments 2, QQ 4, Qzone 5.
                                            // WeChat favourites and WeCom are offered on the
                                            // board, but their successes are not reported.
                                            switch (share_media) {
                                                case WEIXIN:
                                                    uploadShareResult(1);
                                                    break;
                                                case WEIXIN_CIRCLE:
                                                    uploadShareResult(2);
                                                    break;
                                                case QQ:
                                                    uploadShareResult(4);
                                                    break;
                                                case QZONE:
                                                    uploadShareResult(5);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    });
                        }
                    }
                });
                // QR board: the save button captures the llQrcode view to storage, and any
                // platform choice hands that same view to ShareUtils.doShareQrcode.
                mShareQrCodeAction = new ShareAction(this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .addButton("保存本地", context.getString(R.string.app_name), "umeng_socialize_copy", "umeng_socialize_copy")
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                if (snsPlatform.mShowWord.equals("保存本地")){
                                    //请求存储权限
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                        // READ_EXTERNAL_STORAGE is checked only on API 21 to 28.
                                        // If it is missing, it is requested and nothing is saved
                                        // on this tap; otherwise the image is saved at once. Other
                                        // versions save without a check.
                                        if (ContextCompat.checkSelfPermission(EarningActivity.this,
                                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                                != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(EarningActivity.this,
                                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                    READ_PERMISSION_REQUEST_CODE);
                                        } else {
                                            savePost();
                                        }
                                    } else {
                                        savePost();
                                    }

                                } else {
                                    ShareUtils.doShareQrcode(context, mBinding.llQrcode, share_media, mShareQrCodeAction);
                                }
                            }
                        });
    }

    /**
     * 上传分享结果
     *
     * @param custom 平台  1微信  2微信朋友圈  4QQ  5QQ空间
     */
    public void uploadShareResult(int custom) {
        // Sends the user id, the platform code and a fixed "1". Failures are dropped, and a reply
        // only logs field B when field A is "1".
        NetWork.getInstance().uploadInvateResult(SharedPreferenceUtil.getUid(), custom, "1",
                new OkHttpClientManager.ResultCallback<ABCResult>() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(ABCResult response) {
                        if ("1".equals(response.getA())) {
                            LogUtils.d(response.getB());
                        }
                    }
                });
    }

    /**
     * Any open share board is dismissed whenever the configuration changes, for example on
     * rotation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mShareAction.close();
        mShareQrCodeAction.close();
    }

    /**
     * Releases the UMShareAPI resources held for this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The sticky event with code 280 carries a ChatImageBean of type "make_money" and no
            // bitmap. It is posted before ScrollImageViewActivity opens, so that screen can still
            // receive it after it registers.
            case R.id.tv_1:
                //生成图片，预览
                ChatImageBean chatImageBean = new ChatImageBean();
                chatImageBean.setBitmap(null);
                chatImageBean.setType("make_money");
                EventBus.getDefault().postSticky(new EventCenter<>(280, chatImageBean));

                SkipUtil.skip(EarningActivity.this, ScrollImageViewActivity.class);
                break;
            case R.id.tv_2:
                H5WebActivity.startSelf(context, "http://portal.example/public/yqgz.html", null);
                break;
            case R.id.tv_3:
                SkipUtil.skip(EarningActivity.this, InvateRegisterRecordActivity.class);
                break;
            case R.id.tv_4:
                SkipUtil.skip(EarningActivity.this, InvateAwardRecordActivity.class);
                break;
            // Both share buttons only open their boards; the work happens in the board callbacks
            // set up in initView.
            case R.id.tv_share_url:
                mShareAction.open();
                break;
            case R.id.tv_share_pic:
                mShareQrCodeAction.open();
                break;
            // Withdrawal needs the bound data, because it passes the current money, the WeChat
            // nickname and the new-user flag.
            case R.id.tv_withdraw:
                if (mBinding.getData() == null) {
                    return;
                }
                // The inherited hashMap is reused between clicks, so it is cleared first and only
                // this page's keys are passed.
                hashMap.clear();
                hashMap.put("txmoney", mBinding.getData().getMoney());
                hashMap.put("wxnicename", mBinding.getData().getWxnicename());
                // isNewUser is sent as the string "1" or "0", not as a boolean.
                if (mBinding.getData().isNewUser())
                    hashMap.put("isNewUser", "1");
                else
                    hashMap.put("isNewUser", "0");
                SkipUtil.skipForParameter(EarningActivity.this, MoneyWithdrawActivity.class, hashMap);
                break;
            case R.id.tv_ptb:
                if (mBinding.getData() == null) {
                    return;
                }
                // Cleared again, so wxnicename and isNewUser from an earlier withdrawal tap do not
                // reach the exchange page, which gets only txmoney.
                hashMap.clear();
                hashMap.put("txmoney", mBinding.getData().getMoney());
                SkipUtil.skipForParameter(EarningActivity.this, MoneyExchangePtbActivity.class, hashMap);
                break;
            // Customer service is opened through LoginContext rather than SkipUtil, with no
            // parameters.
            case R.id.tv_service:
                LoginContext.getInstance().skipActivity(this, ServiceActivity.class, null);

                break;
        }
    }

    @Override
    public void onError(int biaoShi, String text) {

    }

    /**
     * Binding the result makes it available to the click handlers through mBinding.getData(). The
     * empty onError leaves earlier data in place.
     */
    @Override
    public void onSuccess(int biaoShi, EarningBean obj) {
        mBinding.setData(obj);
    }

    /**
     * Forwards activity results to UMShareAPI, so share callbacks from the platforms can complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Saves a screenshot of the QR area, then shows a success toast right after the call.
     */
    private void savePost() {
        ScreenshotUtil.saveScreenshotFromView(mBinding.llQrcode, this);
        ToastUtil.toast(context, "保存成功");
    }

}
