/*
 * Form screen that collects a recipient name, phone number and address for the entry given by the
 * "lid" extra and sends them to the server. The confirm button validates locally first, then
 * submits on a background AsyncTask along with the stored uid. The server's message is toasted
 * after each submit, and the screen closes only when the result code is "1". Tapping the image
 * view closes the screen without sending.
 */
package com.box.aiqu5536.activity.function.UserCenter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.box.aiqu5536.R;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.ToastUtil;

public class AddressActivity extends Activity {

    private Context context;
    /**
     * Id passed by the caller in the "lid" extra and sent with the address; null if the extra is
     * missing.
     */
    private String lid;

    private ImageView address_iv;
    private Button address_btn_sure;
    private EditText address_et_name, address_et_phonenumber, address_et_adress;
    /**
     * Filled from the inputs on each confirm tap; the background task reads these fields, so they
     * hold the values from the tap that started it.
     */
    private String name, tel, address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address);
        context = this;
        lid = getIntent().getStringExtra("lid");


        address_et_name = (EditText) findViewById(R.id.address_et_name);
        address_et_phonenumber = (EditText) findViewById(R.id.address_et_phonenumber);
        address_et_adress = (EditText) findViewById(R.id.address_et_adress);

        address_iv = (ImageView) findViewById(R.id.address_iv);
        address_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        address_btn_sure = (Button) findViewById(R.id.address_btn_sure);
        address_btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                name = address_et_name.getText().toString();
                tel = address_et_phonenumber.getText().toString();
                address = address_et_adress.getText().toString();
                // Any blank field stops here with a toast; whitespace-only text counts as filled
                // because nothing is trimmed.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel)
                        || TextUtils.isEmpty(address)) {
                    ToastUtil.toast(context, "填写的信息不能为空！");
                    return;
                }

                // Digits are checked before length, so "138abc" gets the digits message while
                // "1234" passes this check and fails the 11-digit one below.
                if (!tel.matches("[0-9]+")) {
                    ToastUtil.toast(context, "手机号只能为数字！");
                    return;
                }
                if(tel.length()!=11){
                    ToastUtil.toast(context, "手机号只能为11位！");
                    return;
                }
                new AsyncTask<Void,Void,ABCResult>(){

                    @Override
                    protected ABCResult doInBackground(Void... params) {
                        // Runs off the main thread; the result comes back to onPostExecute on the
                        // main thread, where the toast and finish happen.
                        return new GetDataImpl().putAddressUrl(SharedPreferenceImpl.getUid(), lid, name, tel, address);
                    }

                    @Override
                    protected void onPostExecute(ABCResult result) {
                        super.onPostExecute(result);
                        ToastUtil.toast(context, result.getB());
                        // Only code "1" closes the form; any other code leaves the input in place
                        // so it can be corrected and sent again.
                        if(result.getA().equals("1")){
                            finish();
                        }
                    }
                }.execute();
            }
        });

    }

}
