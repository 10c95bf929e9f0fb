/*
 * Real-name verification screen. initView wires the name and id-card inputs and the confirm
 * button, then initData asks the server whether the stored uid is already verified; if so, the
 * saved name and id number are shown, editing is blocked and confirm is disabled. Otherwise
 * confirm validates the id number with IDCardValidate, requires a non-empty name and submits both
 * on a background task, locking the form on a "1" result. The isCheck flag, shared between the
 * status lookup and the click handler, decides whether a confirm tap does anything.
 */
package com.box.aiqu5536.activity.function.UserCenter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.BaseActivity;
import com.box.httpserver.rxjava.mvp.domain.CheckResult;
import com.selroza.commonui.common.EventCenter;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.aiqu5536.util.IDCardValidate;

import java.text.ParseException;
import com.box.util.StatusBarUtil;

public class AuthenticationActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llAuth;
    private EditText et_name;
    private EditText et_number;
    private Button btn_confirm;

    private ImageView img_back;
    private TextView tv_title;

    /**
     * Starts true so confirm is live; set false only when initData learns the account is already
     * verified.
     */
    private boolean isCheck = true;

    /**
     * Launches this screen from any context, putting the given type in the "type" extra.
     */
    public static void startSelf(Context context, int type) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        llAuth = findViewById(R.id.ll_authentication);
        img_back = (ImageView) findViewById(R.id.tv_back);
        img_back.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.navigation_title);
        llAuth.setVisibility(View.VISIBLE);
        tv_title.setText("实名认证");

        et_name = (EditText) findViewById(R.id.authentication_et_name);
        et_number = (EditText) findViewById(R.id.authentication_et_number);

        btn_confirm = (Button) findViewById(R.id.authentication_btn_confirm);
        btn_confirm.setOnClickListener(this);
        // Called last, so the fields and button its result fills are already looked up.
        initData();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_authentication;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    private void initData() {
        new AsyncTask<Void, Void, CheckResult>() {

            @Override
            protected CheckResult doInBackground(Void... params) {
                return new GetDataImpl().getAuthentication(SharedPreferenceImpl.getUid());
            }

            @Override
            protected void onPostExecute(CheckResult result) {
                super.onPostExecute(result);
                // Code "1" here means the account already has a verified identity; the returned
                // name and id card are shown read-only.
                if (result.getA().equals("1")) {
                    isCheck = false;
                    et_name.setText(result.getC().getRealname());
                    // Removing the key listener keeps the text visible but stops typing into the
                    // field.
                    et_name.setKeyListener(null);
                    et_number.setText(result.getC().getId_card());
                    et_number.setKeyListener(null);
                    btn_confirm.setEnabled(false);
                }
            }
        }.execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.authentication_btn_confirm:
                // Once initData has set isCheck false, taps fall through to break without any
                // request.
                if (isCheck == true) {
                    final String number = et_number.getText().toString().trim();
                    final String name = et_name.getText().toString().trim();
                    try {
                        // An empty string from IDCardValidate means the number passed; any other
                        // text is an error message shown as a toast.
                        String id_Check = IDCardValidate.IDCardValidate(number);
                        if (!id_Check.equals("")) {
                            Toast.makeText(this, "" + id_Check, Toast.LENGTH_SHORT).show();
                            return;
                        }


                        // An empty name after trimming returns with no message.
                        if ("".equals(name)) {
                            return;
                        }

                        new AsyncTask<Void, Void, CheckResult>() {

                            @Override
                            protected CheckResult doInBackground(Void... params) {
                                // Sends the uid from SharedPreferenceImpl with the trimmed id
                                // number and name; both locals are final so the task can capture
                                // them.
                                return new GetDataImpl().setAuthentication(SharedPreferenceImpl.getUid(), number, name);
                            }

                            @Override
                            protected void onPostExecute(CheckResult result) {
                                super.onPostExecute(result);
                                // The server's message is toasted either way; only success locks
                                // both fields and disables confirm, so a failed attempt can be
                                // edited and sent again.
                                if (result.getA().equals("1")) {
                                    Toast.makeText(AuthenticationActivity.this.context, result.getB(), Toast.LENGTH_SHORT).show();
                                    et_name.setKeyListener(null);
                                    et_number.setKeyListener(null);
                                    btn_confirm.setEnabled(false);
                                } else {
                                    Toast.makeText(AuthenticationActivity.this.context, result.getB(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }.execute();

                    } catch (ParseException e) {
                        // A ParseException from the id check is only logged, so the tap ends with
                        // no toast and no request.
                        e.printStackTrace();
                    }
                }


                break;
        }
    }
}
