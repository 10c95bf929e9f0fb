/*
 * Runs a sign-up screen with two modes: phone registration with an SMS code, and username
 * registration with the password typed twice. initView connects every control to the single
 * onClick switch and builds the agreement text with two tappable spans. onClick then branches on
 * the view id. The isPhoneregister flag, flipped only by the tv_change toggle, decides how the
 * etYzm and etPwd fields are read, so the checks and the request depend on the mode when submit is
 * tapped. A successful request returns result code 200 with the username and password to the
 * caller and closes the screen.
 */
package com.box.aiqu5536.activity.function.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.function.UserCenter.UerAgreementActivity;
import com.box.aiqu5536.databinding.ActivityRegisterBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.RegisterResult;
import com.box.aiqu5536.domain.YzmResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.APPUtil;
import com.box.aiqu5536.util.CountDownTimerUtils;
import com.box.aiqu5536.util.DeviceUtil;
import com.box.aiqu5536.util.RegisterDialogUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.bytedance.applog.GameReportHelper;
import com.gyf.barlibrary.ImmersionBar;

import java.util.regex.Pattern;

import okhttp3.Request;

/**
 * @Description 注册
 */
public class RegisterActivity extends BaseDataBindingActivity<ActivityRegisterBinding> implements View.OnClickListener {

    /**
     * Holds the phone number in phone mode and the account name in username mode; the tv_change
     * branch swaps its hint and input type.
     */
    private EditText userName;
    /**
     * Holds the six-digit SMS code in phone mode and the first password entry in username mode.
     */
    private EditText etYzm;
    /**
     * Holds the password in phone mode; in username mode it is the confirmation entry that must
     * equal etYzm.
     */
    private EditText etPwd;
    private ImageView ivAgree;
    private TextView tvAgree;
    private Button btnLogin;
    /**
     * sendYzm is disabled while a code request is in flight and hidden in username mode.
     */
    private TextView sendYzm, tv_backlogin;
    private ImageView ivPwdShow, ivBack;
    /**
     * Starts true, so the screen opens in phone mode; the tv_change branch keeps it as the inverse
     * of tvChange's selected state.
     */
    private boolean isPhoneregister = true; //是否是手机用户注册 true--是手机快速注册 false--用户名注册
    /**
     * username and pwd are fields rather than locals because the AsyncTask callbacks read them
     * after onClick returns, to put them in the result intent.
     */
    private String username;
    private String pwd;
    private String pwdRepeat;
    /**
     * Matches one character in the common CJK ideograph block; used with find(), so a single
     * Chinese character anywhere rejects the input.
     */
    private Pattern pat = Pattern.compile("[\u4E00-\u9FA5]");
    /**
     * Shared by both modes; each eye toggle and mode switch reapplies it to whichever field
     * currently holds a password.
     */
    private boolean is_pwdshow = false;//密码是否可见

    @Override
    protected void initView() {
        // Sets a white status bar with dark icons; onDestroy releases this setup.
        ImmersionBar.with(this).statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true).init();
        userName = (EditText) findViewById(R.id.rg_et_username);
        etYzm = (EditText) findViewById(R.id.et_yzm);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        btnLogin = (Button) findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(this);
        sendYzm = (TextView) findViewById(R.id.register_send);
        sendYzm.setOnClickListener(this);
        ivPwdShow = (ImageView) findViewById(R.id.iv_pwdishow);
        ivPwdShow.setOnClickListener(this);
        ivBack = (ImageView) findViewById(R.id.register_back);
        ivBack.setOnClickListener(this);
        ivAgree = (ImageView) findViewById(R.id.iv_agree);
        ivAgree.setOnClickListener(this);
        tvAgree = (TextView) findViewById(R.id.tv_user_aggrement);
        tvAgree.setOnClickListener(this);

        tv_backlogin = (TextView) findViewById(R.id.register_tv_backlogin);
        tv_backlogin.setOnClickListener(this);
        // All clickable views route to onClick, which dispatches on getId().
        mBinding.tvChange.setOnClickListener(this);

