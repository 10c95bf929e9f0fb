/*
 * Lets a user reset a password by entering an account, an SMS verification code and a new password
 * twice. onClick dispatches by view id: the code button validates the account and requests a code
 * through MyOkHttpImpl, starting a 60-second countdown on that button when the reply's a field is
 * "1". The submit button validates all four fields in a fixed order, stopping at the first failing
 * check with a toast, then shows a loading dialog and runs ForgetPwdTask. The task sends the reset
 * on a background thread and, back on the main thread, closes the dialog and finishes the activity
 * on success.
 */
package com.selroza.my.ui.login;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.util.CountDownTimerUtils;
import com.selroza.my.R;
import com.selroza.my.net.MyHttpURLConnectionImpl;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.YzmResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import okhttp3.Request;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_title;
    private ImageView iv_back;

    private EditText et_username;
    private EditText et_password;
    private EditText et_pwd2;
    private EditText et_yzm;
    private TextView btn_register;
    private TextView btn_get_identifycode;
    private String username, password, password2, yzm;
    /**
     * Matches one character in the CJK Unified Ideographs range; used with find(), it rejects
     * input containing such a character anywhere, while other characters such as punctuation pass
     * this check.
     */
    private Pattern pat = Pattern.compile("[\u4e00-\u9fa5]");

    @Override
    protected int getLayoutView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView() {
        // Dark status bar icons on a white bar; the bar is released again in onDestroy.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorWhite)
                .init();
        tv_title = findViewById(R.id.navigation_title);
        tv_title.setText("");
        iv_back = findViewById(R.id.tv_back);
        iv_back.setOnClickListener(this);
        et_username = findViewById(R.id.et_username);
        et_password = findViewById(R.id.et_pwd);
        et_yzm = findViewById(R.id.et_yzm);
        et_pwd2 = findViewById(R.id.et_pwd2);
        et_pwd2.setOnClickListener(this);
        btn_register = findViewById(R.id.btn_register);
        btn_register.setOnClickListener(this);
        btn_get_identifycode = findViewById(R.id.btn_get_identifycode);
        btn_get_identifycode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_register) {
            username = et_username.getText().toString();
            password = et_password.getText().toString();
            password2 = et_pwd2.getText().toString();
            yzm = et_yzm.getText().toString();
            // Empty checks come first, then length and character checks, then equality and code
            // length, so the toast names the first problem in that order.
            if (TextUtils.isEmpty(username)) {
                Toast.makeText(context, "请输入绑定的手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(password)) {
                Toast.makeText(context, "请输入新密码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(password2)) {
                Toast.makeText(context, "请再次输入密码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(yzm)) {
                Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Length must be 6 to 12 inclusive: "abc12" (5 characters) fails, "abc123" passes
            // unless it contains a CJK character.
            if (username.length() < 6 || username.length() > 12 || pat.matcher(username).find()) {
                Toast.makeText(context, "账号只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
                return;
            }
            if (password.length() < 6 || password.length() > 12 || pat.matcher(password).find()) {
                Toast.makeText(context, "密码只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
                return;
            }
            if (password2.length() < 6 || password2.length() > 12 || pat.matcher(password).find()) {
                Toast.makeText(context, "密码只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
                return;
            }
            // Compared only after both passwords passed their own format checks.
            if (!password.equals(password2)) {
                Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the length of the code is checked, not its characters.
            if (yzm.length() != 6) {
                Toast.makeText(context, "验证码格式错误", Toast.LENGTH_SHORT).show();
                return;
            }
            showLoadingDialog("加载中...");
            // Argument order must match the positional reads in doInBackground: account, code, new
            // password, confirmation.
            new ForgetPwdTask(this).execute(username, yzm, password, password2);
        } else if (view.getId() == R.id.btn_get_identifycode) {
            username = et_username.getText().toString();
            if (TextUtils.isEmpty(username)) {
                Toast.makeText(context, "请输入账号", Toast.LENGTH_SHORT).show();
                return;
            }
            // Same account rule as the submit path, applied before a code is requested.
            if (username.length() < 6 || username.length() > 12 || pat.matcher(username).find()) {
                Toast.makeText(context, "账号只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
                return;
            }
            // Sends the account, the stored uid and the fixed "5"; the callback either reports a
            // network failure or handles the server's reply.
            MyOkHttpImpl.getInstance().requestYzmUrl(username, SharedPreferenceImpl.getUid(), "5", new OkHttpClientManager.ResultCallback<YzmResult>() {
                @Override
                public void onError(Request request, Exception e) {
                    Toast.makeText(context, "获取验证码失败,请检查网络", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(YzmResult yzmResult) {
                    // "1" in field a means the code was sent; any other value shows the server's
                    // message from field b unchanged.
                    if (yzmResult.getA().equals("1")) {
                        //启动倒计时
                        new CountDownTimerUtils(context, btn_get_identifycode, 60000, 1000).start();
                        Toast.makeText(context, "获取验证码成功,请查看手机!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, yzmResult.getB(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar set up in initView.
        ImmersionBar.with(this).destroy();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * Static nested class holding only a weak reference, so the running request does not keep a
     * closed activity in memory.
     */
    static class ForgetPwdTask extends AsyncTask<String, Void, YzmResult> {
        private final WeakReference<ForgetPwdActivity> activityReference;

        ForgetPwdTask(ForgetPwdActivity context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected YzmResult doInBackground(String... strings) {//重置密码
            ForgetPwdActivity activity = activityReference.get();
            // If the activity is gone or finishing, the request is skipped and null is returned,
            // which onPostExecute treats as nothing to show.
            if (activity == null || activity.isFinishing()) return null;
            // Runs the reset call synchronously on the background thread, adding the channel name
            // and app id read from the activity.
            return MyHttpURLConnectionImpl.requestForgetPwdUrl(strings[0], strings[1], strings[2], strings[3],
                    AppInfoUtil.getCpsName(activity), AppInfoUtil.getAppId(activity));
        }

        @Override
        protected void onPostExecute(YzmResult loginCallback) {
            super.onPostExecute(loginCallback);
            ForgetPwdActivity activity = activityReference.get();
            // The activity may have closed while the request ran; touching its dialog or views
            // then is skipped.
            if (activity == null || activity.isFinishing()) return;
            activity.dismissLoadingDialog();
            // The loading dialog is already closed, so a null result simply leaves the form as it
            // is.
            if (loginCallback == null) {
                return;
            }
            // Same convention as the code request: "1" in field a is success, otherwise field b
            // holds the message.
            if (loginCallback.getA().equals("1")) {
                Toast.makeText(activity, "密码重置成功", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                Toast.makeText(activity, loginCallback.getB(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
