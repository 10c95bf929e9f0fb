/*
 * Runs the purchase screen for a traded item. It reads the deal details from the launching Intent
 * and shows them, then loads the payment methods from the network into a two-column grid where
 * exactly one entry carries the selection flag "d" = "1". It also lets the user toggle a balance
 * deduction that updates cash and realPrice. Tapping pay checks the password on a background task,
 * then doPay picks a server order call by the selected method's "z" code. The result either opens
 * a web payment screen under request code 200, starts the WeChat SDK, or finishes at once when the
 * server answers "11".
 */
package com.box.aiqu5536.activity.deal.TradeSell;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.function.PtbCoinCash.JZWebPayActivity;
import com.box.aiqu5536.adapter.func.PayWayAdapter;
import com.box.aiqu5536.databinding.ActivityDealPayBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.PayWayResult;
import com.box.aiqu5536.domain.ResultCode;
import com.box.aiqu5536.domain.UserInfo;
import com.box.aiqu5536.domain.WeChatPayBean;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.LogUtils;
import com.box.aiqu5536.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DecorView so the attached AccountPresenterImpl can deliver the refreshed user info
 * through onSuccess. As the click listener it handles the toolbar back image, the balance switch
 * and the pay button.
 */
public class DealPayActivity extends BaseDataBindingActivity<ActivityDealPayBinding> implements View.OnClickListener, DecorView {

    private ImageView imageLeft;
    private TextView activityTitle;
    private AccountPresenterImpl accountPresenter;
    /**
     * Intent extra keys the launching screen must fill. DEAL_PRICE must hold a parsable decimal
     * string, or getData throws.
     */
    public static final String DEAL_ID = "DEAL_ID";
    public static final String DEAL_PIC = "DEAL_PIC";
    public static final String DEAL_GAMENAME = "DEAL_GAMENAME";
    public static final String DEAL_NAME_SUB = "name_sub";
    public static final String DEAL_TITLE = "DEAL_TITLE";
    public static final String DEAL_PRICE = "DEAL_PRICE";
    public static final String TOTAL_PAY = "TOTAL_PAY";
    public static final String DEAL_DESC = "DEAL_DESC";
    RecyclerView rvPayway;
    /**
     * Sent only by the "2" channel, as the first argument of chargeJZDeal. Nothing in this class
     * reassigns it.
     */
    private String payWay = "zfb";
    private PayWayAdapter paywayAdapter;
    private String dealId, dealPic, dealGameName, dealTitle, nameSub;
    private ImageView imageGame;
    private TextView textTitle;
    private TextView textGameName;
    private TextView textPrice;
    /**
     * Item price parsed from DEAL_PRICE. It is the ceiling for cash and the amount that the "5",
     * "2" and "8" channels send.
     */
    private double originalPrice;
    private Button btnPay;
    TextView totalChargeTv;
    EditText etPwd;
    private ImageView iv_switch_cash;
    /**
     * Balance deduction in yuan. It is 0 while the switch tag is "0"; otherwise it is the smaller
     * of the stored balance and originalPrice.
     */
    private double cash;
    private IWXAPI WXapi;
    private static final String PAYWAY_ZFB = "zfb";
    private String totalPay;
    /**
     * Always originalPrice minus cash. It is shown on the pay button and sent only by the "7" and
     * "10" H5 channels.
     */
    private double realPrice;
    TextView tv2,tv3,tv4,tv5,tv6;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * Owned jointly with paywayAdapter, which receives this same list in initPayway. Appending
     * here and calling notifyDataSetChanged is therefore enough to show new entries, and doPay
     * reads the selection from it.
     */
    private List<PayWayResult.DataBean> payWayList = new ArrayList<>();

