/*
 * Unbind screen for the bound phone number. The number arrives through the event bus under code
 * 330 and is shown formatted. The send button requests a verification code by stored uid with an
 * empty phone argument and type "7". The confirm button sends the typed code, uid and IMEI in a
 * background AsyncTask, then toasts the server's message and closes the screen.
 */
package com.selroza.my.ui.user_center;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.util.CountDownTimerUtils;
import com.selroza.my.R;
import com.selroza.my.net.MyHttpURLConnectionImpl;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.CancelBind;
import com.box.httpserver.rxjava.mvp.domain.YzmResult;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.PhoneNumberUtil;
import com.box.util.StatusBarUtil;

import okhttp3.Request;

public class UnbindPhoneActivity extends BaseActivity {

    /**
     * Set only in onEventComming. initView reads it once, so the number appears only if the event
     * was delivered before initView ran.
     */
    private String phoneNumber;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_unbind_phone;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true is what lets onEventComming receive the event that carries the phone
        // number.
        return true;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "手机解绑");

        TextView tvPhoneNumber = (TextView) findViewById(R.id.dialog_phonenumber);
        if (!TextUtils.isEmpty(phoneNumber)) {
            tvPhoneNumber.setText(PhoneNumberUtil.formatPhoneNumber(phoneNumber));
        }
        final EditText etyzm = (EditText) findViewById(R.id.dialog_yzm);
        final TextView tvSend = (TextView) findViewById(R.id.dialog_send_yzm);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone argument is left empty, so only the stored uid tells the server which
                // account to send the code for.
                MyOkHttpImpl.getInstance().requestYzmUrl("", SharedPreferenceImpl.getUid(), "7", new OkHttpClientManager.ResultCallback<YzmResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(context, "获取验证码失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(YzmResult yzmResult) {
                        // Any response, including null, starts the 60-second countdown on the send
                        // view before the result is checked. onError shows a toast and starts no
                        // countdown.
                        new CountDownTimerUtils(context, tvSend, 60000, 1000).start();
                        if (yzmResult == null) {
                            return;
                        }
                        if (yzmResult.getA().equals("1")) {
                            Toast.makeText(context, "获取验证码成功", Toast.LENGTH_SHORT).show();
                            // On success the view is also made unclickable.
                            tvSend.setClickable(false);
                        } else {
                            String b = yzmResult.getB();
                            Toast.makeText(context, "失败：" + b, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        findViewById(R.id.dialog_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AsyncTask<Void, Void, CancelBind>() {
                    @Override
                    protected CancelBind doInBackground(Void... params) {
                        return MyHttpURLConnectionImpl.cancelBindingUrl(
                                etyzm.getText().toString().trim(),
                                SharedPreferenceImpl.getUid(),
                                SharedPreferenceImpl.getImei(context));
                    }

                    @Override
                    protected void onPostExecute(CancelBind cancelBind) {
                        super.onPostExecute(cancelBind);
                        // The server's message is shown and the screen closes after every
                        // response, whatever the result code.
                        Toast.makeText(context, cancelBind.getB(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }.execute();
            }
        });
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            // Phone number handed over for the unbind screen
            case 330:
                // The cast assumes that events with code 330 always carry a String.
                phoneNumber = (String) eventCenter.getData();
                break;
        }
    }
}
