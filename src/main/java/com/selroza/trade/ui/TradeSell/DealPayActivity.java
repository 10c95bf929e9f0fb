/*
 * Runs the checkout screen for buying a listed deal. It reads the deal's id, picture, titles,
 * price and total top-up from the launching Intent, shows them, and loads the payment channels
 * into a two-column grid. Tapping the pay button first checks the entered password on a background
 * task, and only a result code of "1" goes on to doPay. doPay reads the chosen channel code from
 * the shared payWayList, asks the server for an order, then opens a web payment screen, calls the
 * WeChat SDK, or treats the deal as paid. The balance toggle sets cash and realPrice, which only
 * channels "7" and "10" send on; a finished payment posts two sticky EventBus events and closes
 * the screen.
 */
package com.selroza.trade.ui.TradeSell;

import android.app.Activity;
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

import com.selroza.commonui.adapter.PayWayAdapter;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.ui.WebPayActivity;
import com.selroza.trade.R;
import com.selroza.trade.databinding.ActivityDealPayBinding;
import com.selroza.trade.net.TradeHttpUrlConnectionImpl;
import com.selroza.trade.net.TradeOkHttpImpl;
import com.selroza.trade.net.TradePresenterImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.PayWayResult;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.httpserver.rxjava.mvp.domain.WeChatPayBean;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.bean.UserInfo;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.LogUtils;
import com.box.util.StatusBarUtil;
import com.box.util.ToastUtil;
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
 * Implements DecorView so the TradePresenterImpl attached in initView can report back through
 * onSuccess and onError. Clicks from the toolbar back icon, the pay button and the balance toggle
 * all land in the one onClick.
 */
public class DealPayActivity extends BaseDataBindingActivity<ActivityDealPayBinding> implements View.OnClickListener, DecorView {

    private static final String PAYWAY_ZFB = "zfb";
    /**
     * Created on first use in weChatPay and reused for any later payment started from this screen.
     */
    private IWXAPI WXapi;
    /**
     * Keys for the launching Intent's extras. DEAL_PRICE must hold a numeric string and
     * DEAL_GAMENAME must be present, because getData parses the first and initView calls contains
     * on the second.
     */
    public static final String DEAL_ID = "DEAL_ID";
    public static final String DEAL_PIC = "DEAL_PIC";
    public static final String DEAL_TITLE = "DEAL_TITLE";
    public static final String DEAL_DESC = "DEAL_DESC";
    public static final String DEAL_PRICE = "DEAL_PRICE";
    public static final String DEAL_GAMENAME = "DEAL_GAMENAME";
    public static final String DEAL_NAME_SUB = "name_sub";
    public static final String TOTAL_PAY = "TOTAL_PAY";
    private String dealId;
    private String dealPic;
    private String dealTitle;
    private String nameSub;
    private String totalPay;
    private double originalPrice;
    private String dealGameName;
    private ImageView imageLeft;
    private TextView activityTitle;
    private ImageView imageGame;
    private TextView textTitle;
    private TextView textGameName;
    private TextView textPrice;
    /**
     * Stays at PAYWAY_ZFB in the shown code; doPay declares its own local payWay that shadows it,
     * and only the channel "2" request reads this field.
     */
    private String payWay = PAYWAY_ZFB;
    private PayWayAdapter paywayAdapter;
    private int SDK_PAY_FLAG = 1000;
    /**
     * Filled by getPayType and shared by reference with paywayAdapter. Each item's D is "1" for
     * the chosen channel and "0" otherwise, and its Z is the channel code that doPay switches on.
     */
    private List<PayWayResult.DataBean> payWayList = new ArrayList<>();
    private Button btnPay;
    /**
     * Kept between 0 and originalPrice by the balance toggle in onClick, and 0 while the toggle is
     * off.
     */
    private double cash;//使用余额抵扣的余额
    private ImageView iv_switch_cash;
    private double realPrice;//实际支付金额（originalPrice-cash）
    RecyclerView rvPayway;
    TextView totalChargeTv;//累充
    EditText etPwd;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    private TradePresenterImpl accountPresenter;


