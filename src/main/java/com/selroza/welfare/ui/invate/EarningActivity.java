/*
 * Shows the user's invite earnings and lets them share an invite link or a QR code image, report
 * shares, and open the withdrawal, exchange and record screens. Earnings are fetched through
 * WelfarePresenterImpl on each onResume and bound in onSuccess; the bound EarningBean supplies the
 * share URL and the money values handed to the next screens, so those actions do nothing until it
 * arrives. Two share boards are built once in initView, one for the URL with two copy buttons and
 * one for the QR layout with a save button, and both are closed on a configuration change.
 */
package com.selroza.welfare.ui.invate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.commonui.ui.ScrollImageViewActivity;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.welfare.R;
import com.selroza.welfare.databinding.ActivityEarningBinding;
import com.selroza.welfare.net.WelfareOkHttpImpl;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.selroza.welfare.net.bean.EarningBean;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.ChatImageBean;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.CopyUtil;
import com.box.util.LogUtils;
import com.box.util.ScreenshotUtil;
import com.box.util.ShareUtils;
import com.box.util.StatusBarUtil;
import com.box.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 收益中心
 */
public class EarningActivity extends BaseDataBindingActivity<ActivityEarningBinding> implements View.OnClickListener, DecorView<EarningBean> {

    /**
     * Created and attached in initView, which has to run before onResume uses it to fetch
     * earnings.
     */
    private WelfarePresenterImpl welfarePresenter;

    private ShareAction mShareAction;  //url
    private ShareAction mShareQrCodeAction; //qr code

    @Override
    protected int getLayoutView() {
        return R.layout.activity_earning;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume, not only once, reloads the shown values whenever the user comes
        // back to this screen.
        welfarePresenter.getEarning();
    }

    @Override
    protected void initView() {

        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "收益中心");

        welfarePresenter = new WelfarePresenterImpl();
        welfarePresenter.attach(this);


