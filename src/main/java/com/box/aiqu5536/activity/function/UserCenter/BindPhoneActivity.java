/*
 * Lets a logged-in user bind a phone number: the user types the number, requests an SMS code, then
 * submits the number, the code and a password. Both buttons share ClickListener, which checks the
 * text fields in a fixed order and only then calls getCode or doBind. getCode goes through
 * NetWork's callback API and starts a 60-second countdown on the code button after a successful
 * reply. doBind runs the bind request in an AsyncTask and, on success, stores the returned mobile
 * on the cached user info and closes the screen. Each failed check or failed server reply is
 * reported as a Toast.
 */
package com.box.aiqu5536.activity.function.UserCenter;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.domain.BindResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.YzmResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.CountDownTimerUtils;

import java.util.regex.Pattern;

import okhttp3.Request;

/**
 * 修改手机绑定
 */

public class BindPhoneActivity extends BaseActivity
{

    private EditText et_username;

    private EditText et_yzm;

    private EditText etPwd;

    private Button btn_get_identifycode;

    /**
     * Matches any one character from U+4E00 to U+9FA5; the password check uses find(), so a single
     * such character anywhere in the password rejects it.
     */
    Pattern pat = Pattern.compile("[\u4e00-\u9fa5]");

    @Override
    protected int getLayoutView()
    {
        return R.layout.activity_bind;
    }

    @Override
    protected void initView()
    {

        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "手机绑定");
        et_username = (EditText) findViewById(R.id.et_username);
        et_yzm = (EditText) findViewById(R.id.et_yzm);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        // The bind button stays local because only its listener is needed; the code button is a
        // field because getCode later hands it to the countdown timer.
        Button btnBind = (Button) findViewById(R.id.btn_bind);

        btn_get_identifycode = (Button) findViewById(R.id.btn_get_identifycode);
        btn_get_identifycode.setOnClickListener(new ClickListener());
        btnBind.setOnClickListener(new ClickListener());
    }

    @Override
    protected void onEventComming(EventCenter eventCenter)
    {

    }

    @Override
    protected boolean isBindEventBusHere()
    {
        return false;
    }

    //将用户uid、手机号、验证码、密码发给服务器绑定
    private void doBind(final String uid, final String pwd, final String password2)
    {


        // The request runs in doInBackground, off the main thread; onPostExecute runs on the UI
        // thread, which is where the Toasts and finish() happen.
        new AsyncTask<Void, Void, BindResult>()
        {
            @Override
            protected BindResult doInBackground(Void... params)
            {
                // Argument order: the stored user id first, then the phone text (parameter uid),
                // the code (pwd) and the password (password2).
                return (GetDataImpl.getInstance().getBindingUrl(
                        SharedPreferenceUtil.getUid(), uid, pwd, password2));
            }

            @Override
            protected void onPostExecute(BindResult s)
            {
                super.onPostExecute(s);

                // A getA() of 1 counts as success; any other value shows getB() as the message and
                // leaves the screen open so the user can retry.
                if (s.getA() == 1)
                {
                    Toast.makeText(context, "绑定成功", Toast.LENGTH_SHORT).show();
                    // Storing getC() before finish() means later reads of
                    // AppInfoUtil.getUserInfo() return the newly bound number.
                    AppInfoUtil.getUserInfo().setMobile(s.getC());
                    finish();
                } else {
                    String b = s.getB();
                    Toast.makeText(context, b, Toast.LENGTH_SHORT).show();
                }


            }
        }.execute();

    }

    private void getCode(String number)
    {
        // Sends the typed phone, the stored uid and the literal "1"; the unbind screen sends "7"
        // to the same call.
        NetWork.getInstance().requestYzmUrl(number, SharedPreferenceUtil.getUid(), "1",
                new OkHttpClientManager.ResultCallback<YzmResult>()
                {
                    @Override
                    public void onError(Request request, Exception e)
                    {

                    }

                    @Override
                    public void onResponse(YzmResult response)
                    {
                        // A null response is reported as a failure; otherwise a getA() of "1"
                        // means the code was sent, and anything else shows getB().
                        if (response == null)
                        {
                            Toast.makeText(context, "获取验证码失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String strs = response.getA();
                        String msg = response.getB();

                        if (strs.equals("1"))
                        {
                            Toast.makeText(context, "获取验证码成功", Toast.LENGTH_SHORT).show();
                            // The countdown starts only after a successful reply, with 60000 ms in
                            // total and 1000 ms steps, on the same button the user pressed.
                            new CountDownTimerUtils(context, btn_get_identifycode, 60000, 1000).start();
                        } else
                        {
                            Toast.makeText(context, "失败：" + msg, Toast.LENGTH_SHORT).show();
                        }


                    }
                });

    }

    //显示键盘
    public void showKeyboard()
    {
        // Does nothing until initView has assigned et_username. The field is made focusable in
        // touch mode so that requestFocus can succeed, and then the input method is asked to show
        // its keyboard for that field.
        if (et_username != null)
        {
            //设置可获得焦点
            et_username.setFocusable(true);
            et_username.setFocusableInTouchMode(true);
            //请求获得焦点
            et_username.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) et_username
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(et_username, 0);
        }
    }

    /**
     * One class serves both buttons; each button gets its own instance, and onClick dispatches on
     * the view id.
     */
    private class ClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.btn_bind:
                    String uid = et_username.getText().toString().trim();
                    String pwd = et_yzm.getText().toString().trim();
                    String password2 = etPwd.getText().toString().trim();
                    // Checks run in this order and stop at the first failure: phone non-empty,
                    // code non-empty, phone length 11, code length 6, password non-empty, then
                    // password length 6 to 12 with no matching character. Only lengths are tested,
                    // so, for example, any 6-character code passes the code check.
                    if (!TextUtils.isEmpty(uid))
                    {
                        if (!TextUtils.isEmpty(pwd))
                        {
                            if (uid.length() == 11)
                            {

                                if (pwd.length() == 6)
                                {
                                    if (!TextUtils.isEmpty(password2))
                                    {
                                        //密码不能含有中文
                                        if (password2.length() >= 6 && password2.length() <= 12
                                                && !pat.matcher(password2).find())
                                        {
                                            doBind(uid, pwd, password2);


                                        } else
                                        {
                                            Toast.makeText(context, "密码只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
                                        }
                                    } else
                                    {
                                        Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                                    }
                                } else
                                {
                                    Toast.makeText(context, "验证码只能由6位数字组成", Toast.LENGTH_SHORT).show();
                                }

                            } else
                            {
                                Toast.makeText(context, "手机号只能由11位数字组成", Toast.LENGTH_SHORT).show();
                            }
                        } else
                        {
                            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
                        }
                    } else
                    {
                        Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.btn_get_identifycode:
                    // Requesting a code needs only the phone field, checked for non-empty and
                    // length 11 as in the bind path; the code and password fields are ignored
                    // here.
                    String mobile = et_username.getText().toString().trim();
                    if (!TextUtils.isEmpty(mobile))
                    {
                        if (mobile.length() == 11)
                        {
                            getCode(mobile);
                        } else
                        {
                            Toast.makeText(context, "手机号只能由11位数字组成", Toast.LENGTH_SHORT).show();
                        }
                    } else
                    {
                        Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                    }
                    break;

            }
        }
    }

}
