/*
 * Lets the user unbind the phone now bound to the account by requesting an SMS code and confirming
 * with it. The bound number arrives over the event bus as event 330 in onEventComming and is read
 * once in initView to fill the display. The send button calls NetWork's code request with an empty
 * number and the stored uid. The confirm button runs the unbind request in an AsyncTask with the
 * typed code, the uid and the device IMEI, then shows the reply and closes the screen.
 */
package com.box.aiqu5536.activity.function.UserCenter;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.domain.CancelBind;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.YzmResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.CountDownTimerUtils;
import com.box.aiqu5536.util.PhoneNumberUtil;

import okhttp3.Request;

/**
 * 解绑手机
 */

public class UnbindPhoneActivity extends BaseActivity
{
    /**
     * Written only by onEventComming. initView shows it formatted when it is non-empty, so a value
     * arriving after initView updates this field but not the TextView.
     */
    private String phoneNumber;


    @Override
    protected int getLayoutView()
    {
        return R.layout.activity_unbind_phone;
    }

    @Override
    protected void initView()
    {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "手机解绑");
        TextView textView = (TextView) findViewById(R.id.dialog_phonenumber);
        if (!TextUtils.isEmpty(phoneNumber))
        {
            textView.setText(PhoneNumberUtil.formatPhoneNumber(phoneNumber));
        }
        final EditText etyzm = (EditText) findViewById(R.id.dialog_yzm);
        TextView tvSend = (TextView) findViewById(R.id.dialog_send_yzm);
        tvSend.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // No number is passed here: the empty string and the literal "7" go with the
                // stored uid, whereas the bind screen sends the typed number and "1".
                NetWork.getInstance().requestYzmUrl("", SharedPreferenceUtil.getUid(), "7", new OkHttpClientManager.ResultCallback<YzmResult>()
                {
                    @Override
                    public void onError(Request request, Exception e)
                    {
                    }

                    @Override
                    public void onResponse(YzmResult response)
                    {

                        // The countdown starts on any reply, including null, before the result is
                        // checked; on success the view is also made unclickable.
                        new CountDownTimerUtils(context, (TextView) v, 60000, 1000).start();
                        if (response == null)
                        {
                            return;
                        }
                        String strs = response.getA();
                        String msg = response.getB();

                        if (strs.equals("1"))
                        {
                            Toast.makeText(context, "获取验证码成功", Toast.LENGTH_SHORT).show();
                            v.setClickable(false);
                        }else
                        {
                            Toast.makeText(context, "失败：" + msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        });
        findViewById(R.id.dialog_determine).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                new AsyncTask<Void, Void, CancelBind>()
                {
                    @Override
                    protected CancelBind doInBackground(Void... params)
                    {
                        // The code field is read at request time, so whatever text it holds,
                        // including an empty string, is sent with the uid and IMEI.
                        return GetDataImpl.getInstance().getcancelBindingUrl(
                                etyzm.getText().toString().trim(),
                                SharedPreferenceUtil.getUid(),SharedPreferenceUtil.getImei(context));
                    }

                    @Override
                    protected void onPostExecute(CancelBind s)
                    {
                        super.onPostExecute(s);

                            // The reply's getB() is shown and the screen closes whatever the
                            // outcome, so the user returns to the previous screen even after a
                            // failed unbind.
                            Toast.makeText(context, s.getB(), Toast.LENGTH_SHORT).show();
                            finish();


                    }
                }.execute();
            }
        });
    }

    @Override
    protected void onEventComming(EventCenter eventCenter)
    {
        // 330: 传入已绑定的手机号
        if (eventCenter.getEventCode() == 330)
        {
            phoneNumber = (String) eventCenter.getData();
        }
    }

    @Override
    protected boolean isBindEventBusHere()
    {
        return true;
    }
}
