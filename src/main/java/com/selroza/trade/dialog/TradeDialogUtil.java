/*
 * Builds and shows the trade-area dialogs: a yes/no notice, a form to change a listing's price, a
 * recovery confirmation with an SMS code, a buyer agreement that must be ticked, and an SMS code
 * prompt for selling. Each method inflates its own layout, shows it through an
 * AlertDialog.Builder, and wires click listeners that dismiss the dialog and hand input back
 * through the caller's NoticeListener or DialogUtil.CommentBack. Most of them also resize and
 * center the window. The two code-sending dialogs call TradeOkHttpImpl and hold the send control
 * behind a 60-second countdown, and BtnSendTimer is the countdown for the sell prompt. No static
 * fields exist, so nothing is shared between calls.
 */
package com.selroza.trade.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.myinterface.NoticeListener;
import com.selroza.commonui.util.CountDownTimerUtils;
import com.selroza.trade.R;
import com.selroza.trade.net.TradeOkHttpImpl;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.TrumpetBuyBackListResult;
import com.box.httpserver.rxjava.mvp.domain.YzmResult;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.DimensionUtil;
import com.box.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import okhttp3.Request;

public class TradeDialogUtil {


    /**
     * 交易记录提示框
     *
     * @param context
     * @param content
     * @param noticeListener
     */
    public static void TradeRecordNoticeDialog(Context context, String content, NoticeListener noticeListener) {
        // 1.创建Dialog外部类对象
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogStyle);
        // 2.设置布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_deal_cancle_notice, null);
        builder.setView(view);
        builder.setCancelable(false);
        // 3.显示弹窗
        builder.create();
        // show() creates and displays the dialog, and the listeners below dismiss this returned
        // instance. Making it non-cancelable means the back key and outside taps do nothing, so
        // only the two text buttons close it.
        AlertDialog noticedialog = builder.show();
        noticedialog.setCancelable(false);
        Window dialogWindow = noticedialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        // Zero decor padding lets the inflated layout reach the window edges instead of sitting
        // inside the theme's default inset.
        decorView.setPadding(0, 0, 0, 0);
        // 4.获取布局内容
        TextView tvSure = (TextView) view.findViewById(R.id.sure);// 是
        TextView tvCancel = (TextView) view.findViewById(R.id.cancle);// 否
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);// 内容
        // A null or empty content keeps whatever text the layout already defines.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener can open another dialog
                // without this one still on screen. noticeListener is used without a null check,
                // so callers must pass one, and sure gets null because this dialog collects no
                // input.
                noticedialog.dismiss();
                noticeListener.sure(null);
            }


        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticedialog.dismiss();
                noticeListener.cancel();
            }
        });
    }


    /**
     * 交易市场出售商品修改价格弹框
     *
     * @param context
     * @param gamename
     * @param price
     */
    public static AlertDialog changeDealPriceDialog(Context context, String gamename, String price, DialogUtil.CommentBack commentBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_shentu_dialog_dealsell_sure, null);
        builder.setView(view);
        builder.setCancelable(true);
        builder.create();
        // The builder was marked cancelable, but the shown dialog is switched to non-cancelable,
        // so only the cancel and confirm buttons close it.
        AlertDialog customAlert = builder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the price and password
        // fields.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 90% of DimensionUtil.getWidth(context), truncated to int: 1080 gives 972.
        layoutParams.width = (int) (DimensionUtil.getWidth(context) * 0.90);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvPrice.setText(price + "元");
        tvTitle.setText(gamename);

        //设置未修改价格前 字体颜色变色
        SpannableString sp = new SpannableString("当状态为审核中，可任意修改出售价格。");
        // The span covers characters 4 to 6 (end 7 is exclusive), which is the status word 审核中.
        // The next sentence uses the same range for 出售中, so the indices must change if either text
        // changes.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#5EBBFF")), 4, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) view.findViewById(R.id.tv_state1)).setText(sp);
        SpannableString sp2 = new SpannableString("当状态为出售中，修改价格后将会进入价格审核 期，价格审核期将会尽快完成审核。");
        sp2.setSpan(new ForegroundColorSpan(Color.parseColor("#FEA15B")), 4, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) view.findViewById(R.id.tv_state2)).setText(sp2);

        // 输入价格
        EditText editText = (EditText)view.findViewById(R.id.et_price);
        // 输入价格后动态计算实际得到的余额
        TextView textView = (TextView) view.findViewById(R.id.tv_earning);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int a,
                                          int b, int c) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int a, int b,
                                      int c) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    // The fee is 5% of the typed price with a floor of 5, and the shown income is
                    // the price minus the fee. For example, 60 gives a fee of 3, raised to 5, so
                    // the income is 55.00. A price of 200 gives a fee of 10 and an income of
                    // 190.00. This runs after every edit.
                    double fee = Double.parseDouble(editable.toString()) * 0.05;
                    if (fee < 5.0f) {
                        fee = 5.0f;
                    }
                    double income = Double.parseDouble(editable.toString()) - fee;
                    textView.setText(String.format("本次出售可得%.2f余额", income));
                } else {
                    // Clearing the field resets the estimate to zero instead of leaving the last
                    // computed value.
                    textView.setText("本次出售可得0余额");
                }
            }
        });

        // 支付密码
        EditText etPwd = (EditText)view.findViewById(R.id.et_pwd);

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customAlert.dismiss();
            }
        });
        Button btnSure = (Button) view.findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Price is checked before password, so only the first missing field is reported.
                // The dialog closes only when both fields are filled, and the raw strings go to
                // onOkClick in price, password order.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    ToastUtil.toast(context, "请输入价格");
                } else if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    ToastUtil.toast(context, "请输入密码");
                } else {
                    customAlert.dismiss();
                    commentBack.onOkClick(editText.getText().toString(), etPwd.getText().toString());
                }
            }
        });



        return customAlert;
    }

    /**
     *  弹出回收确认弹框
     * @param context
     */
    public static void popRecoveryDialog2(Context context,TrumpetBuyBackListResult.ListsBean bean, DialogUtil.CommentBack commentBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recovery_confirm, null);
        builder.setView(view);
        builder.setCancelable(true);
        builder.create();
        AlertDialog customAlert = builder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (DimensionUtil.getWidth(context) * 0.90);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        TextView tvGame = (TextView) view.findViewById(R.id.tv_game);
        tvGame.setText(bean.getGamename());
        TextView tvSmallAccount = (TextView) view.findViewById(R.id.tv_small_account);
        tvSmallAccount.setText("小号："+bean.getNickname());
        TextView tvCharge = (TextView) view.findViewById(R.id.tv_charge);
        tvCharge.setText("充值："+bean.getSumamount());
        TextView tvPoint = (TextView) view.findViewById(R.id.tv_point);
        tvPoint.setText("回收可获得"+bean.getZyd()+"回收点");
        TextView register_send = (TextView) view.findViewById(R.id.register_send);
        register_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                register_send.setClickable(false);
                // Making the label unclickable first blocks repeated taps while a request is
                // pending. It becomes clickable again on a network error or a non-"1" result. On
                // success, a CountDownTimerUtils bound to the label starts with 60000 ms total and
                // 1000 ms steps. The request sends the stored uid and the type string "16".
                TradeOkHttpImpl.getInstance().requestYzmUrl("", SharedPreferenceImpl.getUid(), "16", new OkHttpClientManager.ResultCallback<YzmResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        register_send.setClickable(true);
                    }

                    @Override
                    public void onResponse(YzmResult response) {
                        // Only an a value of "1" counts as sent; any other value shows b as the
                        // message instead.
                        if (response.getA().equals("1")) {
                            Toast.makeText(context, "验证码已经发送", Toast.LENGTH_SHORT).show();
                            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(context, register_send, 60000, 1000);
                            countDownTimerUtils.start();
                        } else {
                            register_send.setClickable(true);
                            Toast.makeText(context, response.getB(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        ImageView ivGame = (ImageView) view.findViewById(R.id.iv_game);
        RequestOptions options = new RequestOptions();
        options.centerCrop();

        // The game picture from pic1 is loaded center-cropped into the header image.
        Glide.with(context)
                .load(bean.getPic1())
                .apply(options)
                .into(ivGame);


        Button btnCancel = (Button) view.findViewById(R.id.btn_close);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customAlert.dismiss();
            }
        });
        EditText etYzm = (EditText) view.findViewById(R.id.et_yzm);
        Button btnRecovery = (Button) view.findViewById(R.id.btn_recovery);
        btnRecovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code field is passed without any check, so it may be empty, and the second
                // argument is always an empty string.
                customAlert.dismiss();
                commentBack.onOkClick(etYzm.getText().toString(),"");
            }
        });
    }

    /**
     *  弹出买家必读弹框
     * @param context
     */
    public static void popBuyerReadDialog(Context context, DialogUtil.CommentBack commentBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_dialog_dealbuy_notice, null);
        builder.setView(view);
        builder.setCancelable(true);
        builder.create();
        AlertDialog customAlert = builder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (DimensionUtil.getWidth(context) * 0.85);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.rb_select);
        Button verity = (Button) view.findViewById(R.id.verity_button);
        // The button's tag mirrors the checkbox, "0" for unticked and "1" for ticked, and the
        // click handler reads this tag rather than the checkbox.
        verity.setTag("0");

        //设置圆角
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Gives the root view a rounded outline with a 10 dp radius. setClipToOutline
                // below makes its children, the WebView included, clip to that shape.
                outline.setRoundRect(0,0,view.getWidth(),view.getHeight(),DimensionUtil.dpToPx(context,10));
            }
        });
        view.setClipToOutline(true);

        WebView mWebView = (WebView) view.findViewById(R.id.seller_rule_wv);
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript is turned on before the buyer rules page at HttpUrl.BuyRule is loaded.
        webSettings.setJavaScriptEnabled(true);
        mWebView.loadUrl(HttpUrl.BuyRule);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    verity.setTag("1");
                    verity.setBackgroundResource(R.drawable.bg_service_btn);
                } else {
                    verity.setTag("0");
                    verity.setBackgroundResource(R.drawable.bt_bc_inactive);
                }
            }
        });


        verity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(verity.getTag())) {
                    customAlert.dismiss();
                    // Here commentBack may be null, unlike in the other dialogs. onOkClick gets an
                    // empty string because agreeing carries no input.
                    if (commentBack != null) {
                        commentBack.onOkClick("");
                    }
                } else {
                    ToastUtil.toast(context, "请先同意买家必读");
                }


            }
        });

        ImageView iv = (ImageView) view.findViewById(R.id.iv_cancel);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customAlert.dismiss();
            }
        });
    }




    /**
     * 交易中心出售商品 发送验证码弹框展示
     *
     * @param context
     * @param tel
     * @param commentBack 点击确定按钮时回调输入的验证码
     */
    public static AlertDialog showDealSellYzmDialog(Context context, String tel, DialogUtil.CommentBack commentBack) {
        // 1.创建Dialog外部类对象
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogStyle);
        // 2.设置布局
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_dialog_dealsell_sure, null);
        builder.setView(view);
        builder.setCancelable(true);
        builder.create();
        AlertDialog customAlert = builder.show();
        customAlert.setCancelable(false);//用户不可点击背景取消
        // 3.设置窗口属性
        Window window = customAlert.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the code field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = (int) (DimensionUtil.getWidth(context) * 0.85);
        window.setAttributes(layoutParams);
        // 4.获取布局内容
        EditText editText = (EditText) view.findViewById(R.id.edit_yzm);
        TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        // %s is replaced by tel, and the \n forces a line break just before the number.
        String content = "为了确保是您本人操作,我们将下发验证码到您绑定\n的%s手机上,请填写验证码。";
        tvPhone.setText(String.format(content, tel));


        //发送验证码
        Button btnSend = (Button) view.findViewById(R.id.btn_send);
        //创建计算倒计时工具类
        BtnSendTimer mBtnSendTimer = new BtnSendTimer(60 * 1000, 1000, btnSend);
        // One BtnSendTimer is made per dialog and shared by every tap. Taps are blocked only while
        // it ticks, because onTick makes the button unclickable; a tap before any countdown sends
        // a request at once.
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重新获取验证码
                TradeOkHttpImpl.getInstance().requestDealsellYZM(SharedPreferenceImpl.getUid(), new OkHttpClientManager.ResultCallback<ABCResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(context, "验证码发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(ABCResult dealsellYzmResult) {
                        // A null result is ignored. The server's b message is shown whether or not
                        // a equals "1", but only "1" starts the countdown.
                        if (dealsellYzmResult != null) {
                            if (dealsellYzmResult.getA().equals("1")) {
                                //开启倒计时
                                mBtnSendTimer.start();
                            }
                            Toast.makeText(context, dealsellYzmResult.getB(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        //点击关闭按钮关闭界面
        ImageView imageView = (ImageView) view.findViewById(R.id.btn_cancel);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customAlert.dismiss();
            }
        });

        //点击确定按钮提交
        Button btnPay = (Button) view.findViewById(R.id.btn_sure);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not dismissed here. The caller receives the code, which may be
                // empty, and closes the returned dialog when it chooses.
                commentBack.onOkClick(editText.getText().toString());
            }
        });

        return customAlert;
    }


    /**
     * 交易中心发送验证码 倒计时
     */
    static class BtnSendTimer extends CountDownTimer {
        private Button btnSend;

        /**
         * millisInFuture is the total span and countDownInterval the tick step; the sell dialog
         * passes 60000 and 1000.
         */
        public BtnSendTimer(long millisInFuture, long countDownInterval, Button btnSend) {
            super(millisInFuture, countDownInterval);
            this.btnSend = btnSend;
        }

        @Override
        public void onTick(long l) {
            // Each tick keeps the button unclickable with the inactive background and shows whole
            // seconds left by integer division: 42700 ms shows 42秒.
            btnSend.setClickable(false);
            btnSend.setBackgroundResource(com.selroza.commonui.R.drawable.bt_bc_inactive);
            btnSend.setText(String.format("%d秒", l / 1000));
        }

        @Override
        public void onFinish() {
            // When the count ends, the button is clickable again with its send background and
            // original label.
            btnSend.setClickable(true);
            btnSend.setBackgroundResource(com.selroza.commonui.R.drawable.red_bg17);
            btnSend.setText("发送验证码");
        }
    }

}