    /**
     * 获取支付方式
     */
    private void getPayType() {
        // Fetches the methods for the current CPS name. A response with code "1" appends entries
        // to payWayList; an error only shows a toast. A null response or any other code leaves the
        // list empty, so doPay falls back to "2".
        NetWork.getInstance().getPayType(AppInfoUtil.getCpsName(), new OkHttpClientManager.ResultCallback<PayWayResult>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(DealPayActivity.this, "获取支付方式失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(PayWayResult response) {
                if (response != null) {
                    String code = response.getCode();
                    if ("1".equals(code)) {
                        List<PayWayResult.DataBean> data = response.getData();
                        for (PayWayResult.DataBean bean : data) {
                            // Entries whose z is "9" are dropped, so they can never be shown or
                            // selected.
                            if (!bean.getZ().equals("9")){
                                payWayList.add(bean);
                            }
                        }


                        // Preselects the first entry so a user who never taps the grid still pays
                        // with a listed method. For example, returned z codes "7","9","10" leave
                        // "7","10", and "7" is marked.
                        if (payWayList.size() > 0) {
                            payWayList.get(0).setD("1");
                        }
                        // paywayAdapter is only created by initPayway at the end of initView,
                        // which calls getPayType earlier. This line therefore relies on the
                        // response arriving after initView has returned.
                        paywayAdapter.notifyDataSetChanged();
                    }
                }

            }
        });


    }

    private int SDK_PAY_FLAG = 1000;

    /**
     * Copies the extras into fields. parseDouble throws if DEAL_PRICE is missing or not numeric.
     * realPrice starts equal to originalPrice because the deduction switch starts off.
     */
    private void getData(Intent intent) {
        dealId = intent.getStringExtra(DEAL_ID);
        dealPic = intent.getStringExtra(DEAL_PIC);
        dealGameName = intent.getStringExtra(DEAL_GAMENAME);
        nameSub = intent.getStringExtra(DEAL_NAME_SUB);
        dealTitle = intent.getStringExtra(DEAL_TITLE);
        originalPrice = Double.parseDouble(intent.getStringExtra(DEAL_PRICE));
        totalPay = intent.getStringExtra(TOTAL_PAY);

        realPrice = originalPrice;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_deal_pay;
    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        // Attached before the request so the result can come back to this view. A success with
        // what code 50 is stored through AppInfoUtil.setUserInfo in onSuccess.
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        accountPresenter.getUserInfo(context, context.getClass().getName(), SharedPreferenceUtil.getUid(), SharedPreferenceUtil.getImei(context), AppInfoUtil.getMboxSettingBean().getDeviceToken(), "0");

        getPayType();
        // Must run before the binding and text setup below, which read realPrice, dealTitle,
        // dealGameName and the other fields it fills.
        getData(getIntent());
        // cash is still 0 here, so the screen opens with no deduction. The balance label reads the
        // stored user info, which may predate the refresh requested above.
        mBinding.setCash(cash);
        mBinding.setHaveCashText("使用余额抵扣（" + AppInfoUtil.getUserInfo().getCash() + "）");
        mBinding.setClickListener(this);
        mBinding.setPayText("确认支付" + realPrice + "元");
        rvPayway = (RecyclerView) findViewById(R.id.rv);
        totalChargeTv = (TextView) findViewById(R.id.tv_price_old);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        iv_switch_cash = (ImageView) findViewById(R.id.iv_switch_cash);
        // The tag string "0"/"1" is the only record of the switch state; onClick reads and flips
        // it.
        iv_switch_cash.setTag("0");
        iv_switch_cash.setOnClickListener(this);
        tv2 = (TextView)findViewById(R.id.tv2);
        tv3 = (TextView)findViewById(R.id.tv3);
        tv4 = (TextView)findViewById(R.id.tv4);
        tv5 = (TextView)findViewById(R.id.tv5);
        tv6 = (TextView)findViewById(R.id.tv6);

        activityTitle = (TextView) findViewById(R.id.toolbar_title);
        activityTitle.setText("购买商品");
        imageLeft = (ImageView) findViewById(R.id.toolbar_image_left);
        imageLeft.setOnClickListener(DealPayActivity.this);

        TextView time = (TextView) findViewById(R.id.tv_time);
        time.setText("商品信息");
        imageGame = (ImageView) findViewById(R.id.iv_goods);
        textTitle = (TextView) findViewById(R.id.tv_title);
        textGameName = (TextView) findViewById(R.id.tv_game);
        textPrice = (TextView) findViewById(R.id.tv_price);

        Glide.with(this).load(dealPic).into(imageGame);
        textTitle.setText(dealTitle);
        TextView tv_sub_name = (TextView) findViewById(R.id.tv_sub_name);
        tv_sub_name.setText(nameSub);
        textGameName.setText(dealGameName);
        textPrice.setText(originalPrice + "");
        totalChargeTv.setText("累充：" + totalPay + "元");

        btnPay = (Button) findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(this);


        // For game names containing "神途", tv2 and tv3 are hidden and tv4–tv6 get other index
        // icons. setCompoundDrawables draws with the bounds given, so each drawable gets explicit
        // 20×20 pixel bounds first.
        if(dealGameName.contains("神途")){
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.mipmap.deal_notice_index2);
            drawable.setBounds(0,0,20,20);
            tv4.setCompoundDrawables(drawable,null,null,null);

            Drawable drawable1 = getResources().getDrawable(R.mipmap.deal_notice_index3);
            drawable1.setBounds(0,0,20,20);
            tv5.setCompoundDrawables(drawable1,null,null,null);

            Drawable drawable2 = getResources().getDrawable(R.mipmap.deal_notice_index4);
            drawable2.setBounds(0,0,20,20);
            tv6.setCompoundDrawables(drawable2,null,null,null);
        }

        initPayway();
    }

    private void initPayway() {
        paywayAdapter = new PayWayAdapter(payWayList);
        // Two methods per row.
        rvPayway.setLayoutManager(new GridLayoutManager(this, 2));
        rvPayway.setAdapter(paywayAdapter);
        // Keeps a single selection: every entry is reset to "0", the tapped one is set to "1", and
        // the grid is redrawn to show it.
        paywayAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<PayWayResult.DataBean> data = paywayAdapter.getData();
            for (PayWayResult.DataBean bean : data) {
                bean.setD("0");
            }
            paywayAdapter.getItem(position).setD("1");
            paywayAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_image_left:
                finish();
                break;
            case R.id.iv_switch_cash:
                // Turning the switch on caps the deduction at the price. With a balance of 30 and
                // a price of 25, cash becomes 25 and realPrice 0.0. With a balance of 10, cash
                // becomes 10 and realPrice 15.0. Turning it off resets cash to 0.
                if (iv_switch_cash.getTag().equals("0")) {
                    iv_switch_cash.setTag("1");
                    iv_switch_cash.setImageResource(R.mipmap.report_select);
                    //使用的余额不超过商品原价
                    if (AppInfoUtil.getUserInfo().getCash() > originalPrice) {
                        cash = originalPrice;
                    } else {
                        cash = AppInfoUtil.getUserInfo().getCash();
                    }
                } else {
                    iv_switch_cash.setTag("0");
                    iv_switch_cash.setImageResource(R.mipmap.report_normal);
                    cash = 0;
                }
                mBinding.setCash(cash);
                // BigDecimal.valueOf goes through the decimal string form, so 0.3 minus 0.1 gives
                // 0.2 instead of the double result 0.19999999999999998 shown on the button.
                realPrice = BigDecimal.valueOf(originalPrice).subtract(BigDecimal.valueOf(cash)).doubleValue();
                mBinding.setPayText("确认支付" + realPrice + "元");
                break;
            case R.id.btn_pay:

                // An empty password stops here, and no request is made.
                if(TextUtils.isEmpty(etPwd.getText().toString())){
                    ToastUtil.toast(context , "请输入密码");
                    return ;
                }
                /**
                 * 先验证密码 密码正确 再进行支付 密码为空 不往下继续
                 */
                new AsyncTask<Void,Void,ResultCode>(){
                    @Override
                    protected ResultCode doInBackground(Void... params) {
                        String uid = SharedPreferenceUtil.getUid();
                        ResultCode resultCode = GetDataImpl.getInstance().veritifyPassword(uid,etPwd.getText().toString());
                        return resultCode;
                    }
                    @Override
                    protected void onPostExecute(ResultCode value) {
                        super.onPostExecute(value);
                        if(value!=null && value.code.equals("1")){
                            doPay();
                        }else{
                            String msg = value==null?"本地服务器错误！":value.msg;
                            Toast.makeText(context, msg , Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
                break;


        }
    }

    private void doPay(){



        // Defaults to "2" when nothing is marked. The loop keeps the last entry flagged "1"; the
        // grid's click handler keeps at most one flagged.
        String selectPayWay = "2";
        for (int i = 0; i < payWayList.size(); i++) {
            if (payWayList.get(i).getD().equals("1")) {
                selectPayWay = payWayList.get(i).getZ();
            }
        }

        // WeChat app payment sends originalPrice and no cash value, so the deduction is not passed
        // on this channel.
        if(selectPayWay.equals("5")){


            new AsyncTask<Void,Void,ResultCode>(){
                @Override
                protected ResultCode doInBackground(Void... params) {

                    ResultCode resultCode = GetDataImpl.getInstance().smallAcountWeChatOfficial("wx",  originalPrice,
                            AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(), getOutTradeNo(), dealTitle, AppInfoUtil.getAppId(), dealId,dealTitle
                            , SharedPreferenceUtil.getImei(context));
                    return resultCode;
                }

                @Override
                protected void onPostExecute(ResultCode value) {
                    super.onPostExecute(value);
                    if(value!=null && value.code.equals("1")){
                        LogUtils.e("微信支付服务器返回数据：：：：："+value.data);
                        try {
                            // All seven keys are required. A missing key throws JSONException,
                            // which shows "支付数据错误" and never reaches the SDK.
                            JSONObject jsonObject = new JSONObject(value.data);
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
                            Toast.makeText(context, "支付数据错误", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        String msg = value==null?"微信本地服务器错误！":value.msg;
                        Toast.makeText(context, msg , Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();


        }

        // "5" is handled outside this else-if chain but matches none of its codes, so each tap
        // starts at most one order request.
        if (selectPayWay.equals("2")) {
            new AsyncTask<Void, Void, ResultCode>() {
                @Override
                protected ResultCode doInBackground(Void... params) {
                    // The order number comes from a fresh getOutTradeNo call. On code "1",
                    // value.data is the payment URL opened in JZWebPayActivity.
                    ResultCode resultCode = GetDataImpl.getInstance().chargeJZDeal(payWay,
                            originalPrice, AppInfoUtil.getUserInfo().getUser_login(),
                            getOutTradeNo(), AppInfoUtil.getCpsName(), dealTitle, dealTitle, dealId);
                    return resultCode;
                }

                @Override
                protected void onPostExecute(ResultCode value) {
                    super.onPostExecute(value);
                    if (value != null && value.code.equals("1")) {
                        Intent intent = new Intent(DealPayActivity.this, JZWebPayActivity.class);
                        intent.putExtra("url", value.data);
                        intent.putExtra("title", "小号购买");
                        intent.putExtra("pay_type", "jz_zfb");
                        // Request code 200 is what onActivityResult listens for to finish the
                        // purchase.
                        startActivityForResult(intent, 200);
                    } else {
                        String msg = value == null ? "本地服务器错误,生成预支付订单失败" : value.msg;
                        Toast.makeText(DealPayActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }


                }
            }.execute();
        } else if (selectPayWay.equals("8")) {
            //支付宝官方支付
            new AsyncTask<Void, Void, ResultCode>() {
                @Override
                protected ResultCode doInBackground(Void... params) {

                    // Same flow as "2", but it uses the official order call and tags the web
                    // screen "xz_zfb". It shows a fallback message when value or its msg is null.
                    ResultCode resultCode = GetDataImpl.getInstance().smallAcountAlipayOfficial("zfb", originalPrice,
                            AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(), getOutTradeNo(), AppInfoUtil.getAppId(),
                            SharedPreferenceUtil.getImei(context), dealTitle, dealId, SharedPreferenceUtil.getImei(context));
                    return resultCode;
                }

                @Override
                protected void onPostExecute(ResultCode value) {
                    super.onPostExecute(value);
                    if (value != null && value.code.equals("1")) {
                        Intent intent = new Intent(DealPayActivity.this, JZWebPayActivity.class);
                        intent.putExtra("url", value.data);
                        intent.putExtra("title", "小号购买");
                        intent.putExtra("pay_type", "xz_zfb");
                        startActivityForResult(intent, 200);
                    } else {
                        String msg = value == null || value.msg == null ? "支付宝本地服务器错误！" : value.msg;
                        Toast.makeText(DealPayActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();

        } else if (selectPayWay.equals("7")) {
            //支付宝 h5支付
            new AsyncTask<Void, Void, ResultCode>() {
                @Override
                protected ResultCode doInBackground(Void... params) {

                    // Unlike the other channels, this sends realPrice together with originalPrice
                    // and cash, so the deduction reaches the server.
                    ResultCode resultCode = GetDataImpl.getInstance().smallAcountAlipayH5("zfb", realPrice,
                            AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(), getOutTradeNo(), AppInfoUtil.getAppId(),
                            SharedPreferenceUtil.getImei(context), dealTitle, dealId, SharedPreferenceUtil.getImei(context),originalPrice,cash);
                    return resultCode;
                }

                @Override
                protected void onPostExecute(ResultCode value) {
                    super.onPostExecute(value);

                    // A null result returns without any toast, leaving the user on this screen.
                    if (value == null) {
                        return;
                    }
                    if (value.code.equals("1")) {
                        Intent intent = new Intent(DealPayActivity.this, JZWebPayActivity.class);
                        intent.putExtra("url", value.data);
                        intent.putExtra("title", "小号购买");
                        intent.putExtra("pay_type", "zfb_h5");
                        startActivityForResult(intent, 200);
                    } else if(value.code.equals("11")){
                        EventBus.getDefault().postSticky(new EventCenter<>(390));
                        EventBus.getDefault().postSticky(new EventCenter<>(150));
                        Toast.makeText(DealPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    else{
                        String msg = value.msg == null ? "支付宝本地服务器错误！" : value.msg;
                        Toast.makeText(DealPayActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();

        } else if (selectPayWay.equals("10")) {
            //微信 h5支付
            new AsyncTask<Void, Void, ResultCode>() {
                @Override
                protected ResultCode doInBackground(Void... params) {

                    // Mirrors the "7" branch for WeChat H5: it sends realPrice, originalPrice and
                    // cash, and tags the web screen "wx_h5".
                    ResultCode resultCode = GetDataImpl.getInstance().smallAcountWeChatH5("wx", realPrice,
                            AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(), getOutTradeNo(), dealTitle, AppInfoUtil.getAppId(), dealId,dealTitle
                            , SharedPreferenceUtil.getImei(context),originalPrice,cash);
                    return resultCode;
                }

                @Override
                protected void onPostExecute(ResultCode value) {
                    super.onPostExecute(value);
                    if (value == null) {
                        return;
                    }
                    if (value.code.equals("1")) {
                        Intent intent = new Intent(DealPayActivity.this, JZWebPayActivity.class);
                        intent.putExtra("url", value.data);
                        intent.putExtra("title", "小号购买");
                        intent.putExtra("pay_type", "wx_h5");
                        startActivityForResult(intent, 200);
                    } else if(value.code.equals("11")){
                        EventBus.getDefault().postSticky(new EventCenter<>(390));
                        EventBus.getDefault().postSticky(new EventCenter<>(150));
                        Toast.makeText(DealPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    else{
                        String msg = value==null?"微信本地服务器错误！":value.msg;
                        Toast.makeText(context, msg , Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();

        }
    }

    /**
     * Creates the IWXAPI once and reuses it on later taps. It stops with a toast if WeChat is not
     * installed and registers the app id before sending. It then copies the server-signed fields
     * into a PayReq. A false return from sendReq, or a null bean, closes the screen. The payment
     * outcome is not handled in this class.
     */
    private void weChatPay(WeChatPayBean weChatPayBean){
        if (WXapi == null) {
            WXapi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", true);
        }
        boolean isPaySupported = WXapi.isWXAppInstalled();
        if(!isPaySupported){
            Toast.makeText(context, "请安装微信后在进行支付", Toast.LENGTH_SHORT).show();
            return;
        }
        // 将该app注册到微信
        WXapi.registerApp("WX_APP_ID_PLACEHOLDER");
        if(weChatPayBean!=null){
            PayReq req = new PayReq();
            req.appId = weChatPayBean.getAppid();
            req.partnerId = weChatPayBean.getPartnerid();
            req.prepayId = weChatPayBean.getPrepayid();
            req.nonceStr = weChatPayBean.getNoncestr();
            req.timeStamp = weChatPayBean.getTimestamp();
            req.packageValue = weChatPayBean.getPackages();
            req.sign = weChatPayBean.getSign();
            req.extData = "app data"; // optional
            boolean b = WXapi.sendReq(req);
            if(!b){
                Toast.makeText(context,"签名失败!",Toast.LENGTH_SHORT).show();
                finish();
            }
        }else{
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Builds "yx", then the epoch milliseconds, then a four-digit suffix. nextInt(9999) yields
     * 0–9998; % 9000 maps that to 0–8999 and + 1000 to 1000–9999. For example, 9500 → 500 → 1500.
     * Each order request calls it once, so every attempt gets a new number.
     */
    private String getOutTradeNo() {
        String s = "yx" + System.currentTimeMillis();
        int i = new Random().nextInt(9999) % 9000 + 1000;
        s = s + i;
        return s;
    }

    @Override
    public void onError(int what, String errMsg) {

    }

    /**
     * Only what code 50 is handled; it replaces the stored user info that the balance label and
     * deduction read. Other codes are ignored.
     */
    @Override
    public void onSuccess(int what, Object successMsg) {
        switch (what) {
            case 50:
                //保存服务器返回的用户信息
                UserInfo userInfo = (UserInfo) successMsg;

                AppInfoUtil.setUserInfo(userInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Any return from the web payment screen under request code 200 counts as completion, whatever
     * resultCode or data hold. Sticky posting keeps the two events available to subscribers that
     * register later. The screen then shows "支付完成" and finishes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            EventBus.getDefault().postSticky(new EventCenter<>(390));
            EventBus.getDefault().postSticky(new EventCenter<>(150));
            Toast.makeText(DealPayActivity.this, "支付完成", Toast.LENGTH_SHORT).show();
            finish();
        }
    }




}
