/*
 * Runs a top-up screen for 平台币: the user picks a preset amount from a grid or types a custom one,
 * picks a payment channel fetched from the server, and taps charge. initView wires the views,
 * builds both grids in initPrice and then requests the channel list. The field money holds the
 * amount to pay, and each channel's d flag marks the selected channel. onClick reads these two
 * values and starts a background order request. Its result either opens JZWebPayActivity with a
 * URL, hands a signed request to the WeChat SDK, or shows a toast. The balance is fetched again on
 * each resume.
 */
package com.box.aiqu5536.activity.function.PtbCoinCash;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.adapter.func.PayWayAdapter;
import com.box.aiqu5536.adapter.func.PtbAdapter;
import com.box.aiqu5536.databinding.ActivityPtbBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.PayWayResult;
import com.box.aiqu5536.domain.PtbBean;
import com.box.aiqu5536.domain.ResultCode;
import com.box.aiqu5536.domain.WeChatPayBean;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:平台币充值
 */
public class PtbActivity extends BaseDataBindingActivity<ActivityPtbBinding> implements View.OnClickListener {
    private ImageView imageView;
    private TextView navigation_title;
    private TextView btnRight;
    private TextView tv_count_content;
    private Button btn_charge;
    private LinearLayout ptb_ll_4;
    private EditText et_money;
    private PtbAdapter ptbAdapter;
    private TextView tv_ptb_content;
    /**
     * Amount sent with every order; order descriptions show money * 10 as the coin count. Stays
     * 100 until a preset is tapped or a custom value is present when charge is tapped.
     */
    private double money = 100;// 金额默认100
    private PayWayAdapter paywayAdapter;
    /**
     * Channels kept after filtering, in server order. The entry whose d is "1" is the selected
     * channel that onClick reads, and this same list is given to paywayAdapter.
     */
    private List<PayWayResult.DataBean> payWayList = new ArrayList<>();

    private IWXAPI WXapi;
    /**
     * Last generated trade number, overwritten by each getOutTradeNo call.
     */
    private String orderId = "";

