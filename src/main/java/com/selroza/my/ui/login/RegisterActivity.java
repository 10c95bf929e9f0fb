/*
 * Runs a registration screen with two modes: phone-number registration with a texted verification
 * code, and username registration with a password typed twice. The change link switches between
 * the modes. Every click goes through one onClick that reads the fields, validates them and sends
 * the request off the main thread. The isPhoneregister and is_pwdshow flags carry the mode and the
 * password visibility between clicks, and in username mode the code field is reused as the first
 * password field. A successful registration returns the username and password to the caller with
 * result code 200 and closes the screen.
 */
package com.selroza.my.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.ui.UerAgreementActivity;
import com.selroza.commonui.util.CountDownTimerUtils;
import com.selroza.my.R;
import com.selroza.my.databinding.ActivityRegisterBinding;
import com.selroza.my.dialog.MyDialogUtil;
import com.selroza.my.net.MyHttpURLConnectionImpl;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.RegisterResult;
import com.box.httpserver.rxjava.mvp.domain.YzmResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.AppUtil;
import com.box.util.DeviceUtil;
import com.box.util.ToastUtil;
import com.bytedance.applog.game.GameReportHelper;
import com.gyf.barlibrary.ImmersionBar;

import java.util.regex.Pattern;

import okhttp3.Request;

/**
 * initView registers this activity as the listener for its views, so every tap below arrives in
 * onClick and is dispatched by view id.
 */
public class RegisterActivity extends BaseDataBindingActivity<ActivityRegisterBinding> implements View.OnClickListener {
    private ImageView ivBack,ivAgree;
    private TextView tvAgree;
    private TextView tv_backlogin;
    private EditText userName;
    private EditText etYzm;
    private EditText etPwd;
    private Button btnLogin;
    /**
     * Trimmed values read from the fields at click time; the background tasks and their callbacks
     * read these fields directly rather than copies of them.
     */
    private String username;
    private String pwd;
    /**
     * True in phone mode; only the change link sets it, as the inverse of the link's selected
     * state, and the password toggle and the register branch read it.
     */
    private boolean isPhoneregister = true;
    private TextView sendYzm;
    private ImageView ivPwdShow;
    /**
     * Matches one character in the CJK unified ideograph range U+4E00 to U+9FA5; calling find() on
     * it rejects input containing even one such character and lets other characters pass.
     */
    private Pattern pat = Pattern.compile("[\\u4e00-\\u9fa5]");
    /**
     * Survives mode switches, so a switch applies the current visibility to the password fields
     * that are newly in use.
     */
    private boolean is_pwdshow = false;
    /**
     * Second password typed in username mode; it is compared with the first password, which is
     * taken from the code field.
     */
    private String pwdRepeat;
    @Override
    protected int getLayoutView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // White status bar with dark icons; onDestroy calls destroy on ImmersionBar.
        ImmersionBar.with(this).statusBarColor(R.color.colorWhite).statusBarDarkFont(true).init();
        userName = findViewById(R.id.rg_et_username);
        etYzm = findViewById(R.id.et_yzm);
        etPwd = findViewById(R.id.et_pwd);
        btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(this);
        sendYzm = findViewById(R.id.register_send);
        sendYzm.setOnClickListener(this);

        ivPwdShow = findViewById(R.id.iv_pwdishow);
        ivPwdShow.setOnClickListener(this);
        ivBack = findViewById(R.id.register_back);
        ivBack.setOnClickListener(this);

        ivAgree = findViewById(R.id.iv_agree);
        ivAgree.setOnClickListener(this);
        tvAgree = findViewById(R.id.tv_user_aggrement);
        tvAgree.setOnClickListener(this);
        tv_backlogin = findViewById(R.id.register_tv_backlogin);
        tv_backlogin.setOnClickListener(this);

        // Each tap flips the link's selected state; if the link starts unselected, the first tap
        // selects it and switches to username mode.
        mBinding.tvChange.setOnClickListener(this);


