/*
 * Static builders for one-off dialogs. Each call inflates a layout, shows an AlertDialog and then
 * sizes its window. The buttons dismiss the dialog and report back through ICallBack, CommentBack,
 * Action2CallBack or UpdateBack. Most dialogs call setCancelable(false) after show(), so only
 * their own buttons close them. Two statics are shared across calls: inputMethodManager, which the
 * keyboard helpers set, and count, which the snatch-treasure buy sheet's listeners read and
 * change. Some clicks (the gift code link, the activity image) open the login page instead when
 * AppInfoUtil.isLogined is false.
 */
package com.selroza.commonui.dialog;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selroza.commonui.R;
import com.selroza.commonui.bean.SmallAccountRecoveryListModel;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.myinterface.ICallBack;
import com.selroza.commonui.myinterface.MyClickableSpan;
import com.selroza.commonui.util.CountDownTimerUtils;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasureAwardResult;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasureDetailBean;
import com.box.httpserver.rxjava.mvp.domain.YzmResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.DimensionUtil;
import com.box.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.LinkedHashMap;

import okhttp3.Request;

/**
 * Static dialogs shared by the modules: warm prompt, update, gift code, notice, coupon transfer,
 * small-account recovery, activity image, input, gift deduction, the privacy agreement and the
 * snatch-treasure buy sheet and draw result.
 */
public class DialogUtil {
    /**
     * Shared static. showKeyboard and hintKeyboard set it.
     */
    private static InputMethodManager inputMethodManager;

