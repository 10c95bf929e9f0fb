/*
 * Customer-service screen offering a QQ chat, a VIP QQ chat, joining a QQ group, copying a WeChat
 * ID, a FAQ page and a phone call. initView wires the buttons to onClick, then requests contact
 * data with the user id and channel name. Only a response whose getA() equals "1" fills qq, vipQQ
 * and qunKey, sets the WeChat text and decides whether the VIP and complaint rows are visible.
 * callPhone checks the call permission first. If the permission is missing, it asks for it and
 * starts the call from the request's finish callback.
 */
package com.selroza.my.ui.CustomerService;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.ui.FragmentContainerActivity;
import com.selroza.my.R;
import com.selroza.my.databinding.ActivityServiceBinding;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.CustomerResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.AppUtil;
import com.box.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.Request;

/**
 * Customer service screen (taken from com.box.aiqu5536.activity.function.CustomerService.ServiceActivity). Contact details arrive from getCustomerUrl, and until that response
 * fills them, qq, vipQQ and qunKey stay null.
 */
public class ServiceActivity extends BaseDataBindingActivity<ActivityServiceBinding> implements View.OnClickListener {
    private ImageView imageView;
    private RelativeLayout rv_complaint;
    private String qq;
    private String vipQQ;
    private View service_btn_qq;
    private View service_btn_group;
    private TextView tv_wechat;
    private String qunKey;


    @Override
    protected int getLayoutView() {
        return R.layout.activity_service;
    }

    @Override
    protected void initView() {
        // Makes the status bar transparent through ImmersionBar; onDestroy releases this state.
        ImmersionBar.with(this).statusBarColor(R.color.full_transparent).init();

        imageView = findViewById(R.id.iv_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        imageView.setImageResource(R.mipmap.white_back);
        rv_complaint = findViewById(R.id.rv_complaint);
        tv_wechat = findViewById(R.id.tv_wechat);
        findViewById(R.id.wechat_btn).setOnClickListener(this);
        // These three views are reached through the data-binding object and the others through
        // findViewById; all of them route to the same onClick.
        mBinding.btnAtention.setOnClickListener(this);
        mBinding.rlVip.setOnClickListener(this);
        service_btn_qq = findViewById(R.id.service_btn_qq);
        service_btn_group = findViewById(R.id.service_btn_group);
        service_btn_qq.setOnClickListener(this);
        service_btn_group.setOnClickListener(this);
        mBinding.serviceBtnComplaint.setOnClickListener(this);

        // onError is empty, so a failed request leaves the screen in its initial state and is not
        // retried.
        MyOkHttpImpl.getInstance().getCustomerUrl(SharedPreferenceImpl.getUid(), AppInfoUtil.getCpsName(context), new OkHttpClientManager.ResultCallback<CustomerResult>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(CustomerResult response) {
                if (response.getA().equals("1")) {
                    qq = response.getQq();
                    vipQQ = response.getVipqq();
                    // An empty VIP number hides the VIP row, and the rl_vip click also checks
                    // vipQQ, so an empty value never opens a chat.
                    if (TextUtils.isEmpty(vipQQ)) {
                        mBinding.rlVip.setVisibility(View.GONE);
                    }
                    tv_wechat.setText(response.getKfwx());
                    qunKey = response.getQunkeyan();

                    String show_tel = response.getShow_tel();
                    // Only the exact string "0" hides the complaint row; null or any other value
                    // shows it.
                    if ("0".equals(show_tel)) {
                        rv_complaint.setVisibility(View.GONE);
                    } else {
                        rv_complaint.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The group key is appended as-is to an already percent-encoded URL, where it becomes the
        // k parameter of the inner link.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // When no app can handle this scheme, startActivity throws. The catch below shows a
            // toast and returns false instead.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            Toast.makeText(this, "未安装手机qq", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_atention:
                FragmentContainerActivity.startSelf(context, "常见问题");
                break;
            case R.id.rl_vip:
                // Unlike the plain QQ button, this branch also needs a non-empty vipQQ; either
                // failed check shows the same not-installed toast.
                if (AppUtil.isQQClientAvailable(this) && !TextUtils.isEmpty(vipQQ)) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + vipQQ;
                    startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                } else {
                    Toast.makeText(this, "未安装手机qq", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.service_btn_qq:
                // 普通用户qq
                if (AppUtil.isQQClientAvailable(this)) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
                    startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                } else {
                    Toast.makeText(this, "未安装手机qq", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.service_btn_group:
                joinQQGroup(qunKey);
                break;
            case R.id.wechat_btn:
                //获取剪贴板管理器：
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("simple text", tv_wechat.getText().toString());
                    cm.setPrimaryClip(mClipData);
                    Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                } else {
                    android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(tv_wechat.getText().toString());
                    Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                }
                // Runs after the copy in either branch, so the ID is already on the clipboard when
                // the other app opens.
                AppUtil.openOtherApp(context, "com.tencent.mm");
                break;
            case R.id.service_btn_complaint:
                callPhone("000-0000-0000");
                break;
            default:
                break;
        }


    }

    public void callPhone(final String phoneNumber) {
        final Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // With CALL_PHONE already granted, the call starts at once; otherwise the permission
        // dialog runs and the prepared intent is started from onFinish.
        if (HiPermission.checkPermission(context, Manifest.permission.CALL_PHONE)) {
            startActivity(intent);
        } else {
            List<PermissionItem> permissionItems = new ArrayList<>();
            permissionItems.add(new PermissionItem(Manifest.permission.CALL_PHONE, "拨打电话", R.drawable.permission_ic_phone));
            // The request is built on the application context, while the callbacks use this
            // activity's context for the toast and startActivity.
            HiPermission.create(context.getApplicationContext())
                    .permissions(permissionItems)
                    .checkMutiPermission(new PermissionCallback() {
                        @Override
                        public void onClose() {
                            // Closing the permission dialog only shows a toast; no call is placed.
                            ToastUtil.toast(context, "用户关闭权限申请");
                        }

                        @Override
                        public void onFinish() {
                            startActivity(intent);
                        }

                        @Override
                        public void onDeny(String permission, int position) {

                        }

                        @Override
                        public void onGuarantee(String permission, int position) {
                        }
                    });

        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state set up in initView, after the base teardown.
        ImmersionBar.with(this).destroy();
    }
}