        String agree = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(agree);
        // Offsets count characters of agree: 0-6 are the lead-in, 7-12 the first bracketed title,
        // 13 the joining character and 14-19 the second title. End offsets are exclusive, so 7..13
        // and 14..20 each cover one title with its brackets.
        spannableString.setSpan(new MyClickableSpan("1"), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MyClickableSpan("2"), 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets taps on the clickable spans reach their onClick; without it the
        // titles would show their colour but not respond.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgreement.setHighlightColor(Color.parseColor("#36969696"));
        // The titles get their colour from these spans because MyClickableSpan's updateDrawState
        // skips the default link styling.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACBAF")), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACBAF")), 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvAgreement.setText(spannableString);

    }

    /**
     * Opens the agreement page for its type: "1" for the first bracketed title and "2" for the
     * second. Any other type does nothing when clicked.
     */
    class MyClickableSpan extends ClickableSpan {
        private String type;
        public MyClickableSpan(String type) {
            this.type = type;
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
        @Override
        public void onClick(View widget) {
            // Both branches start the same agreement activity and differ only in the url extra it
            // receives.
            if ("1".equals(type)){
                Intent intent = new Intent(context,UerAgreementActivity.class);
                intent.putExtra("url","https://oss.vendor.example/xieyi/yhxy.html");
                context.startActivity(intent);
            }else if("2".equals(type)){
                Intent intent = new Intent(context,UerAgreementActivity.class);
                intent.putExtra("url","https://oss.vendor.example/xieyi/ysxy.html");
                context.startActivity(intent);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar configured in initView.
        ImmersionBar.with(this).destroy();
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false, and onEventComming below has no body, so events passed to it have no
        // effect here.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back arrow and the back-to-login text both close the screen without setting a
        // result.
        if (id == R.id.register_back || id == R.id.register_tv_backlogin) {//返回
            finish();
        } else if (id == R.id.register_send) { //发送验证码
            // The phone number must be non-empty and exactly 11 characters after trimming; only
            // its length is checked, not whether it is digits.
            username = userName.getText().toString().trim();
            if (TextUtils.isEmpty(username)) {
                Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            } else if (username.length() != 11) {
                Toast.makeText(context, "手机号格式不对", Toast.LENGTH_SHORT).show();
            } else {
                // Disabled before the request so repeated taps cannot send a second code; a
                // network error or a rejected request enables it again.
                sendYzm.setClickable(false);
                MyOkHttpImpl.getInstance().requestYzmUrl(username, SharedPreferenceImpl.getUid(), "4",new OkHttpClientManager.ResultCallback<YzmResult>() {
                            @Override
                            public void onError(Request request, Exception e) {
                                sendYzm.setClickable(true);
                            }

                            @Override
                            public void onResponse(YzmResult response) {
                                // An A field of "1" means the code was sent; any other value shows
                                // B to the user.
                                if (response.getA().equals("1")) {
                                    Toast.makeText(context, "验证码已经发送", Toast.LENGTH_SHORT).show();
                                    // Started with a 60000 ms total and a 1000 ms step on the send
                                    // view; this callback itself never makes the view clickable
                                    // again.
                                    CountDownTimerUtils mCountDownTimerUtils=new CountDownTimerUtils(context, sendYzm, 60000, 1000);
                                    mCountDownTimerUtils.start();
                                } else {
                                    sendYzm.setClickable(true);
                                    Toast.makeText(context, response.getB(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                );
            }
        } else if (id == R.id.iv_pwdishow) { //眼睛
            // Each tap flips is_pwdshow and the eye icon. In username mode the code field holds
            // the first password, so it is switched too.
            if (ivPwdShow != null) {
                if (is_pwdshow) {
                    is_pwdshow = false;
                    //隐藏密码
                    ivPwdShow.setImageResource(R.mipmap.wancms_eye_close);
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    if (!isPhoneregister){
                        etYzm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    // The input type has just changed, so the cursor is placed back at the end of
                    // the password.
                    Editable etable = etPwd.getText();
                    Selection.setSelection(etable, etable.length());
                } else {
                    ivPwdShow.setImageResource(R.mipmap.wancms_eye_open);
                    is_pwdshow = true;
                    //显示密码
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    if (!isPhoneregister){
                        etYzm.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    Editable etable = etPwd.getText();
                    Selection.setSelection(etable, etable.length());
                }
            }
        } else if (id == R.id.btn_login) { //注册按钮
            // The agreement checkbox gates both modes before any field is read.
            if (!mBinding.checkbox.isChecked()) {
                ToastUtil.toast(context, "请先阅读并同意用户协议及隐私政策");
                return;
            }
            username = userName.getText().toString().trim();
            pwd = etPwd.getText().toString().trim();
            if (TextUtils.isEmpty(username)) {
                Toast.makeText(context, "请输入账号", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(pwd)) {
                Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            } else if (pwd.length() < 6 || pwd.length() > 12 || pat.matcher(pwd).find()) {
                Toast.makeText(context, "密码只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
            } else if (isPhoneregister){

                final String yzm = etYzm.getText().toString().trim();
                // The code must be exactly 6 characters. The number check uses the raw field
                // length, so surrounding spaces count there even though username was trimmed.
                if (yzm.length()!=6){
                    Toast.makeText(context, "验证码格式错误", Toast.LENGTH_SHORT).show();
                }else if (userName.length()!=11){
                    Toast.makeText(context, "请输入11位手机号码", Toast.LENGTH_SHORT).show();
                }else{
                    // Failure dismisses the dialog; on success the screen finishes instead.
                    showLoadingDialog("加载中...");
                    new AsyncTask<Void, Void, YzmResult>() {
                        @Override
                        protected YzmResult doInBackground(Void... params) {
                            YzmResult regs = null;
                            // Blocking HTTP call on a background thread. The stored IMEI is passed
                            // for two parameters, followed by the Android ID, the OAID, the share
                            // uid and the app id.
                            regs= MyHttpURLConnectionImpl.requestPhoneResgisterUrl(username, yzm, pwd, AppInfoUtil.getCpsName(context),SharedPreferenceImpl.getImei(context),SharedPreferenceImpl.getImei(context), DeviceUtil.getAndroidID(context.getApplicationContext()),SharedPreferenceImpl.getOaid(), AppUtil.getShareUid(context),AppInfoUtil.getAppId(context));
                            return regs;
                        }
                        @Override
                        protected void onPostExecute(YzmResult regs) {
                            super.onPostExecute(regs);
                            // Success needs a non-null result whose A field is "1". A null result
                            // only hides the dialog and shows no message.
                            if (regs!=null&&"1".equals(regs.getA())){
                                GameReportHelper.onEventRegister("mobile",true);
                                Intent intent = new Intent();
                                intent.putExtra("username",username);
                                intent.putExtra("pwd",pwd);
                                // Result code 200 with the username and pwd extras is what the
                                // caller receives on success in both modes.
                                setResult(200,intent);
                                finish();
                            }else{
                                dismissLoadingDialog();
                                if (regs != null) {
                                    Toast.makeText(context,regs.getB(), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    }.execute();

                }
            } else {
                //匹配英文或者数字
                if (username.length() < 6 || username.length() > 12 || pat.matcher(username).find() || Pattern.compile("^[0-9]*$").matcher(username).matches()) {
                    Toast.makeText(context, "账号只能由6到12位英文和数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Replaces the pwd read earlier from the repeat field. This value is read
                // untrimmed while the repeat is trimmed, so "abc123 " and "abc123" do not match.
                pwd = etYzm.getText().toString();

                pwdRepeat = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwdRepeat)) {
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!pwd.equals(pwdRepeat)) {
                    ToastUtil.toast(context, "密码两次输入不一致");
                    return;
                }


                // No loading dialog is opened for this request, but onPostExecute still closes one
                // if MyDialogUtil reports it showing.
                new AsyncTask<Void, Void, RegisterResult>() {
                    @Override
                    protected RegisterResult doInBackground(Void... params) {
                        RegisterResult regs = null;
                        regs = MyHttpURLConnectionImpl.requestNormalRegisterUrl(username, pwd, AppInfoUtil.getCpsName(context),SharedPreferenceImpl.getImei(context),SharedPreferenceImpl.getImei(context), DeviceUtil.getAndroidID(context),SharedPreferenceImpl.getOaid(), AppUtil.getShareUid(context),AppInfoUtil.getAppId(context));
                        return regs;
                    }

                    @Override
                    protected void onPostExecute(RegisterResult regs) {
                        super.onPostExecute(regs);
                        if (MyDialogUtil.isShowing()) {
                            try {
                                MyDialogUtil.dismissDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Here the A field is compared as the number 1, unlike the string "1" in
                        // the phone result.
                        if (regs.getA() == 1) {
                            GameReportHelper.onEventRegister("normal",true);
                            Toast.makeText(context, "注册成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.putExtra("username", username);
                            intent.putExtra("pwd", pwd);
                            setResult(200, intent);
                            finish();
                        } else {
                            // On failure the screen stays open and shows B.
                            Toast.makeText(context, regs.getB(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
            }
        } else if (id == R.id.tv_user_aggrement) {//用户协议
            // Opens the same page as the first clickable span in the agreement text.
            Intent intent = new Intent(context, UerAgreementActivity.class);
            intent.putExtra("url", "https://oss.vendor.example/xieyi/yhxy.html");
            context.startActivity(intent);
        } else if (id == R.id.tv_change) {
            // The link's selected state is the mode: selected means username registration.
            // isPhoneregister takes its inverse, and both input fields share the state.
            mBinding.tvChange.setSelected(!mBinding.tvChange.isSelected());
            userName.setSelected(mBinding.tvChange.isSelected());
            etYzm.setSelected(mBinding.tvChange.isSelected());
            isPhoneregister = !mBinding.tvChange.isSelected();
            if (mBinding.tvChange.isSelected()) {//切换到用户名注册
                mBinding.tvTitle.setText("用户名注册");
                mBinding.tvChange.setText("手机快速注册");
                // The code field becomes the first password field and is cleared, and the
                // send-code view is hidden.
                etYzm.setHint("请输入6-18位登录密码");
                etYzm.setText("");
                etYzm.setInputType(InputType.TYPE_CLASS_TEXT);
                sendYzm.setVisibility(View.GONE);

                userName.setHint("小写字母开头6-18位用户名");
                userName.setText("");
                userName.requestFocus();
                userName.setInputType(InputType.TYPE_CLASS_TEXT);
                // With passwords hidden, the repurposed field is masked. With passwords shown, the
                // password field is made visible and the repurposed field keeps the plain text
                // class set above.
                if (!is_pwdshow){
                    etYzm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD );
                }else{
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                etPwd.setText("");
            } else {
                mBinding.tvTitle.setText("手机快速注册");
                mBinding.tvChange.setText("用户名注册");
                etYzm.setHint("请输入验证码");
                etYzm.setText("");
                // Back in phone mode the code field takes numbers only and the send view
                // reappears. The password field gets its masked or visible type from is_pwdshow.
                etYzm.setInputType(InputType.TYPE_CLASS_NUMBER);
                sendYzm.setVisibility(View.VISIBLE);

                userName.setHint("请输入11位手机号");
                userName.setText("");
                userName.setInputType(InputType.TYPE_CLASS_PHONE);
                userName.requestFocus();
                etPwd.setInputType(is_pwdshow ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etPwd.setText("");
            }
        }
    }


}
