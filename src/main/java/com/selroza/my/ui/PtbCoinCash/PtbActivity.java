/*
 * Shows a platform-currency top-up screen with a grid of preset amounts, an optional typed amount,
 * a grid of payment methods fetched from the server, and the user's avatar, login and current
 * balance. initView builds both adapters in initPrice before getPayType fills the payment grid,
 * and refreshTTB reloads the balance on start and on every resume. Tapping charge reads the marked
 * method and the amount held in money, then creates an order on a background AsyncTask. Depending
 * on the method, the result goes to the WeChat SDK or to WebPayActivity as a URL. When that screen
 * returns result code 900, the last generated orderId is checked through AccountPresenterImpl,
 * whose callbacks with code 780 show the outcome and report the purchase.
 */
package com.selroza.my.ui.PtbCoinCash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selroza.commonui.adapter.PayWayAdapter;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.ui.WebPayActivity;
import com.selroza.my.R;
import com.selroza.my.adapter.PtbAdapter;
import com.selroza.my.databinding.ActivityPtbBinding;
import com.selroza.my.net.AccountPresenterImpl;
import com.selroza.my.net.MyHttpURLConnectionImpl;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.PayWayResult;
import com.box.httpserver.rxjava.mvp.domain.PtbBean;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.httpserver.rxjava.mvp.domain.WeChatPayBean;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.StatusBarUtil;
import com.box.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.game.GameReportHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the back, custom-amount, charge and record views. It is also
 * the DecorView attached to accountPresenter, so order-check results come back through onSuccess
 * and onError.
 */
public class PtbActivity extends BaseDataBindingActivity<ActivityPtbBinding> implements View.OnClickListener, DecorView {

