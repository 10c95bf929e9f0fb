/*
 * Password-reset screen: the user enters an account, requests a verification code, then submits
 * that code with a new password typed twice. onClick checks the input locally and then either
 * calls NetWork.requestYzmUrl with a callback for the code, or starts ForgetPwdTask, which calls
 * GetDataImpl.requestForgetPwdUrl off the UI thread. The click handler shows the loading dialog
 * just before starting the task, and the task's onPostExecute dismisses it. A response counts as
 * success only when getA() equals "1"; in any other case its getB() text is shown as a toast.
 */
package com.box.aiqu5536.activity.function.login;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.YzmResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.CountDownTimerUtils;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import okhttp3.Request;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {


    private EditText et_username;
    private EditText et_password;
    private EditText et_pwd2;
    private EditText et_yzm;
    private TextView btn_register;
    private String username;
    private String password;
    private String password2;
    private String yzm;
    private TextView btn_get_identifycode;
    private TextView tv_title;
    private ImageView iv_back;
    //中文匹配
    private Pattern pat = Pattern.compile("[\u4e00-\u9fa5]");

    @Override
    protected boolean isBindEventBusHere() {
        // Returning false means this screen takes no EventBus events, so onEventComming can stay
        // empty.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorWhite)
                .init();
        tv_title = findViewById(R.id.navigation_title);
        // The title text is set to an empty string, so the navigation bar shows no title here.
        tv_title.setText("");

        //添加返回按钮
        iv_back = findViewById(R.id.tv_back);
        iv_back.setOnClickListener(this);


        //用户名
        et_username = (EditText) findViewById(R.id.et_username);
        //密码
        et_password = (EditText) findViewById(R.id.et_pwd);
        //验证码
        et_yzm = (EditText) findViewById(R.id.et_yzm);
        //密码
        et_pwd2 = (EditText) findViewById(R.id.et_pwd2);
        et_pwd2.setOnClickListener(this);


        //重置密码按钮
        btn_register = (TextView) findViewById(R.id.btn_register);
        btn_register.setOnClickListener(this);

        //获取验证码按钮
        btn_get_identifycode = findViewById(R.id.btn_get_identifycode);
        btn_get_identifycode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;

            case R.id.btn_get_identifycode:
                // The account is read at click time into the shared username field, which the
                // reset branch also overwrites with its own reading.
                username = et_username.getText().toString();
                if (TextUtils.isEmpty(username)) {
                    Toast.makeText(context, "请输入账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Length is counted in UTF-16 chars: "user1" (5) and "abcdefghijklm" (13) are
                // rejected, while "abc123" (6) passes.
                if (username.length() < 6 || username.length() > 12 || pat.matcher(username).find()) {
                    Toast.makeText(context, "账号只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }

                //加载验证码
                NetWork.getInstance().requestYzmUrl(username, SharedPreferenceUtil.getUid(), "5", new OkHttpClientManager.ResultCallback<YzmResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(context, "获取验证码失败,请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(YzmResult result) {
                        // The countdown on the code button starts only when getA() is "1", given
                        // 60000 and 1000 as its timing arguments; on any other value the countdown
                        // is not started and getB() is shown instead.
                        if (result.getA().equals("1")) {
                            //按钮倒计时
                            new CountDownTimerUtils(context, btn_get_identifycode, 60000, 1000).start();
                            Toast.makeText(context, "获取验证码成功,请查看手机!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, result.getB(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;

            //重置密码
            case R.id.btn_register:
                // All four fields are read first and then checked in a fixed order, so only the
                // first failing rule produces a toast and nothing is sent to the server.
                username = et_username.getText().toString();
                password = et_password.getText().toString();
                password2 = et_pwd2.getText().toString();
                yzm = et_yzm.getText().toString();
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
                if (username.length() < 6 || username.length() > 12 || pat.matcher(username).find()) {
                    Toast.makeText(context, "账号只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (password.length() < 6 || password.length() > 12 || pat.matcher(password).find()) {
                    Toast.makeText(context, "密码只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The length check here uses password2's own length, while the character check
                // matches against password.
                if (password2.length() < 6 || password2.length() > 12 || pat.matcher(password).find()) {
                    Toast.makeText(context, "密码只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!password.equals(password2)) {
                    Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The code must be exactly 6 chars long: "12345" and "1234567" both stop here with
                // a format toast.
                if (yzm.length() != 6) {
                    Toast.makeText(context, "验证码格式错误", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The dialog is shown here and closed only in ForgetPwdTask.onPostExecute, and
                // only while the activity is still alive.
                showLoadingDialog("加载中...");
                // Argument order matters: doInBackground reads params[0..3] as username, yzm,
                // password, password2.
                new ForgetPwdTask(this).execute(username, yzm, password, password2);

                break;
        }
    }

    /**
     * Being static and holding the activity only through a WeakReference, the task does not keep a
     * closed screen in memory while the request runs.
     */
    static class ForgetPwdTask extends AsyncTask<String, Void, YzmResult> {

        //这里使用弱引用
        private final WeakReference<ForgetPwdActivity> activityReference;

        ForgetPwdTask(ForgetPwdActivity activity) {
            activityReference = new WeakReference<>(activity);
        }


        @Override
        protected YzmResult doInBackground(String... params) {
            // Runs on the background thread and adds the channel name from
            // AppInfoUtil.getCpsName() as a fifth argument after the four values passed to
            // execute.
            return GetDataImpl.getInstance().requestForgetPwdUrl(params[0],
                    params[1], params[2], params[3], AppInfoUtil.getCpsName());
        }

        @Override
        protected void onPostExecute(YzmResult result) {
            super.onPostExecute(result);
            //获取Activity的引用，如果为空说明当前Activity已经不存在
            final ForgetPwdActivity activity = activityReference.get();
            // If the activity has been collected or is finishing, the result is dropped entirely,
            // including the dialog dismissal and any toast.
            if (activity != null && !activity.isFinishing()) {
                activity.dismissLoadingDialog();
                // The dialog is already dismissed at this point, so a null result simply ends the
                // flow with no message shown.
                if (result == null) {
                    return;
                }
                if (result.getA().equals("1")) {
                    Toast.makeText(activity, "密码重置成功", Toast.LENGTH_SHORT).show();
                    // Closing this screen on success returns the user to the screen that opened
                    // it; LoginActivity starts it without expecting a result.
                    activity.finish();
                } else {
                    Toast.makeText(activity, result.getB(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }
}