        // The URL board lists six platforms plus two custom buttons; the click callback tells the
        // custom buttons apart by their display word, so each label passed to addButton and the
        // string compared below must stay identical.
        mShareAction = new ShareAction(EarningActivity.this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.WXWORK, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("复制文本", context.getString(R.string.app_name), "umeng_socialize_copy", "umeng_socialize_copy")
                .addButton("复制链接", context.getString(R.string.app_name), "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Every branch needs the share URL from the bound earnings, so clicks
                        // before the first successful fetch are ignored.
                        if (mBinding.getData() == null) {
                            return;
                        }
                        // The first custom button copies a fixed promotional text followed by the
                        // URL; the second copies the URL alone.
                        if (snsPlatform.mShowWord.equals("复制文本")) {
                            CopyUtil.copyStr(EarningActivity.this, "变态手游上线送VIP，钻石,礼包送不停,免费送!专业变态手游平台，提供数千款福利手游！" + mBinding.getData().getUrl());
                            Toast.makeText(EarningActivity.this, "复制成功", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("复制链接")) {
                            CopyUtil.copyStr(EarningActivity.this, mBinding.getData().getUrl());
                            Toast.makeText(EarningActivity.this, "复制链接成功", Toast.LENGTH_LONG).show();
                        } else {
                            // Platform shares go through ShareUtils with a fixed title, text and
                            // thumbnail link; only the success callback is handled here.
                            ShareUtils.doShareWithBoard(context, mBinding.getData().getUrl(), "变态手游上线送VIP，钻石,礼包送不停！免费送", "专业变态手游平台，提供数千款福利手游！", "https://share-assets.example/fenxiang/logo.png"
                                    , share_media, mShareAction, new ShareUtils.ShareResult() {
                                        @Override
                                        public void shareSuccess(SHARE_MEDIA share_media) {
                                            // Successful shares are reported with a type number
                                            // per platform: 1, 2, 4 and 5 for the four cases
                                            // below; the favorite and work-chat targets fall to
                                            // default and are not reported.
                                            switch (share_media) {
                                                case WEIXIN:
                                                    //分享好友
                                                    uploadShareResult(1);
                                                    break;
                                                case WEIXIN_CIRCLE:
                                                    //分享朋友圈
                                                    uploadShareResult(2);
                                                    break;
                                                case QQ:
                                                    //分享qq
                                                    uploadShareResult(4);
                                                    break;
                                                case QZONE:
                                                    //分享qq空间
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

        mShareQrCodeAction = new ShareAction(EarningActivity.this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("保存本地", context.getString(R.string.app_name), "umeng_socialize_copy", "umeng_socialize_copy")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        if (snsPlatform.mShowWord.equals("保存本地")) {
                            // Only on API 21 to 28 is the read storage permission checked before
                            // saving; if it is missing, the request is made with
                            // READ_PERMISSION_REQUEST_CODE and nothing is saved on this click. On
                            // other versions the QR image is saved at once.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                //判断权限
                                if (ContextCompat.checkSelfPermission(EarningActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(EarningActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_PERMISSION_REQUEST_CODE);
                                } else {
                                    savePost();
                                }
                            } else {
                                savePost();
                            }
                        } else {
                            // Any platform on this board shares the rendered llQrcode view as an
                            // image, with the aiqu_invite_thumb mipmap as thumbnail.
                            ShareUtils.doShareQrcode(context, mBinding.llQrcode, share_media, R.mipmap.aiqu_invite_thumb, mShareQrCodeAction);
                        }
                    }
                });

    }

    /**
     * 上传分享结果
     */
    public void uploadShareResult(int shareType) {
        // Reports a share with the stored uid, the platform type and a fixed "1"; failures are
        // ignored and a reply whose A is "1" only logs its B text, so the screen does not change
        // either way.
        WelfareOkHttpImpl.getInstance().uploadInvateResult(SharedPreferenceImpl.getUid(), shareType, "1", new OkHttpClientManager.ResultCallback<ABCResult>() {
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both boards are closed whenever the configuration changes, so an open share board is
        // dismissed instead of carried over.
        mShareAction.close();
        mShareQrCodeAction.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }


    /**
     * Errors from the earnings request are dropped: no message is shown and any previously bound
     * data stays.
     */
    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_1) {
            // 立即赚钱
            ChatImageBean imageBean = new ChatImageBean();
            // The sticky event with code 280 and type make_money carries no bitmap; being sticky,
            // it is still delivered when a subscriber registers after ScrollImageViewActivity
            // starts.
            imageBean.setBitmap(null);
            imageBean.setType("make_money");
            EventBus.getDefault().postSticky(new EventCenter<ChatImageBean>(280, imageBean));
            SkipUtil.skip(EarningActivity.this, ScrollImageViewActivity.class);
        } else if (id == R.id.tv_4) {
            //奖励记录
            SkipUtil.skip(EarningActivity.this, InvateAwardRecordActivity.class);
        } else if (id == R.id.tv_2) {
            //邀请规则
            H5WebActivity.startSelf(context, "http://invite.example/public/yqgz.html", null);
        } else if (id == R.id.tv_3) {
            //注册明细
            SkipUtil.skip(EarningActivity.this, InvateRegisterRecordActivity.class);
        } else if (id == R.id.tv_ptb) {
            //兑换平台币
            if (mBinding.getData() == null) return;
            // hashMap is a shared field, so it is cleared first to keep keys from an earlier jump
            // out of this one.
            hashMap.clear();
            hashMap.put("txmoney", mBinding.getData().getMoney());
            SkipUtil.skipForParameter(this, MoneyExchangePtbActivity.class, hashMap);
        } else if (id == R.id.tv_withdraw) {
            //提现
            if (mBinding.getData() == null) return;
            hashMap.clear();
            hashMap.put("txmoney", mBinding.getData().getMoney());
            hashMap.put("wxnicename", mBinding.getData().getWxnicename());
            // The new-user flag is passed to the withdraw screen as "1" or "0".
            if (mBinding.getData().isNewUser()) {
                hashMap.put("isNewUser", "1");
            } else {
                hashMap.put("isNewUser", "0");
            }
            SkipUtil.skipForParameter(this, MoneyWithdrawActivity.class, hashMap);
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_service) {
            //客服
            ARouterUtils.navigation("/my/ServiceActivity");
        } else if (id == R.id.tv_share_pic) {
            mShareQrCodeAction.open();
        } else if (id == R.id.tv_share_url) {
            mShareAction.open();
        }
    }

    @Override
    public void onSuccess(int code, EarningBean data) {
        // Binding the earnings also satisfies the null checks that guard the share and money
        // actions.
        mBinding.setData(data);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding activity results to UMShareAPI lets the share SDK finish flows it started
        // through another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存图片到本地
     */
    private void savePost() {
        // Saves a screenshot of the QR layout; the success toast follows without checking the
        // outcome of the save.
        ScreenshotUtil.saveScreenshotFromView(mBinding.llQrcode, this);
        ToastUtil.toast(context, "保存成功");
    }

    /**
     * 0x11 is 17; it is the request code sent with the storage permission request above.
     */
    public final int READ_PERMISSION_REQUEST_CODE = 0x11;

}