    /**
     * Used both to create the WeChat API object and to register the app before each payment
     * request.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private TextView tv_count_content;

    /**
     * Receives the balance string from refreshTTB; it is assigned in initView, which finishes
     * before any background result is posted back to the main thread.
     */
    private TextView tv_ptb_content;
    private PtbAdapter ptbAdapter;
    private LinearLayout ptb_ll_4;
    private EditText et_money;
    private Button btn_charge;
    /**
     * Created lazily on the first WeChat payment and reused afterwards.
     */
    private IWXAPI WXapi;
    /**
     * Amount sent with each order. It starts at 100 and is replaced by a preset's amount when one
     * is tapped. At charge time it becomes the typed value divided by 10 when the field is not
     * empty.
     */
    private double money = 100;
    private TextView navigation_title;
    private ImageView imageView;
    private TextView btnRight;
    private PayWayAdapter paywayAdapter;
    /**
     * Payment methods kept from the server response. The entry whose D is "1" is the selected one,
     * and the same list is handed to paywayAdapter.
     */
    private List<PayWayResult.DataBean> payWayList = new ArrayList<>();
    /**
     * Written by getOutTradeNo and read in onActivityResult to query the order; the WeChat branch
     * never renews it.
     */
    private String orderId = "";//订单号
    private AccountPresenterImpl accountPresenter;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_ptb;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }


    /**
     * Fills the payment-method grid, so paywayAdapter must already exist, which initView ensures
     * by calling initPrice first. On error or a code other than "1" nothing happens, the list
     * stays empty and a charge falls back to method "2".
     */
    private void getPayType() {

        MyOkHttpImpl.getInstance().getPayType(AppInfoUtil.getCpsName(context), new OkHttpClientManager.ResultCallback<PayWayResult>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(PayWayResult response) {
                if (response != null && "1".equals(response.getCode())) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        // Entries whose Z is "9" are dropped, so they are never shown or chosen.
                        if(!response.getData().get(i).getZ().equals("9")){
                            payWayList.add(response.getData().get(i));
                        }
                    }
                    // Marking the first kept method with D "1" gives onClick a selection even if
                    // the user never taps the grid.
                    if(payWayList.size()>0)
                    payWayList.get(0).setD("1");//默认选择第一个支付方式
                    paywayAdapter.setNewData(payWayList);
                }
            }
        });

    }

    /**
     * 获取平台币
     */
    private void refreshTTB() {
        // The balance is fetched off the main thread with a JSON body holding the uid under key
        // "d", and the returned string is displayed unchanged.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("d", SharedPreferenceImpl.getUid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return MyHttpURLConnectionImpl.getTTB(jsonObject.toString());
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // The label is set here rather than in doInBackground because views may only be
                // touched on the main thread.
                tv_ptb_content.setText(s);
            }
        }.execute();
    }


    /**
     * Order matters here: initPrice creates ptbAdapter and paywayAdapter, which getPayType's
     * callback and onClick use, so it runs before getPayType. refreshTTB can start before
     * tv_ptb_content is looked up because its result reaches the main thread only after this
     * method returns.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);

        refreshTTB();

        initPrice();

        // The avatar is cropped to a circle, with the same placeholder image used while loading
        // and on failure.
        Glide.with(this)
                .load(AppInfoUtil.getUserInfo().getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.img_square_emty).error(R.mipmap.img_square_emty).circleCrop())
                .into(mBinding.ivCount);


        tv_count_content = findViewById(R.id.tv_count_content);
        tv_count_content.setText(AppInfoUtil.getUserInfo().getUser_login());

        tv_ptb_content = findViewById(R.id.tv_ptb_content);

        ptb_ll_4 = findViewById(R.id.ptb_ll_4);
        ptb_ll_4.setOnClickListener(this);

        et_money = findViewById(R.id.ptb_et);
        et_money.setOnClickListener(this);

        btn_charge = findViewById(R.id.ptb_btn_charge);
        btn_charge.setOnClickListener(this);

        navigation_title = findViewById(R.id.navigation_title);
        navigation_title.setText("平台币充值");

        imageView = findViewById(R.id.tv_back);
        imageView.setOnClickListener(this);

        btnRight = findViewById(R.id.text_manger);
        btnRight.setText("充值记录");
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setOnClickListener(this);

        // Calling performClick makes a touch on the field run the custom-amount branch of onClick.
        // Returning false leaves the EditText's own touch handling, such as focus and cursor
        // placement, in place.
        et_money.setOnTouchListener((v, event) -> {
            et_money.performClick();
            return false;
        });

        getPayType();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            // The event is posted sticky, so a subscriber that registers after this activity
            // finishes still receives code 150.
            EventBus.getDefault().postSticky(new EventCenter<>(150, null));
            finish();
        } else if (id == R.id.ptb_ll_4 || id == R.id.ptb_et) {
            // Index -1 clears the preset selection and the custom row is marked, so the typed
            // value is what the charge uses.
            ptbAdapter.setSelect(-1);
            ptb_ll_4.setSelected(true);
            et_money.setCursorVisible(true);
        } else if (id == R.id.ptb_btn_charge) {//支付
            // Method "2" is used when no entry is marked; if several were marked, the last one in
            // the list would win.
            String paytype = "2";
            for (int i = 0; i < payWayList.size(); i++) {
                if (payWayList.get(i).getD().equals("1")) {
                    paytype = payWayList.get(i).getZ();
                }
            }
            // A typed value is divided by 10 to get the amount sent, so typing 500 sends 50.0. The
            // label sent with it is money * 10 + "平台币", which here is "500.0平台币". An empty field
            // keeps the preset or previous money. Text that is not a number shows a toast and
            // stops the charge.
            if (!TextUtils.isEmpty(et_money.getText().toString())) {
                try {
                    money = Double.valueOf(et_money.getText().toString()) / 10;
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "请输入正确的金额", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Each branch's onPostExecute dismisses this dialog on success and on failure alike.
            showLoadingDialog("加载中...");
            //微信支付
            if (paytype.equals("5")) {
                // This branch builds its order without calling getOutTradeNo, so orderId keeps
                // whatever value an earlier charge left.
                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... voids) {
                        return MyHttpURLConnectionImpl.weChatServer("wx", money,
                                AppInfoUtil.getUserInfo().getUser_login(),
                                AppInfoUtil.getCpsName(context),
                                money * 10 + "平台币");
                    }

                    @Override
                    protected void onPostExecute(ResultCode s) {
                        super.onPostExecute(s);
                        dismissLoadingDialog();
                        if (s != null && s.code.equals("1")) {
                            try {
                                // s.data must be a JSON object holding all seven keys. A missing
                                // key throws JSONException, which is only printed, so no payment
                                // starts and no message is shown.
                                JSONObject jsonObject = new JSONObject(s.data);
                                WeChatPayBean weChatPayBean = new WeChatPayBean();
                                weChatPayBean.setAppid(jsonObject.getString("appid"));
                                weChatPayBean.setPartnerid(jsonObject.getString("partnerid"));
                                weChatPayBean.setPrepayid(jsonObject.getString("prepayid"));
                                weChatPayBean.setNoncestr(jsonObject.getString("noncestr"));
                                weChatPayBean.setTimestamp(jsonObject.getString("timestamp"));
                                weChatPayBean.setPackages(jsonObject.getString("package"));
                                weChatPayBean.setSign(jsonObject.getString("sign"));
                                weChatPay(weChatPayBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A null result keeps the default text; otherwise the server's msg is
                            // shown.
                            String msg = "微信本地服务器错误！";
                            if(s==null){
                                msg = "微信本地服务器错误！";
                            }else {
                                msg = s.msg;
                            }
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();

                //支付宝支付
            } else if (paytype.equals("2")) {
                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... voids) {

                        try {
                            // Any exception while creating the order is caught and turned into a
                            // null result, which onPostExecute reports with a toast.
                            return MyHttpURLConnectionImpl.chargeJZ("zfb", money,
                                    AppInfoUtil.getUserInfo().getUser_login(),
                                    AppInfoUtil.getGameId(context),
                                    getOutTradeNo(),
                                    SharedPreferenceImpl.getImei(context),
                                    AppInfoUtil.getAppId(context),
                                    AppInfoUtil.getCpsName(context),
                                    money * 10 + "平台币", money * 10 + "平台币", "", "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(ResultCode s) {
                        super.onPostExecute(s);
                        dismissLoadingDialog();
                        if (s != null && s.code.equals("1")) {
                            Intent intent = new Intent(PtbActivity.this, WebPayActivity.class);
                            intent.putExtra("url", s.data);
                            intent.putExtra("title", "平台币充值");
                            intent.putExtra("pay_type", "jz_zfb");
                            // Request code 900 is passed here, while onActivityResult tests the
                            // result code, not the request code, against 900.
                            startActivityForResult(intent, 900);
                        } else {
                            String msg1 = s == null ? "本地服务器错误,生成预支付订单失败" : s.msg;
                            Toast.makeText(PtbActivity.this, msg1, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
            } else if (paytype.equals("7")) {//支付宝安卓版H5

                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... voids) {
                        return MyHttpURLConnectionImpl.ptbAlipayH5("zfb", money,
                                AppInfoUtil.getUserInfo().getUser_login(),
                                AppInfoUtil.getCpsName(context),
                                getOutTradeNo(),
                                AppInfoUtil.getAppId(context), SharedPreferenceImpl.getImei(context),
                                money * 10 + "平台币",
                                SharedPreferenceImpl.getImei(context));
                    }

                    @Override
                    protected void onPostExecute(ResultCode s) {
                        super.onPostExecute(s);
                        dismissLoadingDialog();
                        if (s != null && s.code.equals("1")) {
                            Intent intent = new Intent(PtbActivity.this, WebPayActivity.class);
                            intent.putExtra("url", s.data);
                            intent.putExtra("title", "平台币充值");
                            intent.putExtra("pay_type", "zfb_h5");
                            startActivityForResult(intent, 900);
                        } else {
                            // Unlike branch "2", a null msg from the server also falls back to the
                            // default text here.
                            String msg = s == null || s.msg == null ? "支付宝本地服务器错误！" : s.msg;
                            Toast.makeText(PtbActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
            }  else if (paytype.equals("6")) {//支付宝官方

                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... voids) {
                        return MyHttpURLConnectionImpl.alipayOfficialOff("zfb", money,
                                AppInfoUtil.getUserInfo().getUser_login(),
                                AppInfoUtil.getCpsName(context),
                                getOutTradeNo(),
                                AppInfoUtil.getAppId(context), SharedPreferenceImpl.getImei(context),
                                money * 10 + "平台币",
                                SharedPreferenceImpl.getImei(context));
                    }

                    @Override
                    protected void onPostExecute(ResultCode s) {
                        super.onPostExecute(s);
                        dismissLoadingDialog();
                        // This branch opens no page on success; only a failure gives visible
                        // feedback.
                        if (s == null || !s.code.equals("1")) {
                            String msg = s == null || s.msg == null ? "支付宝本地服务器错误！" : s.msg;
                            Toast.makeText(PtbActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
            } else if (paytype.equals("10")) {//微信安卓版H5

                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... voids) {
                        // Takes the same arguments as branch "7", but the returned URL is opened
                        // with pay_type "wx_h5".
                        return MyHttpURLConnectionImpl.wxH5Pay("zfb", money,
                                AppInfoUtil.getUserInfo().getUser_login(),
                                AppInfoUtil.getCpsName(context),
                                getOutTradeNo(),
                                AppInfoUtil.getAppId(context), SharedPreferenceImpl.getImei(context),
                                money * 10 + "平台币",
                                SharedPreferenceImpl.getImei(context));
                    }

                    @Override
                    protected void onPostExecute(ResultCode s) {
                        super.onPostExecute(s);
                        dismissLoadingDialog();
                        if (s != null && s.code.equals("1")) {
                            Intent intent = new Intent(PtbActivity.this, WebPayActivity.class);
                            intent.putExtra("url", s.data);
                            intent.putExtra("title", "平台币充值");
                            intent.putExtra("pay_type", "wx_h5");
                            startActivityForResult(intent, 900);
                        } else {
                            String msg = s == null || s.msg == null ? "支付宝本地服务器错误！" : s.msg;
                            Toast.makeText(PtbActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
            }
        } else if (id == R.id.text_manger) {//充值记录
            startActivity(new Intent(context, PtbRecordActivity.class));
        }
    }

    /**
     * Pairs ptb_price[i] with ptb_amount[i] into PtbBean entries. ptb_amount therefore needs at
     * least as many entries as ptb_price, and ptb_price needs at least four because index 3 is
     * preselected. paywayAdapter starts empty here and is filled later by getPayType.
     */
    private void initPrice() {
        String[] long_array = getResources().getStringArray(R.array.ptb_price);
        String[] long_amount = getResources().getStringArray(R.array.ptb_amount);

        List<PtbBean> ptbList = new ArrayList<>();

        for (int i = 0; i < long_array.length; i++) {
            ptbList.add(new PtbBean(long_array[i], long_amount[i]));
        }
        ptbList.get(3).setSelect(true);

        ptbAdapter = new PtbAdapter(ptbList);

        // Tapping a preset clears the typed text so the charge uses this preset instead. For
        // example, an amount string "50" sets money to 50.0; a non-numeric amount would throw
        // NumberFormatException.
        ptbAdapter.setOnItemClickListener((adapter, view, position) -> {
            ptbAdapter.setSelect(position);
            et_money.setText("");
            et_money.setCursorVisible(false);
            money = Double.valueOf(ptbAdapter.getItem(position).getAmount());
        });


        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rv.setAdapter(ptbAdapter);

        //支付方式
        paywayAdapter = new PayWayAdapter(new ArrayList<>());
        mBinding.rvPayway.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvPayway.setAdapter(paywayAdapter);
        // Every D flag is reset before the tapped one is set, so exactly one method is marked. The
        // custom row only loses its highlight; any typed text still applies at charge time.
        paywayAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (PayWayResult.DataBean opt : paywayAdapter.getData()) {
                opt.setD("0");
            }
            hideKeyboard(view);
            paywayAdapter.getItem(position).setD("1");
            paywayAdapter.notifyDataSetChanged();
            ptb_ll_4.setSelected(false);
        });
    }

    /**
     * 微信支付入口
     *
     * @param wechatBean
     */
    private void weChatPay(WeChatPayBean wechatBean) {

        // A false return from sendReq, or a null bean, closes this activity.
        if (WXapi == null) {
            WXapi = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        }

        if (!WXapi.isWXAppInstalled()) {
            Toast.makeText(context, "请安装微信后在进行支付", Toast.LENGTH_SHORT).show();
            return;
        }
        WXapi.registerApp(WECHAT_APP_ID);
        if (null != wechatBean) {
            PayReq request = new PayReq();
            request.appId = wechatBean.getAppid();
            request.partnerId = wechatBean.getPartnerid();
            request.prepayId = wechatBean.getPrepayid();
            request.nonceStr = wechatBean.getNoncestr();
            request.timeStamp = wechatBean.getTimestamp();
            request.packageValue = wechatBean.getPackages();
            request.sign = wechatBean.getSign();
            request.extData = "app data"; // optional
            boolean b = WXapi.sendReq(request);
            if (!b) {
                Toast.makeText(context, "签名失败!", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            finish();
        }
    }


    /**
     * Builds "ptb" + current millis + a four-digit number. nextInt(9999) gives 0..9998, and % 9000
     * + 1000 maps that to 1000..9999; for example 9500 gives 500 and then 1500. Each call
     * overwrites orderId, so the later order check uses the newest number.
     */
    private String getOutTradeNo() {
        orderId = "ptb" + System.currentTimeMillis() + ((new Random().nextInt(9999) % (9999 - 1000 + 1) + 1000));
        return orderId;
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View view) {

        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument reports whether any view is active in the input method, and
        // only then is the soft keyboard hidden using the tapped view's window token.
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Reloads the balance each time the screen returns to the foreground, such as after
     * WebPayActivity closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshTTB();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("pay==2", "请求订单");
        // A check runs only for result code 900 and only once an order number exists. orderId
        // starts empty, so returning before any non-WeChat charge does nothing.
        if (resultCode == 900) {
            Log.i("pay==", "请求订单");
            //去查询订单
            if(!TextUtils.isEmpty(orderId)){
                accountPresenter.checkOrder(orderId);
            }
        }
    }

    @Override
    public void onSuccess(int i, Object o) throws JSONException {
        // Only callback id 780 is handled. The reported amount is money rounded to a whole number,
        // so 50.0 gives 50 and 12.5 gives 13. A reporting exception is only logged, so it cannot
        // undo the success toast.
        if (i == 780){
            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
            Log.i("pay===","检查订单接口响应"+o.toString());
            try {
                GameReportHelper.onEventPurchase("平台币", "ptb", "1", 1,
                        "alipay", "\uffe5", true, Math.round(Float.parseFloat("" + money)));
            } catch (Exception e){
                Log.e("pay==","上报失败"+e.toString());
            }
        }
    }

    @Override
    public void onError(int i, String s) {
        // Only id 780 shows the server's message; other ids are ignored.
        if (i == 780){
            Log.e("pay===","接口报错:"+s);
            ToastUtil.toast(context, s);
        }
    }
}