    /**
     * 获取支付方式
     */
    private void getPayType() {
        // The response is handled on the main thread after initView, by which time initPrice has
        // created paywayAdapter. Errors are ignored, which leaves the channel grid empty and makes
        // onClick fall back to payType "2".
        NetWork.getInstance().getPayType(AppInfoUtil.getCpsName(), new OkHttpClientManager.ResultCallback<PayWayResult>() {

            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(PayWayResult response) {
                if (response != null) {
                    if ("1".equals(response.getCode())) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            // Entries whose z equals "9" are skipped; every other entry is
                            // appended.
                            if (!response.getData().get(i).getZ().equals("9")) {
                                payWayList.add(response.getData().get(i));
                            }
                        }
                        // Marks the first kept channel as selected so a charge works without a
                        // tap; nothing is selected when the filtered list is empty.
                        if (payWayList.size() > 0) {
                            payWayList.get(0).setD("1");
                        }
                        paywayAdapter.setNewData(payWayList);
                    }
                }
            }
        });
    }

    /**
     * Fetches the balance for the stored uid off the main thread and writes the returned string
     * straight into tv_ptb_content. onPostExecute runs on the main thread after initView has
     * assigned that view.
     */
    private void refreshTTB() {
        //获取用户的平台币值
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("d", SharedPreferenceUtil.getUid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return GetDataImpl.getInstance().getTTB(jsonObject.toString());
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                tv_ptb_content.setText(s);
            }
        }.execute();
    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        // These run before the findViewById calls below. That works because the balance callback
        // and the grid listeners only touch those views later, after initView returns.
        refreshTTB();
        initPrice();

        Glide.with(this).load(AppInfoUtil.getUserInfo().getAvatar()).apply(new RequestOptions()
                .placeholder(R.mipmap.img_square_emty).error(R.mipmap.img_square_emty).circleCrop()).into(mBinding.ivCount);

        tv_count_content = findViewById(R.id.tv_count_content);
        tv_count_content.setText(AppInfoUtil.getUserInfo().getUser_login());//填充用户名
        tv_ptb_content = findViewById(R.id.tv_ptb_content);
        ptb_ll_4 = findViewById(R.id.ptb_ll_4);
        ptb_ll_4.setOnClickListener(this);
        et_money = findViewById(R.id.ptb_et);
        et_money.setOnClickListener(this);
        btn_charge = findViewById(R.id.ptb_btn_charge);
        btn_charge.setOnClickListener(this);
        navigation_title = findViewById(R.id.navigation_title);//顶部标题栏
        navigation_title.setText("平台币充值");
        imageView = findViewById(R.id.tv_back);//返回
        imageView.setOnClickListener(this);
        btnRight = findViewById(R.id.text_manger);
        btnRight.setText("充值记录");
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setOnClickListener(this);

        // Touching the field runs the ptb_et case of onClick, which selects the custom amount.
        // Returning false lets the EditText still handle the touch for focus and cursor.
        et_money.setOnTouchListener((v, event) -> {
            et_money.performClick();
            return false;
        });
        // Must follow initPrice, because the response fills paywayAdapter, which initPrice
        // creates.
        getPayType();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Posts a sticky event before closing, so a subscriber that registers later still
                // receives it.
                EventBus.getDefault().postSticky(new EventCenter<>(150, null));
                finish();
                break;
            case R.id.text_manger://充值记录
                startActivity(new Intent(context, PtbRecordActivity.class));
                break;
            // The custom-amount row and its EditText share this case. -1 is passed to the preset
            // adapter instead of a grid position, and the row is highlighted. money is read from
            // the field only when charge is tapped.
            case R.id.ptb_ll_4:
            case R.id.ptb_et:
                ptbAdapter.setSelect(-1);
                ptb_ll_4.setSelected(true);
                et_money.setCursorVisible(true);
                break;
            /*-------------------------下方是平台币支付部分-------------------------*/
            case R.id.ptb_btn_charge:
                // Falls back to "2" when no channel is flagged. If several were flagged, the last
                // one in the list would win, but the item listener keeps exactly one flagged.
                String payType = "2";//默认支付宝
                for (int i = 0; i < payWayList.size(); i++) {
                    if (payWayList.get(i).getD().equals("1")) {
                        payType = payWayList.get(i).getZ();
                    }
                }
                // A typed value counts as coins and is divided by ten. For example, typing 500
                // gives money 50.0 and the description "500.0平台币". An empty field keeps the preset
                // or default amount.
                if (!TextUtils.isEmpty(et_money.getText().toString())) {
                    money = Double.valueOf(et_money.getText().toString()) / 10.0;
                }
                // Each branch below dismisses this dialog in its onPostExecute.
                showLoadingDialog("加载中...");
                if (payType.equals("5")) {//微信
                    new AsyncTask<Void, Void, ResultCode>() {
                        @Override
                        protected ResultCode doInBackground(Void... voids) {
                            // On success the server returns a JSON string in result.data, whose
                            // fields are copied into WeChatPayBean below.
                            return GetDataImpl.getInstance().weChatServer("wx", money, AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(), (money * 10) + "平台币");
                        }

                        @Override
                        protected void onPostExecute(ResultCode result) {
                            super.onPostExecute(result);
                            dismissLoadingDialog();
                            // Only code "1" counts as success. If any field is missing from data,
                            // a JSONException is thrown and logged, and no payment starts.
                            if (result != null && result.code.equals("1")) {
                                try {
                                    JSONObject payInFoJson = new JSONObject(result.data);
                                    WeChatPayBean payBean = new WeChatPayBean();
                                    payBean.setAppid(payInFoJson.getString("appid"));
                                    payBean.setPartnerid(payInFoJson.getString("partnerid"));
                                    payBean.setPrepayid(payInFoJson.getString("prepayid"));
                                    payBean.setNoncestr(payInFoJson.getString("noncestr"));
                                    payBean.setTimestamp(payInFoJson.getString("timestamp"));
                                    payBean.setPackages(payInFoJson.getString("package"));
                                    payBean.setSign(payInFoJson.getString("sign"));
                                    weChatPay(payBean);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                String msg = (result == null) ? "微信本地服务器错误！" : result.msg;
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }.execute();
                } else if (payType.equals("2")) {//支付宝
                    new AsyncTask<Void, Void, ResultCode>() {
                        @Override
                        protected ResultCode doInBackground(Void... voids) {
                            try {
                                // Exceptions are caught and turned into null, so onPostExecute
                                // shows the local-server error toast.
                                return GetDataImpl.getInstance().chargeJZ("zfb", money, AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getGameId(), getOutTradeNo(),
                                        SharedPreferenceUtil.getImei(context), AppInfoUtil.getAppId(), AppInfoUtil.getCpsName(), (money * 10) + "平台币", (money * 10) + "平台币", "", "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        }

                        @Override
                        protected void onPostExecute(ResultCode result) {
                            super.onPostExecute(result);
                            dismissLoadingDialog();
                            if (result != null && result.code.equals("1")) {
                                // result.data is taken as the payment page URL, and pay_type tells
                                // JZWebPayActivity which flow this is.
                                Intent intent = new Intent(PtbActivity.this, JZWebPayActivity.class);
                                intent.putExtra("url", result.data);
                                intent.putExtra("title", "平台币充值");
                                intent.putExtra("pay_type", "jz_zfb");
                                startActivity(intent);
                            } else {
                                String msg = (result == null) ? "本地服务器错误,生成预支付订单失败" : result.msg;
                                Toast.makeText(PtbActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }.execute();
                } else if (payType.equals("7")) {//支付宝H5
                    new AsyncTask<Void, Void, ResultCode>() {
                        @Override
                        protected ResultCode doInBackground(Void... voids) {
                            return GetDataImpl.getInstance().ptbAlipayH5("zfb", money, AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(), getOutTradeNo(),
                                    AppInfoUtil.getAppId(), SharedPreferenceUtil.getImei(context), money * 10 + "平台币", SharedPreferenceUtil.getImei(context));
                        }

                        @Override
                        protected void onPostExecute(ResultCode result) {
                            super.onPostExecute(result);
                            dismissLoadingDialog();
                            if (result != null && result.code.equals("1")) {
                                Intent intent = new Intent(PtbActivity.this, JZWebPayActivity.class);
                                intent.putExtra("url", result.data);
                                intent.putExtra("title", "平台币充值");
                                intent.putExtra("pay_type", "zfb_h5");
                                startActivity(intent);
                            } else {
                                String msg = (result == null || result.msg == null) ? "支付宝本地服务器错误！" : result.msg;
                                Toast.makeText(PtbActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }.execute();
                } else if (payType.equals("6")) { //支付宝官方
                    new AsyncTask<Void, Void, ResultCode>() {
                        @Override
                        protected ResultCode doInBackground(Void... voids) {
                            return GetDataImpl.getInstance().alipayOfficialOff("zfb", money, AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(), getOutTradeNo(),
                                    AppInfoUtil.getAppId(), SharedPreferenceUtil.getImei(context), money * 10 + "平台币", SharedPreferenceUtil.getImei(context));
                        }

                        @Override
                        protected void onPostExecute(ResultCode result) {
                            super.onPostExecute(result);
                            dismissLoadingDialog();
                            // This channel opens no further screen on success; only failures
                            // produce a toast.
                            if (result == null || !result.code.equals("1")) {
                                String msg = (result == null || result.msg == null) ? "支付宝本地服务器错误！" : result.msg;
                                Toast.makeText(PtbActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }.execute();
                } else if (payType.equals("10")) { //微信H5
                    new AsyncTask<Void, Void, ResultCode>() {
                        @Override
                        protected ResultCode doInBackground(Void... voids) {
                            return GetDataImpl.getInstance().wxH5Pay("zfb", money, AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(), getOutTradeNo(),
                                    AppInfoUtil.getAppId(), SharedPreferenceUtil.getImei(context), money * 10 + "平台币", SharedPreferenceUtil.getImei(context));
                        }

                        @Override
                        protected void onPostExecute(ResultCode result) {
                            super.onPostExecute(result);
                            dismissLoadingDialog();
                            if (result != null && result.code.equals("1")) {
                                Intent intent = new Intent(PtbActivity.this, JZWebPayActivity.class);
                                intent.putExtra("url", result.data);
                                intent.putExtra("title", "平台币充值");
                                intent.putExtra("pay_type", "wx_h5");
                                startActivity(intent);
                            } else {
                                String msg = (result == null || result.msg == null) ? "支付宝本地服务器错误！" : result.msg;
                                Toast.makeText(PtbActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }.execute();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the preset grid by pairing the two string arrays index by index, so ptb_amount needs
     * at least as many entries as ptb_price. list.get(3) needs at least four presets. The fourth
     * preset starts highlighted, while money stays at its default of 100 until a preset is tapped.
     */
    private void initPrice() {
        String[] array = getResources().getStringArray(R.array.ptb_price);
        String[] amountArray = getResources().getStringArray(R.array.ptb_amount);
        List<PtbBean> list = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            list.add(new PtbBean(array[i], amountArray[i]));
        }
        list.get(3).setSelect(true);
        ptbAdapter = new PtbAdapter(list);
        // Tapping a preset clears the custom field so charge does not override the choice, then
        // copies that preset's amount into money.
        ptbAdapter.setOnItemClickListener((adapter, view, position) -> {
            ptbAdapter.setSelect(position);
            et_money.setText("");//EditText置空
            et_money.setCursorVisible(false);
            money = Double.valueOf(ptbAdapter.getItem(position).getAmount());
        });
        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rv.setAdapter(ptbAdapter);

        //填充支付方式
        paywayAdapter = new PayWayAdapter(new ArrayList<>());
        mBinding.rvPayway.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvPayway.setAdapter(paywayAdapter);
        // Resets every d flag and sets only the tapped one, keeping a single selected channel for
        // onClick. It also hides the keyboard and unhighlights the custom-amount row.
        paywayAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (PayWayResult.DataBean bean : paywayAdapter.getData()) {
                bean.setD("0");
            }
            hideKeyboard(view);
            paywayAdapter.getItem(position).setD("1");
            paywayAdapter.notifyDataSetChanged();
            ptb_ll_4.setSelected(false);
        });
    }

    /**
     * 微信支付
     *
     * @param payInfo
     */
    private void weChatPay(WeChatPayBean payInfo) {
        // 微信支付
        if (WXapi == null) {
            // The API object is created once and reused on later payments. A missing WeChat app
            // stops the payment with a toast.
            WXapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        }
        boolean paySupported = WXapi.isWXAppInstalled();
        if (!paySupported) {
            Toast.makeText(context, "请安装微信后在进行支付", Toast.LENGTH_SHORT).show();
            return;
        }
        // The app is registered on every payment, before sendReq.
        WXapi.registerApp("YOUR_WECHAT_APP_ID");
        if (payInfo != null) {
            PayReq request = new PayReq();
            request.appId = payInfo.getAppid();
            request.partnerId = payInfo.getPartnerid();
            request.prepayId = payInfo.getPrepayid();
            request.nonceStr = payInfo.getNoncestr();
            request.timeStamp = payInfo.getTimestamp();
            request.packageValue = payInfo.getPackages();
            request.sign = payInfo.getSign();
            request.extData = "app data";
            // If sendReq returns false, a toast is shown and the screen closes. A null payInfo
            // also closes the screen.
            boolean sendRequest = WXapi.sendReq(request);

            if (!sendRequest) {
                Toast.makeText(context, "签名失败!", Toast.LENGTH_SHORT).show();
                finish();
            }

        } else {
            finish();
        }
    }

    /**
     * 生成时间戳+随机数作为订单号
     *
     * @return 订单号
     */
    private String getOutTradeNo() {
        // nextInt(9999) yields 0..9998; % 9000 folds that to 0..8999 and + 1000 shifts it to
        // 1000..9999, so the suffix is always four digits. For example, 9500 becomes 500 and then
        // 1500, giving "yx" + millis + "1500". The result is also stored in orderId.
        return orderId = "yx" + System.currentTimeMillis() + (new Random().nextInt(9999) % (9000) + 1000);
    }


    /**
     * 隐藏软键盘
     *
     * @param view
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks to hide only when the input method is active, using the window token of the tapped
        // view.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // This screen does not subscribe, so onEventComming stays empty; the sticky post in
        // onClick needs no subscription.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the balance again each time the screen returns to the foreground, for example
        // after a payment page closes.
        refreshTTB();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_ptb;
    }
}
