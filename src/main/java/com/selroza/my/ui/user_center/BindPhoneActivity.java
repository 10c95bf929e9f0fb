/*
 * Phone-binding form with two actions. The code button checks the phone number, requests a
 * verification code and, when the server answers "1", starts a 60-second countdown on the button.
 * The bind button checks phone, code and password in order, then sends them with the stored uid
 * and app id in a background AsyncTask. On success it saves the returned mobile number into the
 * cached user info and closes the screen.
 */
package com.selroza.my.ui.user_center;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.util.CountDownTimerUtils;
import com.selroza.my.R;
import com.selroza.my.net.MyHttpURLConnectionImpl;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.BindResult;
import com.box.httpserver.rxjava.mvp.domain.YzmResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.StatusBarUtil;

import java.util.regex.Pattern;

import okhttp3.Request;

public class BindPhoneActivity extends BaseActivity {

    private EditText et_username;
    private EditText et_yzm;
    private EditText etPwd;
    private Button btn_get_identifycode;

    /**
     * Matches any one character in the Unicode range U+4E00 to U+9FA5. A single match anywhere in
     * the password rejects it.
     */
    Pattern pat = Pattern.compile("[\u4e00-\u9fa5]");
    @Override
    protected int getLayoutView() {
        return R.layout.activity_bind;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {
        ARouterUtils.injectActivity(this);
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "手机绑定");

        et_username = (EditText) findViewById(R.id.et_username);
        et_yzm = (EditText) findViewById(R.id.et_yzm);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        Button btn_bind = (Button) findViewById(R.id.btn_bind);
        btn_get_identifycode = (Button) findViewById(R.id.btn_get_identifycode);
        // Both buttons get their own ClickListener instance, but each instance branches on the
        // clicked view id, so the order of checks lives in one place.
        btn_get_identifycode.setOnClickListener(new ClickListener());
        btn_bind.setOnClickListener(new ClickListener());
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_bind) {
                String phone = et_username.getText().toString().trim();
                String yzm = et_yzm.getText().toString().trim();
                String password = etPwd.getText().toString().trim();
                // Checks run in the order empty phone, empty code, phone length, code length,
                // empty password, password rule. The first one to fail shows its toast and
                // returns. The length checks count characters only.
                if(TextUtils.isEmpty(phone)){
                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(yzm)){
                    Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone.length() != 11) {
                    Toast.makeText(context, "手机号只能由11位数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (yzm.length() != 6) {
                    Toast.makeText(context, "验证码只能由6位数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(password)){
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // For example, "abc12" has 5 characters and is rejected, "abc123" passes, and
                // "密码abc123" is rejected because pat finds a match.
                if (password.length() < 6 || password.length() > 12 || pat.matcher(password).find()) {
                    Toast.makeText(context, "密码只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }
                doBind(phone, yzm, password);

            } else if (id == R.id.btn_get_identifycode) {
                String num = et_username.getText().toString().trim();

                if(TextUtils.isEmpty(num)){
                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (num.length() != 11) {
                    Toast.makeText(context, "手机号只能由11位数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }
                getCode(num);
            }
        }
    }

    private void doBind(final String phone, final String yzm, final String password) {
        new AsyncTask<Void, Void, BindResult>() {
            @Override
            protected BindResult doInBackground(Void... params) {
                // Runs on the AsyncTask worker thread, so the blocking HTTP call stays off the
                // main thread. Its result is then handed to onPostExecute on the main thread.
                return MyHttpURLConnectionImpl.getBindingUrl(
                        SharedPreferenceImpl.getUid(),
                        phone,
                        yzm,
                        password,
                        AppInfoUtil.getAppId(context));
            }

            @Override
            protected void onPostExecute(BindResult bindResult) {
                super.onPostExecute(bindResult);
                // A code of 1 means success, and getC carries the bound number written into the
                // cached user info. Any other code shows the server's message from getB and keeps
                // the form open.
                if (bindResult.getA() == 1) {
                    Toast.makeText(context, "绑定成功", Toast.LENGTH_SHORT).show();
                    AppInfoUtil.getUserInfo().setMobile(bindResult.getC());
                    finish();
                } else {
                    String b = bindResult.getB();
                    Toast.makeText(context, b, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    private void getCode(String phone) {
        // The phone number has already passed the empty and 11-character checks in ClickListener
        // before this request is sent.
        MyOkHttpImpl.getInstance().requestYzmUrl(phone, SharedPreferenceImpl.getUid(), "1", new OkHttpClientManager.ResultCallback<YzmResult>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(context, "获取验证码失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(YzmResult yzmResult) {
                // A null response shows a failure toast, as does onError.
                if (yzmResult == null) {
                    Toast.makeText(context, "获取验证码失败", Toast.LENGTH_SHORT).show();
                } else {
                    if (yzmResult.getA().equals("1")) {
                        Toast.makeText(context, "获取验证码成功", Toast.LENGTH_SHORT).show();
                        // The timer runs 60000 ms in 1000 ms ticks, about 60 updates, on the code
                        // button. It starts only after a successful request, so a failed one
                        // leaves the button usable at once.
                        new CountDownTimerUtils(context, btn_get_identifycode, 60000, 1000).start();
                    } else {
                        String b = yzmResult.getB();
                        Toast.makeText(context, "失败：" + b, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }
}