        // Span offsets count characters: the first 《 sits at index 7 and its 》 at 12, so [7,13)
        // covers 《用户协议》, and [14,20) covers 《隐私政策》, ending at the text length of 20.
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        spannableString.setSpan(new MyClickableSpan("1"), 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MyClickableSpan("2"), 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgreement.setHighlightColor(Color.parseColor("#36969696")); //设置点击后背景颜色
        // These spans cover the same ranges as the click spans; because MyClickableSpan applies no
        // link colour, the links get their tint from these spans.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACBAF")), 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACBAF")), 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvAgreement.setText(spannableString);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy to release the status bar setup made in initView.
        ImmersionBar.with(this).destroy();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_register;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning false means the base class delivers no events, which is why onEventComming is
        // empty.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Both the text link and the back arrow close the screen without setting a result.
            case R.id.register_tv_backlogin:
            case R.id.register_back:
                finish();
                break;
            // Toggles password visibility; in username mode etYzm also holds a password, so it
            // switches together with etPwd.
            case R.id.iv_pwdishow:
                if (ivPwdShow != null) {
                    if (is_pwdshow) {
                        is_pwdshow = false;
                        ivPwdShow.setImageResource(R.mipmap.wancms_eye_close);
                        // TYPE_CLASS_TEXT combined with the password variation masks the
                        // characters.
                        etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        if (!isPhoneregister) {
                            etYzm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        }
                        // Places the cursor at the end of the text after the input type change.
                        Editable etable = etPwd.getText();
                        Selection.setSelection(etable, etable.length());
                    } else {
                        ivPwdShow.setImageResource(R.mipmap.wancms_eye_open);
                        is_pwdshow = true;
                        etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        if (!isPhoneregister) {
                            etYzm.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        }
                        Editable etable = etPwd.getText();
                        Selection.setSelection(etable, etable.length());
                    }
                }
                break;
            case R.id.tv_user_aggrement:
                Intent intent = new Intent(context, UerAgreementActivity.class);
                intent.putExtra("url", "https://oss.appbox.example/xieyi/yhxy.html");
                context.startActivity(intent);
                break;

            case R.id.register_send:
                // Only emptiness and a length of 11 are checked; the characters are not tested for
                // digits here.
                username = userName.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (username.length() != 11) {
                    Toast.makeText(context, "手机号格式不对", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Blocks repeated taps until the request fails, the server rejects it, or the
                // countdown takes over the button.
                sendYzm.setClickable(false);
                // Sends the number, the stored uid and a fixed type argument.
                NetWork.getInstance().requestYzmUrl(username, SharedPreferenceUtil.getUid(), "4", new OkHttpClientManager.ResultCallback<YzmResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        sendYzm.setClickable(true);
                    }

                    @Override
                    public void onResponse(YzmResult result) {
                        // An A value of "1" means success; the countdown gets the button, 60000 ms
                        // in total and 1000 ms per tick, which is 60 one-second steps.
                        if (result.getA().equals("1")) {
                            Toast.makeText(context, "验证码已经发送", Toast.LENGTH_SHORT).show();
                            //启动倒计时
                            new CountDownTimerUtils(context, sendYzm, 60000, 1000).start();
                        } else {
                            // On rejection, the server's B text is shown and the button is
                            // re-enabled.
                            sendYzm.setClickable(true);
                            Toast.makeText(context, result.getB(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
            case R.id.btn_login:
                //是否同意用户协议 true 同意  false 不同意
                if (!mBinding.checkbox.isChecked()) {
                    ToastUtil.toast(context, "请先阅读并同意用户协议及隐私政策");
                    return;
                }
                // The checks run in order and stop at the first failure: agreement checkbox,
                // non-empty account and password, password length, then no Chinese characters.
                username = userName.getText().toString().trim();
                // This is the password in phone mode; in username mode it is the confirmation
                // entry, so the checks below apply to the repeat field.
                pwd = etPwd.getText().toString().trim();

                if (TextUtils.isEmpty(username)) {
                    Toast.makeText(context, "请输入账号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(pwd)) {
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Length must be 6 to 12 inclusive; a 5-character or 13-character entry is
                // refused.
                if (pwd.length() < 6 || pwd.length() > 12) {
                    Toast.makeText(context, "密码只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }

                boolean matches = pat.matcher(pwd).find();

                if (matches) {
                    Toast.makeText(context, "密码只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (isPhoneregister) {

                    //手机快速注册
                    String yzm = etYzm.getText().toString().trim();

                    // The code must be exactly six characters after trimming.
                    if (yzm.length() != 6) {
                        Toast.makeText(context, "验证码格式错误", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // EditText.length() counts the raw text, so spaces that were trimmed from
                    // username still count here.
                    if (userName.length() != 11) {
                        Toast.makeText(context, "请输入11位手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The loading dialog is dismissed only on failure; on success the screen
                    // finishes.
                    showLoadingDialog("加载中...");

                    new AsyncTask<Void, Void, YzmResult>() {

                        @Override
                        protected YzmResult doInBackground(Void... voids) {
                            // Runs off the main thread; the stored IMEI fills two parameters,
                            // followed by the Android ID, OAID and share uid.
                            return GetDataImpl.getInstance().requestPhoneResgisterUrl(username, yzm, pwd, AppInfoUtil.getCpsName(), SharedPreferenceUtil.getImei(context), SharedPreferenceUtil.getImei(context), DeviceUtil.getAndroidID(context.getApplicationContext()), SharedPreferenceUtil.getOaid(), APPUtil.getShareUid(context));
                        }

                        @Override
                        protected void onPostExecute(YzmResult result) {
                            super.onPostExecute(result);
                            // A null result shows no message and only closes the dialog.
                            if (result != null && "1".equals(result.getA())) {
                                // Reports a successful mobile registration to the analytics helper
                                // before returning.
                                GameReportHelper.onEventRegister("mobile", true);
                                Intent intent = new Intent();
                                intent.putExtra("username", username);
                                intent.putExtra("pwd", pwd);
                                // Code 200 with the credentials in the extras is how the caller
                                // learns that registration succeeded.
                                setResult(200, intent);
                                finish();
                            } else {
                                dismissLoadingDialog();
                                if (result != null) {
                                    Toast.makeText(context, result.getB(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }.execute();

                } else {

                    //用户名注册
                    if (!(username.length() >= 6 && username.length() <= 12) || pat.matcher(username).find()) {
                        Toast.makeText(context, "账号只能由6到12位英文和数字组成", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Rejects names made only of digits; with the previous check, "abc123" passes
                    // while "12345678" fails.
                    if (Pattern.compile("^[0-9]*$").matcher(username).matches()) {
                        Toast.makeText(context, "账号只能由6到12位英文和数字组成", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // In username mode etYzm carries the first password and is read without trim,
                    // while the repeat in etPwd is trimmed, so surrounding spaces in the first
                    // entry make the two differ.
                    pwd = etYzm.getText().toString();

                    pwdRepeat = etPwd.getText().toString().trim();
                    //密码判空
                    if (TextUtils.isEmpty(pwdRepeat)) {
                        Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //密码绝对校验
                    if (!pwd.equals(pwdRepeat)) {
                        ToastUtil.toast(context, "密码两次输入不一致");
                        return;
                    }

                    // Unlike phone mode, no loading dialog is opened; the post handler closes a
                    // RegisterDialogUtil dialog if one is showing.
                    new AsyncTask<Void, Void, RegisterResult>() {

                        @Override
                        protected RegisterResult doInBackground(Void... voids) {
                            return GetDataImpl.getInstance().requestNormalRegisterUrl(username, pwd, AppInfoUtil.getCpsName(), SharedPreferenceUtil.getImei(context), SharedPreferenceUtil.getImei(context), DeviceUtil.getAndroidID(context), SharedPreferenceUtil.getOaid(), APPUtil.getShareUid(context));
                        }

                        @Override
                        protected void onPostExecute(RegisterResult registerResult) {
                            super.onPostExecute(registerResult);
                            // Errors from closing the dialog are caught and printed so that the
                            // result is still handled.
                            if (RegisterDialogUtil.isShowing()) {
                                try {
                                    RegisterDialogUtil.dismissDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            // A null result ends the handler with no message.
                            if (registerResult == null) {
                                return;
                            }
                            // Here A is compared as a number, while the phone path compares it to
                            // the string "1".
                            if (registerResult.getA() == 1) {

                                GameReportHelper.onEventRegister("normal", true);

                                Toast.makeText(context, "注册成功", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                intent.putExtra("username", username);
                                intent.putExtra("pwd", pwd);
                                setResult(200, intent);
                                finish();
                            } else {
                                // On failure the screen stays open and shows the server's B text.
                                Toast.makeText(context, registerResult.getB(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }.execute();

                }
                break;
            case R.id.tv_change:
                // A selected tvChange means username mode; the same state is copied to both input
                // fields.
                mBinding.tvChange.setSelected(!mBinding.tvChange.isSelected());
                userName.setSelected(mBinding.tvChange.isSelected());
                etYzm.setSelected(mBinding.tvChange.isSelected());
                // Keeps isPhoneregister as the inverse of the toggle; the submit branch reads it.
                isPhoneregister = !mBinding.tvChange.isSelected();
                // A mode switch clears both fields and resets their input types; in username mode
                // etYzm becomes a text field for the password and the send button is hidden.
                if (mBinding.tvChange.isSelected()) {
                    mBinding.tvTitle.setText("用户名注册");
                    mBinding.tvChange.setText("手机快速注册");
                    etYzm.setHint("请输入6-18位登录密码");
                    etYzm.setText("");
                    etYzm.setInputType(InputType.TYPE_CLASS_TEXT);
                    sendYzm.setVisibility(View.GONE);
                    userName.setHint("小写字母开头6-18位用户名");
                    userName.setText("");
                    userName.requestFocus();
                    userName.setInputType(InputType.TYPE_CLASS_TEXT);
                    // Applies the current visibility choice after the input type was reset above.
                    if (!is_pwdshow){
                        etYzm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }else {
                        etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    etPwd.setText("");
                } else {
                    mBinding.tvTitle.setText("手机快速注册");
                    mBinding.tvChange.setText("用户名注册");
                    etYzm.setHint("请输入验证码");
                    etYzm.setText("");
                    // Back in phone mode, etYzm takes digits only and sendYzm appears again.
                    etYzm.setInputType(InputType.TYPE_CLASS_NUMBER);
                    sendYzm.setVisibility(View.VISIBLE);
                    userName.setHint("请输入11位手机号");
                    userName.setText("");
                    userName.setInputType(InputType.TYPE_CLASS_PHONE);
                    userName.requestFocus();
                    // Restores masking on etPwd from is_pwdshow.
                    etPwd.setInputType(is_pwdshow ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etPwd.setText("");
                }
                break;

        }

    }

    /**
     * Link span for the agreement text: type "1" opens the user agreement page and "2" opens the
     * privacy page, both in UerAgreementActivity through the "url" extra.
     */
    class MyClickableSpan extends ClickableSpan {
        private String type;//1 用户协议 2 隐私政策

        public MyClickableSpan(String type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Removes the underline only; because super is not called, the default link colour is
            // not applied and the colour comes from the ForegroundColorSpan.
            ds.setUnderlineText(false);//取消下划线
        }

        @Override
        public void onClick(View widget) {
            // Any other type value does nothing.
            if ("1".equals(type)) {
                Intent intent = new Intent(context, UerAgreementActivity.class);
                intent.putExtra("url", "https://oss.appbox.example/xieyi/yhxy.html");
                context.startActivity(intent);
            } else if ("2".equals(type)) {
                Intent intent = new Intent(context, UerAgreementActivity.class);
                intent.putExtra("url", "https://oss.appbox.example/xieyi/ysxy.html");
                context.startActivity(intent);
            }
        }
    }

}