    @Override
    protected int getLayoutView() {
        return R.layout.activity_deal_pay;
    }

    /**
     * Asks for the channel list of this build's CPS name. On code "1" it keeps every item whose Z
     * is not "9", marks the first kept item as chosen and refreshes the grid. A failed request
     * only shows a toast, so the grid stays empty and doPay falls back to its default channel "2".
     */
    private void getPayType() {
        TradeOkHttpImpl.getInstance().getPayType(AppInfoUtil.getCpsName(context), new OkHttpClientManager.ResultCallback<PayWayResult>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(DealPayActivity.this, "获取支付方式失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(PayWayResult result) {
                if (result != null && "1".equals(result.getCode())) {
                    for (PayWayResult.DataBean item : result.getData()) {
                        if (!item.getZ().equals("9")) {
                            payWayList.add(item);
                        }
                    }
                    if (payWayList.size() > 0) {
                        payWayList.get(0).setD("1");//默认选择第一项
                    }
                    paywayAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Copies the Intent extras into fields. realPrice starts equal to originalPrice because no
     * balance is used until the toggle is switched on.
     */
    private void getData(Intent intent) {
        dealId = intent.getStringExtra(DEAL_ID);
        dealPic = intent.getStringExtra(DEAL_PIC);
        dealGameName = intent.getStringExtra(DEAL_GAMENAME);
        nameSub = intent.getStringExtra(DEAL_NAME_SUB);
        dealTitle = intent.getStringExtra(DEAL_TITLE);
        // Double.parseDouble throws on a missing or non-numeric price, so the caller must always
        // send this extra as a number string.
        originalPrice = Double.parseDouble(intent.getStringExtra(DEAL_PRICE));
        totalPay = intent.getStringExtra(TOTAL_PAY);
        realPrice = originalPrice;
    }

    /**
     * getData must run before the labels, the price text and the 神途 check read its fields.
     * initPayway creates paywayAdapter over payWayList, which getPayType's callback then
     * refreshes.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        accountPresenter = new TradePresenterImpl();
        accountPresenter.attach(this);

        getPayType();

        getData(getIntent());

        // cash is still 0 here, so the binding starts with no balance offset and the pay text
        // shows the full price.
        mBinding.setCash(cash);

        // Shows the user's whole stored balance, not the capped amount used later by the toggle.
        mBinding.setHaveCashText("使用余额抵扣（" + AppInfoUtil.getUserInfo().getCash() + "）");
        mBinding.setClickListener(this);
        mBinding.setPayText("确认支付" + realPrice + "元");

        rvPayway = findViewById(R.id.rv);
        totalChargeTv = findViewById(R.id.tv_price_old);
        etPwd = findViewById(R.id.et_pwd);
        iv_switch_cash = findViewById(R.id.iv_switch_cash);
        // The tag holds the toggle state, "0" for off and "1" for on; onClick compares it as a
        // string, so it must be set before the first tap.
        iv_switch_cash.setTag("0");
        iv_switch_cash.setOnClickListener(this);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);

        activityTitle = findViewById(R.id.toolbar_title);
        activityTitle.setText("购买商品");

        imageLeft = findViewById(R.id.toolbar_image_left);
        imageLeft.setOnClickListener(this);

        TextView textView = findViewById(R.id.tv_time);
        textView.setText("商品信息");

        imageGame = findViewById(R.id.iv_goods);
        textTitle = findViewById(R.id.tv_title);
        textGameName = findViewById(R.id.tv_game);
        textPrice = findViewById(R.id.tv_price);


        //设置控件内容
        Glide.with(DealPayActivity.this).load(dealPic).into(imageGame);
        textTitle.setText(dealTitle);
        TextView tv_sub_name = findViewById(R.id.tv_sub_name);
        tv_sub_name.setText(nameSub);
        textGameName.setText(dealGameName);
        textPrice.setText(originalPrice + "");

        totalChargeTv.setText("累充：" + totalPay + "元");

        btnPay = findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(this);

        // For game names containing 神途 the second and third notice lines are hidden and the
        // remaining three lines get different index icons.
        if (dealGameName.contains("神途")) {
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);

            Drawable drawable1 = getResources().getDrawable(R.mipmap.deal_notice_index2);
            // setCompoundDrawables draws using the drawable's own bounds, so without these 20 by
            // 20 pixel bounds the icon would not appear.
            drawable1.setBounds(0, 0, 20, 20);
            tv4.setCompoundDrawables(drawable1, null, null, null);

            Drawable drawable2 = getResources().getDrawable(R.mipmap.deal_notice_index3);
            drawable2.setBounds(0, 0, 20, 20);
            tv5.setCompoundDrawables(drawable2, null, null, null);

            Drawable drawable3 = getResources().getDrawable(R.mipmap.deal_notice_index4);
            drawable3.setBounds(0, 0, 20, 20);
            tv6.setCompoundDrawables(drawable3, null, null, null);
        }

        initPayway();
    }

    /**
     * The grid works over the same payWayList instance getPayType fills, so adding to that list
     * and calling notifyDataSetChanged is enough to show new channels. A tap clears D on every
     * item and sets it on the tapped one, so after any tap exactly one channel is chosen.
     */
    private void initPayway() {
        paywayAdapter = new PayWayAdapter(payWayList);
        rvPayway.setLayoutManager(new GridLayoutManager(this, 2));
        rvPayway.setAdapter(paywayAdapter);
        paywayAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (PayWayResult.DataBean item : paywayAdapter.getData()) {
                item.setD("0");
            }
            paywayAdapter.getItem(position).setD("1");
            paywayAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_image_left) {
            finish();
        } else if (id == R.id.btn_pay) {
            // An empty password stops here, before any network request is made.
            if (TextUtils.isEmpty(etPwd.getText().toString())) {
                ToastUtil.toast(context, "请输入密码");
                return;
            }

            //验证密码
            new AsyncTask<Void, Void, ResultCode>() {
                // The check is a blocking request that returns a ResultCode directly, so it runs
                // off the main thread; the uid comes from stored preferences.
                @Override
                protected ResultCode doInBackground(Void... voids) {
                    return TradeHttpUrlConnectionImpl.veritifyPassword(SharedPreferenceImpl.getUid(), etPwd.getText().toString());
                }

                @Override
                protected void onPostExecute(ResultCode tradeCode) {
                    super.onPostExecute(tradeCode);
                    // Only code "1" goes on to doPay. A null result means the request itself
                    // failed and gets a fixed message; otherwise the server's msg is shown.
                    if (tradeCode != null && tradeCode.code.equals("1")) {
                        doPay();
                    } else {
                        String errorTip;
                        if (tradeCode == null) {
                            errorTip = "本地服务器错误！";
                        } else {
                            errorTip = tradeCode.msg;
                        }
                        Toast.makeText(DealPayActivity.this.context, errorTip, Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();
        } else if (id == R.id.iv_switch_cash) {
            // Switching on uses the smaller of the stored balance and the price. With a price of
            // 18 and a balance of 30, cash is 18 and realPrice becomes 0.0; with a balance of 5,
            // cash is 5 and realPrice is 13.0.
            if (iv_switch_cash.getTag().equals("0")) {
                iv_switch_cash.setTag("1");
                iv_switch_cash.setImageResource(R.mipmap.report_select);
                if (AppInfoUtil.getUserInfo().getCash() > originalPrice) {
                    cash = originalPrice;
                } else {
                    cash = AppInfoUtil.getUserInfo().getCash();
                }
            } else {
                // Switching off sets cash back to 0, so the subtraction below restores realPrice
                // to originalPrice.
                iv_switch_cash.setTag("0");
                iv_switch_cash.setImageResource(R.mipmap.report_normal);
                cash = 0;
            }
            mBinding.setCash(cash);

            // The pay text is rebuilt from doubles, so a price of 20 shows as "确认支付20.0元".
            // The subtraction is decimal, so 18 less a balance of 12.3 is 5.7.
            realPrice = BigDecimal.valueOf(originalPrice).subtract(BigDecimal.valueOf(cash)).doubleValue();
            mBinding.setPayText("确认支付" + realPrice + "元");
        }
    }

    //执行支付
    private void doPay() {

        // Used when no item is marked, for example when the channel list failed to load.
        String payWay = "2";//默认支付方式
        // The loop does not stop early, so the last marked item wins; the single-choice tap
        // handler leaves only one marked.
        for (int i = 0; i < payWayList.size(); i++) {
            if (payWayList.get(i).getD().equals("1")) {
                payWay = payWayList.get(i).getZ();
            }
        }

        // The WeChat app channel sends originalPrice whatever the balance toggle says. This is a
        // separate if from the chain below, but each branch tests a different code, so at most one
        // request starts per tap.
        if (payWay.equals("5")) {//微信
            new AsyncTask<Void, Void, ResultCode>() {
                @Override
                protected ResultCode doInBackground(Void... voids) {
                    return TradeHttpUrlConnectionImpl.smallAcountWeChatOfficial("wx", originalPrice, AppInfoUtil.getUserInfo().getUser_login(),
                            AppInfoUtil.getCpsName(context), getOutTradeNo(),
                            dealTitle, AppInfoUtil.getAppId(context), dealId, dealTitle, SharedPreferenceImpl.getImei(context));
                }

                @Override
                protected void onPostExecute(ResultCode tradeCode) {
                    super.onPostExecute(tradeCode);
                    if (tradeCode != null && tradeCode.code.equals("1")) {
                        // The reply's data is expected to be a JSON object holding the prepay
                        // fields read below.
                        LogUtils.d("微信支付服务器返回数据：：：：：" + tradeCode.data);
                        try {
                            // All seven keys must be present, because getString throws on a
                            // missing one. Then no payment starts and a message says so.
                            JSONObject jsonObject = new JSONObject(tradeCode.data);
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
                            Toast.makeText(DealPayActivity.this.context, "支付数据错误", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        String errorTip;
                        if (tradeCode == null) {
                            errorTip = "微信本地服务器错误！";
                        } else {
                            errorTip = tradeCode.msg;
                        }
                        Toast.makeText(DealPayActivity.this.context, errorTip, Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();

        }

        // Channel "2" sends the payWay field, which is "zfb", rather than the local channel code,
        // and charges originalPrice.
        if (payWay.equals("2")) {//小号支付宝
            new AsyncTask<Void, Void, ResultCode>() {
                @Override
                protected ResultCode doInBackground(Void... voids) {
                    return TradeHttpUrlConnectionImpl.chargeJZDeal(DealPayActivity.this.payWay, originalPrice, AppInfoUtil.getUserInfo().getUser_login(), getOutTradeNo(), AppInfoUtil.getCpsName(context), dealTitle, dealTitle, dealId);
                }

                @Override
                protected void onPostExecute(ResultCode tradeCode) {
                    super.onPostExecute(tradeCode);
                    if (tradeCode != null && tradeCode.code.equals("1")) {

                        Intent intent = new Intent(DealPayActivity.this, WebPayActivity.class);
                        intent.putExtra("url", tradeCode.data);
                        intent.putExtra("title", "小号购买");
                        intent.putExtra("pay_type", "jz_zfb");
                        // Every web channel uses request code 200, which onActivityResult treats
                        // as a finished payment.
                        startActivityForResult(intent, 200);

                    } else {
                        String errorTip;
                        if (tradeCode == null) {
                            errorTip = "本地服务器错误,生成预支付订单失败";
                        } else {
                            errorTip = tradeCode.msg;
                        }
                        Toast.makeText(DealPayActivity.this, errorTip, Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();
        } else if (payWay.equals("8")) {//支付宝官方支付
            // Channel "8" also charges originalPrice and opens the web payment screen with its own
            // pay_type value.
            new AsyncTask<Void, Void, ResultCode>() {
                @Override
                protected ResultCode doInBackground(Void... voids) {
                    return TradeHttpUrlConnectionImpl.smallAcountAlipayOfficial("zfb", originalPrice, AppInfoUtil.getUserInfo().getUser_login(),
                            AppInfoUtil.getCpsName(context), getOutTradeNo(),
                            AppInfoUtil.getAppId(context), SharedPreferenceImpl.getImei(context), dealTitle, dealId, SharedPreferenceImpl.getImei(context));
                }

                @Override
                protected void onPostExecute(ResultCode tradeCode) {
                    super.onPostExecute(tradeCode);
                    if (tradeCode != null && tradeCode.code.equals("1")) {
                        Intent intent = new Intent(DealPayActivity.this, WebPayActivity.class);
                        intent.putExtra("url", tradeCode.data);
                        intent.putExtra("title", "小号购买");
                        intent.putExtra("pay_type", "xz_zfb");
                        startActivityForResult(intent, 200);
                    } else {
                        String errorTip;
                        // A reply without msg is treated like a missing reply, so the toast never
                        // shows an empty text.
                        if (tradeCode == null || tradeCode.msg == null) {
                            errorTip = "支付宝本地服务器错误！";
                        } else {
                            errorTip = tradeCode.msg;
                        }
                        Toast.makeText(DealPayActivity.this, errorTip, Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();
        } else if (payWay.equals("7")) {//支付宝H5支付
            // Channels "7" and "10" are the only ones that send realPrice together with
            // originalPrice and cash.
            new AsyncTask<Void, Void, ResultCode>() {
                @Override
                protected ResultCode doInBackground(Void... voids) {
                    return TradeHttpUrlConnectionImpl.smallAcountAlipayH5("zfb", realPrice, AppInfoUtil.getUserInfo().getUser_login(),
                            AppInfoUtil.getCpsName(context), getOutTradeNo(),
                            AppInfoUtil.getAppId(context), SharedPreferenceImpl.getImei(context), dealTitle, dealId, SharedPreferenceImpl.getImei(context), originalPrice, cash);
                }

                @Override
                protected void onPostExecute(ResultCode tradeCode) {
                    super.onPostExecute(tradeCode);
                    // A null reply returns without any message here, unlike the other channels,
                    // which show a toast.
                    if (tradeCode == null) {
                        return;
                    }
                    if (tradeCode.code.equals("1")) {
                        Intent intent = new Intent(DealPayActivity.this, WebPayActivity.class);
                        intent.putExtra("url", tradeCode.data);
                        intent.putExtra("title", "小号购买");
                        intent.putExtra("pay_type", "zfb_h5");
                        startActivityForResult(intent, 200);
                    } else if (tradeCode.code.equals("11")) {//支付成功
                        EventBus.getDefault().postSticky(new EventCenter<Object>(390));
                        EventBus.getDefault().postSticky(new EventCenter<Object>(150));
                        Toast.makeText(DealPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        String errorTip;
                        if (tradeCode.msg == null) {
                            errorTip = "支付宝本地服务器错误！";
                        } else {
                            errorTip = tradeCode.msg;
                        }
                        Toast.makeText(DealPayActivity.this, errorTip, Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();
        } else if (payWay.equals("10")) {//H5微信
            // Channel "10" works like "7": code "1" opens the web page, code "11" finishes at
            // once, anything else shows the server's msg.
            new AsyncTask<Void, Void, ResultCode>() {
                @Override
                protected ResultCode doInBackground(Void... voids) {
                    return TradeHttpUrlConnectionImpl.smallAcountWeChatH5("wx", realPrice, AppInfoUtil.getUserInfo().getUser_login(),
                            AppInfoUtil.getCpsName(context), getOutTradeNo(),
                            dealTitle, AppInfoUtil.getAppId(context), dealId, dealTitle, SharedPreferenceImpl.getImei(context), originalPrice, cash);
                }

                @Override
                protected void onPostExecute(ResultCode tradeCode) {
                    super.onPostExecute(tradeCode);
                    if (tradeCode == null) {
                        return;
                    }
                    if (tradeCode.code.equals("1")) {
                        Intent intent = new Intent(DealPayActivity.this, WebPayActivity.class);
                        intent.putExtra("url", tradeCode.data);
                        intent.putExtra("title", "小号购买");
                        intent.putExtra("pay_type", "wx_h5");
                        startActivityForResult(intent, 200);
                    } else if (tradeCode.code.equals("11")) {//支付成功
                        EventBus.getDefault().postSticky(new EventCenter<Object>(390));
                        EventBus.getDefault().postSticky(new EventCenter<Object>(150));
                        Toast.makeText(DealPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        String errorTip;
                        if (tradeCode == null) {
                            errorTip = "微信本地服务器错误！";
                        } else {
                            errorTip = tradeCode.msg;
                        }
                        Toast.makeText(DealPayActivity.this.context, errorTip, Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();
        }

    }

    /**
     * If the WeChat app is not installed, the screen stays open after a toast. When sendReq
     * returns false a message is shown and the screen closes; a null bean also closes it.
     */
    private void weChatPay(WeChatPayBean weChatPayBean) {

        if (WXapi == null) {
            WXapi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", true);
        }

        if (!WXapi.isWXAppInstalled()) {
            Toast.makeText(context, "请安装微信后在进行支付", Toast.LENGTH_SHORT).show();
            return;
        }
        WXapi.registerApp("WX_APP_ID_PLACEHOLDER");

        if (weChatPayBean != null) {

            PayReq payReq = new PayReq();

            payReq.appId = weChatPayBean.getAppid();
            payReq.partnerId = weChatPayBean.getPartnerid();
            payReq.prepayId = weChatPayBean.getPrepayid();
            payReq.nonceStr = weChatPayBean.getNoncestr();
            payReq.timeStamp = weChatPayBean.getTimestamp();
            payReq.packageValue = weChatPayBean.getPackages();
            payReq.sign = weChatPayBean.getSign();

            payReq.extData = "app data"; // optional
            if (!WXapi.sendReq(payReq)) {
                Toast.makeText(context, "签名失败!", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            finish();
        }

    }

    /**
     * Returning false means this screen does not subscribe to EventBus, so onEventComming receives
     * nothing. The events it posts are sticky, so a subscriber that registers later still gets the
     * latest of each.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取订单号
     */
    private String getOutTradeNo() {

        // Builds the order number as "yx", the current time in milliseconds, then a four-digit
        // random number.
        StringBuilder key = new StringBuilder("yx");
        key.append(System.currentTimeMillis());

        Random r = new Random();
        // nextInt(9999) gives 0 to 9998, the remainder by 9000 maps that to 0 to 8999, and adding
        // 1000 gives 1000 to 9999. A draw of 9500 becomes 500 and then 1500.
        int i = r.nextInt(9999);

        i = i % 9000;
        i += 1000;
        key.append(i);

        return key.toString();
    }


    /**
     * resultCode and data are not read, so returning from the web payment screen by any route
     * counts as completion and closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            EventBus.getDefault().postSticky(new EventCenter<Object>(390));
            EventBus.getDefault().postSticky(new EventCenter<Object>(150));
            Toast.makeText(DealPayActivity.this, "支付完成", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * A result with what 50 carries a UserInfo that replaces the stored one. The balance toggle
     * reads getUserInfo().getCash() on each tap, so it uses the replaced value from then on.
     */
    @Override
    public void onSuccess(int what, Object obj) {
        if (what == 50) {
            AppInfoUtil.setUserInfo((UserInfo) obj);
        }
    }

    /**
     * Presenter errors are ignored and nothing is shown to the user.
     */
    @Override
    public void onError(int what, String error) {

    }

}