    /**
     * 温馨提示弹窗
     *
     * @param context
     * @param message
     * @param callBack
     */
    public static void popupWarmPromptDialog(Context context, boolean isGoneTitle, boolean isGoneCancel, String title, String message, String okStr, String cancelStr, final ICallBack callBack) {
        // The dialog is shown before window.setContentView, because AlertDialog installs its own
        // content when first shown and would replace a layout set earlier.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_tips);
        // Clears the flag AlertDialog may set that keeps the soft keyboard away, so input views in
        // the custom layout can raise it.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // The title text is still set; the view is only hidden.
        if (isGoneTitle) {
            tvTitle.setVisibility(View.GONE);
        }
        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        tvCancel.setText(cancelStr);
        TextView tvConfirm = window.findViewById(R.id.tv_confirm);
        tvConfirm.setText(okStr);
        TextView tvcontent = window.findViewById(R.id.tv_content);
        tvcontent.setText(message);
        View view = window.findViewById(R.id.view_line);
        // Hiding the cancel button together with its divider line leaves confirm as the only
        // action.
        if (isGoneCancel) {
            view.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        }
        // Both buttons dismiss first and then call back; a null callBack only closes the dialog.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (callBack != null) {
                    callBack.onOkClick();
                }
            }
        });
        // Width is 300dp converted to pixels through DimensionUtil and applied after show(), once
        // the window exists.
        Window window2 = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window2.getAttributes();
        lp.width = DimensionUtil.dpToPx(context, 300);
        lp.gravity = Gravity.CENTER;
        window2.setAttributes(lp);

    }

    /**
     * 版本更新对话框
     *
     * @param ctx
     */
    public static AlertDialog updateDialog(final Context ctx, final String content, final UpdateBack callBack) {
        // The builder is cancelable, but mDialog.setCancelable(false) after show() wins, so back
        // and outside taps do not close it. The dialog is returned so the caller can close it when
        // the download ends.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(ctx);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_update, null);
        customBuilder.setView(view).setCancelable(true);

        TextView updateContent = (TextView) view.findViewById(R.id.dialog_update_content);
        updateContent.setText(content);
        customBuilder.create();
        final AlertDialog mDialog = customBuilder.show();
        mDialog.setCancelable(false);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_download);
        // Max 100, so the caller reports progress as a percentage.
        progressBar.setMax(100);
        final TextView tv_progress = (TextView) view.findViewById(R.id.tv_progress);
        final Button bt_download = (Button) view.findViewById(R.id.dialog_update_download);
        bt_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before the callback, so repeated taps do not start a
                // second download; callBack must be non-null.
                bt_download.setEnabled(false);
                callBack.onOkClick(progressBar, tv_progress, bt_download);
            }
        });
        return mDialog;
    }

    /**
     * 复制礼包码对话框
     *
     * @param ctx
     * @param titleStr
     * @param code
     */
    public static void copyGiftCodeDialog(final Context ctx, String titleStr, String code, final String saveName) {
        // Cancelable is never turned off here, so back and outside taps close this dialog as well
        // as dialog_gift_close.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(ctx, R.style.MyDialogStyle);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_gift_code, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        TextView dialog_code_code = (TextView) view.findViewById(R.id.dialog_code_code);
        dialog_code_code.setText(code);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(titleStr);
        TextView dialog_gift_content = (TextView) view.findViewById(R.id.dialog_gift_content);
        // saveName is shown wrapped in Chinese quotes and also chooses the page the click opens.
        dialog_gift_content.setText("“" + saveName + "”");
        dialog_gift_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state decides first. If logged in, exactly "我的礼包" opens the gift deduction
                // record, and any other saveName opens the recovery gift record.
                if (AppInfoUtil.isLogined) {
                    if (saveName.equals("我的礼包")) {
                        ARouterUtils.navigation("/my/GiftDeductionRecordActivity");
                    } else {
                        ARouterUtils.navigation("/welfare/RecoveryGiftRecordActivity");
                    }
                } else {
                    ARouterUtils.navigation("/my/LoginActivity");
                }
            }
        });
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        // The close view only dismisses; nothing is reported back.
        View view1 = view.findViewById(R.id.dialog_gift_close);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
    }

    /**
     * 通知弹窗
     *
     * @param context
     * @param content
     */
    public static void noticeDialog(Context context, String content) {
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        // Turns off the cancelable set on the builder, so only iv_close closes the notice.
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width as DimensionUtil.getWidth reports it, centred.
        lp.width = DimensionUtil.getWidth(context);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText(content);
        ImageView iv_cancel = view.findViewById(R.id.iv_close);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
    }

    /**
     * 代金券转移提示
     *
     * @param context
     */
    public static void transferDjqDialog(Context context) {
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        // All text comes from the layout; only the close button is wired.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_transfer_djq, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DimensionUtil.getWidth(context);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // Here iv_close is a Button, while noticeDialog casts the same id to ImageView; each cast
        // must match its own layout.
        Button iv_cancel = view.findViewById(R.id.iv_close);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
    }

    /**
     * 小号回收确认
     *
     * @param context
     * @param bean
     * @param commentBack
     */
    public static void popRecoveryDialog(final Context context, SmallAccountRecoveryListModel.CBean.ListsBean bean, final CommentBack commentBack) {
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recovery_confirm, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        // 90% of the screen width, truncated, e.g. 1080 px gives 972 px.
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.9);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        TextView tv_game = view.findViewById(R.id.tv_game);
        tv_game.setText(bean.getGamename());
        final TextView tv_sub_name = view.findViewById(R.id.tv_sub_name);
        // Empty or null sub name hides the row instead of showing a blank.
        if (TextUtils.isEmpty(bean.getName_sub())) {
            tv_sub_name.setVisibility(View.GONE);
        } else {
            tv_sub_name.setVisibility(View.VISIBLE);
            tv_sub_name.setText(bean.getName_sub());
        }
        TextView tv_smallAccount = view.findViewById(R.id.tv_small_account);
        tv_smallAccount.setText("小号：" + bean.getNickname());
        TextView tv_charge = view.findViewById(R.id.tv_charge);
        tv_charge.setText("充值：" + bean.getSumamount());
        TextView tv_point = view.findViewById(R.id.tv_point);
        tv_point.setText("回收可获得" + bean.getZyd() + "回收点");
        final TextView send = view.findViewById(R.id.register_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send view stays unclickable while the code request runs. It is made
                // clickable again on error or on a reply whose a is not "1"; on success it stays
                // locked and the 60000 ms timer with 1000 ms ticks is started on it.
                send.setClickable(false);
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                // LinkedHashMap keeps the params in insertion order when postAsyn sends them.
                params.put("val", "");
                params.put("uid", SharedPreferenceImpl.getUid());
                params.put("type", "16");
                OkHttpClientManager.postAsyn(HttpUrl.yzm_url, new OkHttpClientManager.ResultCallback<YzmResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        send.setClickable(true);
                        Toast.makeText(context, "获取验证码失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(YzmResult response) {
                        // a equal to "1" counts as sent; any other value shows the server's
                        // message b.
                        if (response.getA().equals("1")) {
                            Toast.makeText(context, "验证码已经发送", Toast.LENGTH_SHORT).show();
                            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(context, send, 60000, 1000);
                            countDownTimerUtils.start();
                        } else {
                            send.setClickable(true);
                            Toast.makeText(context, response.getB(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, params);
            }
        });

        ImageView iv_game = view.findViewById(R.id.iv_game);
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        Glide.with(context).load(bean.getPic1()).apply(requestOptions).into(iv_game);
        Button btn_close = view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
        final EditText et_yzm = view.findViewById(R.id.et_yzm);
        Button btn_recovery = view.findViewById(R.id.btn_recovery);
        btn_recovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back. The typed code goes as the first argument and an
                // empty string as the second; the code is not checked for emptiness here.
                customAlert.dismiss();
                commentBack.onOkClick(et_yzm.getText().toString(), "");
            }
        });

    }

    /**
     * 活动弹窗
     *
     * @param context
     * @param commentBack
     */
    public static void popActivityDialog(Context context, String url, final Action2CallBack commentBack) {
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_activity, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        // The builder's cancelable is overridden, so only btn_close or a tap on the content closes
        // the dialog.
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DimensionUtil.getWidth(context);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        ImageView img_bg = view.findViewById(R.id.img_bg);
        RequestOptions requestOptions = new RequestOptions().fitCenter();
        // fitCenter shows the whole activity image inside img_bg without cropping.
        Glide.with(context).load(url).apply(requestOptions).into(img_bg);
        Button btn_close = view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
                // Closing always reports on1Click, with no arguments.
                commentBack.on1Click();
            }
        });

        LinearLayout ll_root = view.findViewById(R.id.ll_root);
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out tap opens the login page and leaves the dialog open; a logged-in
                // tap dismisses it and reports on2Click.
                if (!AppInfoUtil.isLogined) {
                    ARouterUtils.navigation("/my/LoginActivity");
                } else {
                    customAlert.dismiss();
                    commentBack.on2Click();
                }
            }
        });
    }

    /**
     * 显示输入对话框
     *
     * @param context
     */
    public static void popupInputDialog(Context context, String title, String hint, int inputType, final CommentBack callBack) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // Same show-then-setContentView order as popupWarmPromptDialog, for the same reason.
        window.setContentView(R.layout.dialog_input);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        // Empty or null title and hint keep the layout's own texts.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        TextView tvConfirm = window.findViewById(R.id.tv_confirm);
        EditText tvcontent = window.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(hint)) {
            tvcontent.setHint(hint);
        }
        // An android.text.InputType value, e.g. 2 (TYPE_CLASS_NUMBER) for a QQ number.
        tvcontent.setInputType(inputType);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; callBack is not told.
                alertDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The text is passed as typed and may be empty; callBack must be non-null.
                callBack.onOkClick(tvcontent.getText().toString());

            }
        });

        Window window2 = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window2.getAttributes();
        lp.width = DimensionUtil.dpToPx(context, 300);
        lp.gravity = Gravity.CENTER;
        window2.setAttributes(lp);

    }

    /**
     * 显示礼包输入对话框
     *
     * @param context
     */
    public static void popDeductionDialog(Context context, final CommentBack callBack) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.MyDialogStyle).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_deduction);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final EditText et1 = window.findViewById(R.id.et1);
        // Focuses et1 and asks for the keyboard right after the content is set; this also sets the
        // shared inputMethodManager.
        showKeyboard(et1);
        Button btn_query = window.findViewById(R.id.btn_query);
        btn_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) et1.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden with et1's window token while et1 is still attached, and
                // only then is the dialog dismissed.
                imm.hideSoftInputFromWindow(et1.getWindowToken(), 0);
                alertDialog.dismiss();
                callBack.onOkClick(et1.getText().toString());
            }
        });
        ImageView iv_cancel = window.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        Window window2 = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window2.getAttributes();
        lp.width = DimensionUtil.dpToPx(context, 300);
        lp.gravity = Gravity.CENTER;
        window2.setAttributes(lp);

    }

    /**
     * 隐私协议
     *
     * @param context
     */
    public static void popAgreementView(Context context, final ICallBack commentBack) {
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.AgreeMentDialogStyle);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        // Not cancelable: back and outside taps do nothing, so the user must press one of the two
        // buttons.
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.setContentView(R.layout.aiqu_dialog_privacy_agreement);
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //设置窗口背景透明
        window.setBackgroundDrawable(new ColorDrawable(0));
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        TextView tv_agreement = window.findViewById(R.id.tv_agreement);
        String string = tv_agreement.getText().toString();
        SpannableString ss = new SpannableString(string);
        // The spans cover fixed character ranges of the layout's agreement text: [22,28), [29,35)
        // and [36,47). setSpan throws IndexOutOfBoundsException when the text is shorter than 47
        // characters, so the text and these offsets must change together.
        ss.setSpan(new MyClickableSpan(context, "1"), 22, 28, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new MyClickableSpan(context, "2"), 29, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new MyClickableSpan(context, "4"), 36, 47, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agreement.setHighlightColor(Color.parseColor("#36969696"));
        //设置高亮部分的颜色
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACBAF")), 22, 28, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACBAF")), 29, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACBAF")), 36, 47, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_agreement.setText(ss);
        Button btn_sure = window.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing calls back before dismissing.
                commentBack.onOkClick();
                customAlert.dismiss();
            }
        });
        Button btn_cancel = window.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining only calls onCancel and leaves the dialog open; closing it or leaving
                // the page is up to the callback.
                commentBack.onCancel();
            }
        });


    }

    // 打开输入法
    public static void showKeyboard(final EditText editText) {
        // A null EditText is ignored, and the static manager is then left as it was.
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            inputMethodManager = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    // 切换输入法显示状态（用于隐藏）
    public static void hintKeyboard(Context context) {
        inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the current state, so with the keyboard already hidden this
        // call can show it.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 活动礼包兑换
     *
     * @param context
     * @param commentBack
     */
    public static void popActivityGiftDialog(Context context, final CommentBack commentBack) {
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_avtivity_gift, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        // 80% of the screen width, truncated.
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        final EditText et_exchange_code = view.findViewById(R.id.et_exchange_code);
        Button btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button does not dismiss, so the callback decides whether the dialog
                // stays open, e.g. to retry a wrong code.
                commentBack.onOkClick(et_exchange_code.getText().toString());
            }
        });
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
    }

    /**
     * Buy quantity shared by all listeners of the buy sheet. Each showSnatchTreasureBuyDialog call
     * resets it to 1, so only the most recent sheet's quantity is kept.
     */
    private static int count = 1;

    /**
     * 夺宝购买弹窗
     *
     * @param context
     */
    public static AlertDialog showSnatchTreasureBuyDialog(Context context, SnatchTreasureDetailBean.CBean headData, CommentBack commentBack) {
        // Returned so the caller can close it; cancelable stays on, and btn_buy does not dismiss.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_snatch_treasure_buy, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog dailog = customBuilder.show();
        Window window = dailog.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DimensionUtil.getWidth(context);
        // Full width, anchored to the bottom of the screen as a sheet.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        count = 1;
        TextView tv_total_coin = view.findViewById(R.id.tv_total_coin);
        TextView tv_bili = view.findViewById(R.id.tv_bili);
        TextView tv_surplus = view.findViewById(R.id.tv_surplus);
        TextView tv_cann_buy_count = view.findViewById(R.id.tv_can_buy_count);
        TextView tv_suplus_coin = view.findViewById(R.id.tv_surplus_coin);
        EditText et_count = view.findViewById(R.id.et_count);
        Button btn_buy = view.findViewById(R.id.btn_buy);
        Button btn_sub = view.findViewById(R.id.btn_sub);
        Button btn_add = view.findViewById(R.id.btn_add);
        TextView tv_5 = view.findViewById(R.id.tv_5);
        TextView tv_10 = view.findViewById(R.id.tv_10);
        TextView tv_50 = view.findViewById(R.id.tv_50);
        TextView tv_100 = view.findViewById(R.id.tv_100);
        tv_bili.setText(headData.getGold() + "金币=1夺宝码");
        // Remaining codes = total - num, e.g. total "100" and num "37" show 63. Both must be
        // integer strings, or Integer.valueOf throws NumberFormatException.
        tv_surplus.setText("剩余" + (Integer.valueOf(headData.getTotal()) - Integer.valueOf(headData.getNum())) + "个夺宝码");
        tv_cann_buy_count.setText("每人每期限购" + headData.getMax() + "个");
        tv_suplus_coin.setText("剩余：" + AppInfoUtil.getUserInfo().getGoldcoin() + "金币");
        // Price = count × gold, e.g. gold "10" and count 1 show "10金币".
        tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
        ImageView imageType = view.findViewById(R.id.image_type);
        ImageView smallPic = view.findViewById(R.id.small_pic);
        // No disk or memory cache, so both images are fetched again each time the sheet opens;
        // img_square_emty shows on failure.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter().skipMemoryCache(true);
        Glide.with(context).load(headData.getDetail_big_pic()).error(R.mipmap.img_square_emty).apply(requestOptions).into(imageType);
        RequestOptions requestOptions2 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter().skipMemoryCache(true);
        Glide.with(context).load(headData.getDetail_small_pic()).error(R.mipmap.img_square_emty).apply(requestOptions2).into(smallPic);
        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field resets count to 1 and writes "1" back. That write runs the
                // watcher again, now through the else branch with "1".
                if (TextUtils.isEmpty(s.toString())) {
                    count = 1;
                    tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
                    et_count.setText("1");
                } else {
                    // More than 5 characters is refused: the field is rewritten with the previous
                    // count, capped at 99999, and the total is left as it was. Example: 12345
                    // shown, a sixth digit typed, and the field goes back to "12345".
                    if (s.toString().length() > 5) {
                        if (count > 99999) {
                            count = 99999;
                        }
                        et_count.setText("" + count);
                        return;
                    }
                    // Integer.valueOf needs the text to be digits only; any other character throws
                    // NumberFormatException.
                    count = Integer.valueOf(s.toString());
                    tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
                }
            }
        });
        tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = 5;
                // Writing the field runs the watcher, which parses the same value back into count.
                et_count.setText("" + count);
                tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
            }
        });
        tv_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = 10;
                et_count.setText("" + count);
                tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
            }

        });
        tv_50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = 50;
                et_count.setText("" + count);
                tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
            }

        });
        tv_100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = 100;
                et_count.setText("" + count);
                tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
            }

        });
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrease stops at 1, so the count never drops below one.
                if (count <= 1) {
                    return;
                }
                count = count - 1;
                et_count.setText("" + count);
                tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is applied in this listener; each press adds one and rewrites the
                // field.
                count = count + 1;
                et_count.setText("" + count);
                tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
            }
        });
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current count as text; the sheet stays open until the caller
                // dismisses the returned dialog.
                commentBack.onOkClick(String.valueOf(count));
            }
        });
        return dailog;
    }

    /**
     * 获奖界面
     *
     * @param context
     * @param headData
     */
    public static void popSnatchTreasureAwardDialog(Context context, SnatchTreasureAwardResult.CBean headData) {
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_snatch_treasure_award, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DimensionUtil.dpToPx(context, 360);
        // Fixed 360 × 415 dp window, centred.
        lp.height = DimensionUtil.dpToPx(context, 415);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        LinearLayout ll_win_bottom = view.findViewById(R.id.ll_win_bottom);
        LinearLayout ll_win = view.findViewById(R.id.ll_win);
        RelativeLayout rl_not_win = view.findViewById(R.id.rl_not_win);
        RelativeLayout rl_content = view.findViewById(R.id.rl_content);
        // Only "1" shows the win layout; null or any other value shows the not-win layout with the
        // winner's details.
        if ("1".equals(headData.getIs_self())) {
            TextView tv_exchange_code = view.findViewById(R.id.tv_exchange_code);
            Button btn_copy = view.findViewById(R.id.btn_copy);
            TextView tv_register_way = view.findViewById(R.id.tv_register_way);
            TextView tv_title = view.findViewById(R.id.tv_title);
            rl_content.setBackgroundResource(R.mipmap.snatch_treasure_win);
            ll_win_bottom.setVisibility(View.VISIBLE);
            ll_win.setVisibility(View.VISIBLE);
            rl_not_win.setVisibility(View.GONE);
            tv_exchange_code.setText(headData.getTreasure());
            tv_register_way.setText(headData.getContent());
            tv_title.setText(headData.getTitle());
            btn_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The content ClipboardManager is used only above API 11 (HONEYCOMB); API 11
                    // itself falls back to the older text ClipboardManager.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("simple text", headData.getTreasure());
                        cmb.setPrimaryClip(clip);
                    } else {
                        android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(headData.getTreasure());
                    }
                    ToastUtil.toast(context, "复制成功！");
                }
            });
        } else {
            rl_content.setBackgroundResource(R.mipmap.snatch_treasure_no_win);
            ll_win_bottom.setVisibility(View.GONE);
            ll_win.setVisibility(View.GONE);
            rl_not_win.setVisibility(View.VISIBLE);
            ImageView iv_user = view.findViewById(R.id.iv_user);
            // Round avatar, with task_avatar shown while loading and when loading fails.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.task_avatar).error(R.mipmap.task_avatar).circleCrop();
            Glide.with(context).load(headData.getAvatar()).apply(requestOptions).into(iv_user);
            TextView tv_nickname = view.findViewById(R.id.tv_nickname);
            tv_nickname.setText(headData.getUser_nicename());
            TextView tv_qishu = view.findViewById(R.id.tv_qishu);
            tv_qishu.setText(headData.getTreasure_qishu() + "期获奖用户");
            TextView tv_number = view.findViewById(R.id.tv_number);
            tv_number.setText("获奖号码：" + headData.getTreasure_code());
        }
        // With cancelable off, this button is the only way to close the award dialog.
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
    }

    /**
     * The arguments depend on the dialog: the typed text for the input, deduction and gift
     * dialogs, the code and an empty string for recovery, and the quantity for the buy sheet.
     */
    public interface CommentBack {
        //点击确定按钮事件
        public void onOkClick(String... paramStrings);
    }

    /**
     * popActivityDialog calls on1Click when closed and on2Click when a logged-in user taps the
     * content; both are called with no arguments.
     */
    public interface Action2CallBack {
        //点击关闭按钮事件
        public void on1Click(String... paramStrings);

        //点击内容事件
        public void on2Click(String... paramStrings);
    }

    /**
     * Gets the dialog's progress bar (max 100), progress text and the download button. The button
     * is already disabled when this is called.
     */
    public interface UpdateBack {
        //点击确定按钮事件
        public void onOkClick(ProgressBar progress, TextView tv_progress, Button button);
    }
}
