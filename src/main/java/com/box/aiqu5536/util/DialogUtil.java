/*
 * Builds and shows the app's modal dialogs. Most static methods follow one order: build the
 * dialog, show it, clear the input-method flag, then size and place the window. The window exists
 * and the content is installed only once the dialog is live, so adjusting it earlier would be
 * overwritten or have no effect. Each dialog reports user choices back through one of the small
 * callback interfaces declared near the end of the class. A DialogUtil instance owns a reusable
 * loading dialog and a progress dialog that must be shown and dismissed through the same instance.
 * Two static fields are shared state: an InputMethodManager used by the keyboard helpers, and the
 * purchase quantity of the treasure-buy dialog.
 */
package com.box.aiqu5536.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selroza.commonui.myinterface.ICallBack;
import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.activity.function.SmallAccountRecovery.RecoveryGiftRecordActivity;
import com.box.aiqu5536.activity.function.gift.GiftDeductionRecordActivity;
import com.box.aiqu5536.activity.function.login.LoginActivity;
import com.box.aiqu5536.adapter.func.DialogPayWayAdapter;
import com.box.aiqu5536.adapter.main.DialogSubNameAdapter;
import com.box.aiqu5536.domain.ABCResult;
import com.box.aiqu5536.domain.CodeDataMsgResult;
import com.box.aiqu5536.domain.GameIntroduceResult;
import com.box.aiqu5536.domain.PayWayResult;
import com.box.aiqu5536.domain.SnatchTreasure.SnatchTreasureAwardResult;
import com.box.aiqu5536.domain.SnatchTreasure.SnatchTreasureDetailBean;
import com.box.aiqu5536.domain.SubUserNameBean;
import com.box.aiqu5536.domain.TrumpetBuyBackListResult;
import com.box.aiqu5536.domain.YzmResult;
import com.box.aiqu5536.domain.recovery.SmallAccountRecoveryListModel;
import com.box.aiqu5536.myinterface.MyClickableSpan;
import com.box.aiqu5536.myinterface.NoticeListener;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.HttpUrl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.persistence.UserLoginInfoDao;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import okhttp3.Request;

/**
 * 对话框 loadingDialog& progressDialog
 */
public class DialogUtil {
    /**
     * Set by showProgress. The reference is kept after dismissal, so calling dismissProgress again
     * just finds the dialog hidden and does nothing.
     */
    private ProgressDialog dialog;
    /**
     * Message passed to ProgressDialog.show; it is fixed when the instance is built and reused by
     * every showProgress call.
     */
    private String content;
    /**
     * Shared by showKeyboard, hintKeyboard and closeKeyboard. It stays null until one of the first
     * two has run, so closeKeyboard is a no-op before that, and afterwards it holds whichever
     * manager was fetched last.
     */
    private static InputMethodManager inputMethodManager;
    private Context context;

    /**
     * The context creates both instance dialogs, so it must be able to host windows, typically an
     * Activity.
     */
    public DialogUtil(Context context, String content) {
        this.context = context;
        this.content = content;
    }

    /**
     * Non-null from showLoadingDialog until dismissLoadingDialog. This lets repeated show calls
     * reuse the open dialog instead of stacking new ones.
     */
    private Dialog pDialog;

    /**
     * 显示对话框
     */
    public void showLoadingDialog() {
        // A second call while a dialog exists is ignored. This instance therefore never has more
        // than one loading dialog open.
        if (pDialog == null) {
            pDialog = new Dialog(context, R.style.MyDialogStyle);
            // Only outside taps are disabled here; the back key can still cancel the dialog. In
            // that case pDialog keeps its stale reference until dismissLoadingDialog runs.
            pDialog.setCanceledOnTouchOutside(false);
            // Shown before the window attributes and content are set, so the gravity change and
            // the layout apply to the live window.
            pDialog.show();
            Window window = pDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            // Inflated with a null parent, so the layout root's own layout params are dropped and
            // the window decides the size.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_bind_bankcard_dialog, null);
            pDialog.setContentView(view);
        }
    }

    /**
     * 隐藏对话框
     */
    public void dismissLoadingDialog() {
        if (pDialog != null) {
            if (pDialog.isShowing()) {
                // cancel triggers any cancel listener before dismiss removes the window; both run
                // only while the dialog is still showing.
                pDialog.cancel();
                pDialog.dismiss();
            }
        }
        // Cleared even if the dialog had already been closed some other way. The next
        // showLoadingDialog then builds a fresh dialog rather than skipping because of a stale
        // reference.
        pDialog = null;
    }

    // 进度框toast
    public void showProgress() {
        // ProgressDialog.show creates and displays in one call. Each call replaces the field, so a
        // dialog from an earlier call can no longer be reached by dismissProgress.
        dialog = ProgressDialog.show(context, "提示", content);
        dialog.setCanceledOnTouchOutside(false);
        // Back key may cancel, outside touches may not.
        dialog.setCancelable(true);
    }

    public void dismissProgress() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 温馨提示弹窗
     *
     * @param context
     * @param message
     * @param callBack
     */
    public static void popupWarmPromptDialog(Context context, boolean isGoneTitle, boolean isGoneCancel, String title, String message, String okStr, String cancelStr, final ICallBack callBack) {
        // The dialog is shown before the custom layout is set because an AlertDialog installs its
        // own content when first shown. A layout set earlier through the window would be replaced
        // at that point.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // Neither back nor outside taps close it; the two text buttons are the only exits. Each of
        // them dismisses first and then calls back.
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_tips);
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its own content has no text editor. Clearing
        // it after setContentView lets the soft keyboard work with any input in the replacement
        // layout.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // The title text is always set first, and only then hidden. A caller that hides the title
        // may therefore pass null or any placeholder as title.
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
        // Hiding both the divider line and the cancel text leaves the confirm button as the single
        // action.
        if (isGoneCancel) {
            view.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The callback is optional: with a null callBack either button just closes the
                // dialog.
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
        Window window2 = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window2.getAttributes();
        // Width is a fixed 300 dp converted to pixels by DimensionUtil, independent of screen
        // width, and centred.
        lp.width = DimensionUtil.dpToPx(context, 300);
        lp.gravity = Gravity.CENTER;
        window2.setAttributes(lp);

    }

    /**
     * 权限警告弹窗
     *
     * @param context
     */
    public static void popupWarmPrompPermissionDialog(Context context, final ICallBack callBack) {
        // Same build order as popupWarmPromptDialog: show first, then replace the content with the
        // permission layout, then clear the input flag and size the window.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_permission_warm_promp);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        TextView tvConfirm = window.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
        // Confirm does not dismiss. The dialog stays up after onOkClick, and with a null callback
        // the confirm button does nothing visible.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onOkClick();
                }
            }
        });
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
        // Returned to the caller so it can close the dialog itself once the download finishes or
        // fails.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(ctx);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_update, null);
        // The builder is made cancelable here, but the later setCancelable(false) on the shown
        // dialog overrides this.
        customBuilder.setView(view).setCancelable(true);

        TextView updateContent = (TextView) view.findViewById(R.id.dialog_update_content);
        updateContent.setText(content);
        customBuilder.create();
        final AlertDialog mDialog = customBuilder.show();
        // Applied to the shown dialog, this wins over the builder flag, so the back key cannot
        // interrupt an update.
        mDialog.setCancelable(false);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_download);
        // A maximum of 100 lets the callback report download progress as a plain percentage.
        progressBar.setMax(100);
        final TextView tv_progress = (TextView) view.findViewById(R.id.tv_progress);
        final Button bt_download = (Button) view.findViewById(R.id.dialog_update_download);
        bt_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the callback so a second tap cannot start another download. The
                // button is handed to the callback, which is the only place it can be re-enabled.
                bt_download.setEnabled(false);
                callBack.onOkClick(progressBar, tv_progress, bt_download);
            }
        });
        return mDialog;
    }

    /**
     * 显示评论对话框
     *
     * @param context
     */
    public static void showCommentDialog(final Context context, final CommentBack callBack) {
        // Comment entry pinned to the bottom of the screen, with its text handed to the callback
        // when sent.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comment, null);
        customBuilder.setView(view);
        final EditText et = view.findViewById(R.id.comment_detail_et);
        // Focus and the keyboard are requested on the inflated EditText before the dialog is even
        // shown. This call also stores the InputMethodManager later reused by closeKeyboard.
        showKeyboard(et);
        customBuilder.create();
        final AlertDialog mDialog = customBuilder.show();
        mDialog.setCancelable(true);

        Window window = mDialog.getWindow();
        // Without clearing this flag the AlertDialog could keep the soft keyboard from attaching
        // to the comment field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width combined with bottom gravity pins the dialog to the lower edge like a
        // bottom sheet.
        lp.width = DimensionUtil.getWidth(context);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        Button btn_send = view.findViewById(R.id.comment_detail_send);
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed and the keyboard toggled off before the typed text,
                // possibly empty, is passed as the only argument.
                mDialog.dismiss();
                hintKeyboard(context);
                callBack.onOkClick(et.getText().toString());
            }
        });
    }

    /**
     * 复制礼包码对话框
     *
     * @param ctx
     * @param titleStr
     * @param code
     */
    public static void copyGiftCodeDialog(final Context ctx, String titleStr, String code, final String saveName) {
        // Shows a gift code and a tappable label naming where the gift is saved; tapping that
        // label navigates to the matching record screen.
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
        // saveName is displayed wrapped in quotation marks; the raw value, without them, is what
        // the click handler compares.
        dialog_gift_content.setText("“" + saveName + "”");
        dialog_gift_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ctx is cast to Activity for SkipUtil, so this dialog must be opened from an
                // Activity context. A logged-out user is sent to login instead of a record screen.
                if (AppInfoUtil.isLogined) {
                    // Only this exact text selects the deduction record screen; every other
                    // saveName opens the recovery gift record screen.
                    if (saveName.equals("我的礼包")) {
                        SkipUtil.skip((Activity) ctx, GiftDeductionRecordActivity.class);
                    } else {
                        SkipUtil.skip((Activity) ctx, RecoveryGiftRecordActivity.class);
                    }
                } else {
                    SkipUtil.skip((Activity) ctx, LoginActivity.class);
                }
            }
        });
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        // The close view dismisses. The builder left the dialog cancelable and nothing changes
        // that, so back and outside taps also close it.
        View view1 = view.findViewById(R.id.dialog_gift_close);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
    }

    /**
     * 显示截取图片对话框
     *
     * @param context
     */
    public static void showAnswerDialog(final Context context, final String username, final String pwd, final String pwd2, final CommentBack callBack) {
        // Shows an account and its password, optionally lets the user replace the password on the
        // server, then saves a picture of the info panel to the gallery.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_answer, null);
        customBuilder.setView(view);

        customBuilder.create();
        final AlertDialog mDialog = customBuilder.show();
        // Not cancelable, so the user cannot skip the save: the dialog closes only after a
        // screenshot succeeds.
        mDialog.setCancelable(false);

        Window window = mDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        TextView tv_account = view.findViewById(R.id.tv_account);
        tv_account.setText(username);
        final EditText tv_pwd = view.findViewById(R.id.tv_pwd);
        // Pre-filled with the current password, which is what the saved picture shows if the user
        // does not change it.
        tv_pwd.setText(pwd);
        Button btn_change = view.findViewById(R.id.btn_change);
        btn_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Change clears the field and makes it focusable and focused so a new password can
                // be typed.
                tv_pwd.setText("");
                tv_pwd.setFocusableInTouchMode(true);
                tv_pwd.setFocusable(true);
                tv_pwd.requestFocus();
            }
        });
        Button btn_save = view.findViewById(R.id.answer_detail_send);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the text equals the original password, nothing is sent to the server and the
                // panel is captured right away. Any other text, including an empty field, takes
                // the server branch.
                if (pwd.equals(tv_pwd.getText().toString())) {
                    LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_view);
                    // The bitmap is drawn from ll_view as it currently looks, so the saved image
                    // contains whatever account and password the panel is showing.
                    Bitmap bitmap = BitmapUtil.getViewBitmap(ll);
                    BitmapUtil.saveImageToGallery(context, bitmap);
                    mDialog.dismiss();
                    callBack.onOkClick(tv_pwd.getText().toString());
                } else {
                    // The request runs in doInBackground off the main thread. onPostExecute is
                    // back on the main thread, which the toast, the view capture and the dialog
                    // dismissal need.
                    new AsyncTask<Void, Void, CodeDataMsgResult>() {
                        @Override
                        protected CodeDataMsgResult doInBackground(Void... params) {
                            // The new password is sent trimmed. The third argument is an MD5
                            // digest of pwd2, the username and a fixed suffix, concatenated in
                            // that order.
                            return GetDataImpl.getInstance().changeOneKeyLoginPwd(username, tv_pwd.getText().toString().trim(), Md5Util.md5(pwd2 + username + "onkey"));//修改密码
                        }

                        @Override
                        protected void onPostExecute(CodeDataMsgResult codeMsgResult) {
                            super.onPostExecute(codeMsgResult);
                            // The server message is toasted for every outcome; only code "1" goes
                            // on to update local storage and save the picture.
                            Toast.makeText(context, codeMsgResult.getMsg(), Toast.LENGTH_SHORT).show();
                            if (codeMsgResult.getCode().equals("1")) {
                                // After success the stored entry for this username always ends
                                // with the new trimmed password: a missing record is added, and an
                                // existing one is deleted and then saved again.
                                if (!UserLoginInfoDao.getInstance(context).findUserLoginInfoByName(username)) {//本地无该账号记录
                                    UserLoginInfoDao.getInstance(context).saveUserLoginInfo(username, tv_pwd.getText().toString().trim());//本地保存用户登录信息
                                } else {
                                    UserLoginInfoDao.getInstance(context).deleteUserLoginByName(username);//删除本地旧密码
                                    UserLoginInfoDao.getInstance(context).saveUserLoginInfo(username, tv_pwd.getText().toString().trim());//本地保存用户登录信息
                                }
                                // Captured only after the server accepted the change, so the saved
                                // image shows the new password.
                                LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_view);
                                Bitmap bitmap = BitmapUtil.getViewBitmap(ll);
                                BitmapUtil.saveImageToGallery(context, bitmap);
                                mDialog.dismiss();
                                // The callback receives the untrimmed field text, whereas the
                                // server and local storage received the trimmed value.
                                callBack.onOkClick(tv_pwd.getText().toString());
                            }
                        }
                    }.execute();
                }

            }
        });

    }

    /**
     * 忘记密码
     *
     * @param context
     * @param forgetPwdBack
     */
    public static AlertDialog forgetPwdDialog(final Context context, final ForgetPwdBack forgetPwdBack) {
        // Collects the old password and the new one twice, and passes all three raw strings to the
        // callback. No comparison or empty check is done here.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_forget_pwd, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);

        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        // Overrides the builder's cancelable flag: only the two buttons close this dialog.
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        // 80 percent of the width returned by DimensionUtil.getWidth; the cast truncates, e.g.
        // 1080 px gives 864 px.
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        final EditText et_old_pwd = view.findViewById(R.id.et_old_pwd);
        final EditText et_new_pwd = view.findViewById(R.id.et_new_pwd);
        final EditText et_new_pwd2 = view.findViewById(R.id.et_new_pwd2);
        Button btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback, so if validation fails in the caller a new dialog
                // has to be opened; the returned reference is already closed by then.
                customAlert.dismiss();
                forgetPwdBack.onOkClick(et_old_pwd.getText().toString(), et_new_pwd.getText().toString(), et_new_pwd2.getText().toString());
            }
        });
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
        return customAlert;
    }

    /**
     * 账号管理通知
     *
     * @param context
     * @param msg
     * @param noticeListener
     */
    public static void TradeRecordNoticeDialog(Context context, String msg, final NoticeListener noticeListener) {

        // Confirm or cancel notice. Sure reports through noticeListener.sure with a null Bundle,
        // unlike the change-price dialog which passes one.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_deal_cancle_notice, null);
        customBuilder.setView(view);

        customBuilder.setCancelable(false);

        customBuilder.create();
        final AlertDialog noticedialog = customBuilder.show();
        noticedialog.setCancelable(false);
        Window window = noticedialog.getWindow();
        View dialogView = window.getDecorView();
        // Removing the decor view padding lets the custom layout reach the window edges.
        dialogView.setPadding(0, 0, 0, 0);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        // Null or empty msg keeps the default text from the layout.
        if (!TextUtils.isEmpty(msg)) {
            tv_content.setText(msg);
        }
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticedialog.dismiss();
                noticeListener.sure(null);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticedialog.dismiss();
                noticeListener.cancel();

            }
        });


    }

    /**
     * 账号管理改价
     *
     * @param noticeListener
     */
    public static void TradeRecordChangePriceDialog(final NoticeListener noticeListener, final Context context) {
        // Asks for a new price and passes it to noticeListener.sure inside a Bundle.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_deal_change_price, null);
        customBuilder.setView(view);

        customBuilder.setCancelable(false);

        customBuilder.create();
        final AlertDialog noticedialog = customBuilder.show();
        noticedialog.setCancelable(false);
        Window window = noticedialog.getWindow();
        View dialogView = window.getDecorView();
        dialogView.setPadding(0, 0, 0, 0);
        // Cleared so the keyboard can serve the price field.
        noticedialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        View cancle = view.findViewById(R.id.cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticedialog.dismiss();
            }
        });
        final EditText et_price = (EditText) view.findViewById(R.id.edit);
        View sure = view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty field is rejected. The toast appears and the dialog
                // stays open.
                if (et_price.getText().toString().equals("")) {
                    Toast.makeText(context, "请输入价格", Toast.LENGTH_SHORT).show();
                } else {
                    Bundle b = new Bundle();
                    // The text is parsed as an int and stored under the key "price" as a double,
                    // e.g. "150" becomes 150.0. Listeners must read it with getDouble.
                    b.putDouble("price", Integer.parseInt(et_price.getText().toString()));
                    noticedialog.dismiss();
                    noticeListener.sure(b);
                }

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
        // Full-width notice with no callback. It can only be closed with the close image.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        // Overrides the builder flag, so back does not close the notice.
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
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
        // Static tip with one close button and no callback; the button uses the iv_close id
        // although it is a Button.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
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
        // Confirms recovery of a small account. It shows the game, sub name, recharge total and
        // points, lets the user request a verification code, and passes the typed code to the
        // callback.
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
        // 90 percent of the DimensionUtil width, truncated to whole pixels.
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.9);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        TextView tv_game = view.findViewById(R.id.tv_game);
        tv_game.setText(bean.getGamename());
        final TextView tv_sub_name = view.findViewById(R.id.tv_sub_name);
        // Empty or null sub name hides the row; both branches set visibility explicitly so the
        // row's state never depends on the layout default.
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
                // Made unclickable for the duration of the request so repeated taps do not fire
                // several code requests.
                send.setClickable(false);
                // Sends an empty first argument, the stored uid and the type string "16". The
                // result comes back through the OkHttpClientManager callback.
                NetWork.getInstance().requestYzmUrl("", SharedPreferenceUtil.getUid(), "16", new OkHttpClientManager.ResultCallback<YzmResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        send.setClickable(true);
                        Toast.makeText(context, "验证码发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(YzmResult response) {
                        // Field a equal to "1" means the code was sent. Otherwise b holds the
                        // message to show and the send button is made clickable again.
                        if (response.getA().equals("1")) {
                            Toast.makeText(context, "验证码已经发送", Toast.LENGTH_SHORT).show();
                            // Hands the button to CountDownTimerUtils with 60000 ms total and 1000
                            // ms steps, sixty one-second ticks. This method leaves the button
                            // unclickable, so making it clickable again is up to that helper.
                            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(context, send, 60000, 1000);
                            countDownTimerUtils.start();
                        } else {
                            send.setClickable(true);
                            Toast.makeText(context, response.getB(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        ImageView iv_game = view.findViewById(R.id.iv_game);
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        // centerCrop fills iv_game, cropping the game picture's overflow.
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
                // The code is passed as typed, even if empty, with an empty second argument; any
                // validation happens in the caller.
                customAlert.dismiss();
                commentBack.onOkClick(et_yzm.getText().toString(), "");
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
    public static void popRecoveryDialog2(final Context context, TrumpetBuyBackListResult.ListsBean bean, final CommentBack commentBack) {
        // Same layout, code request and confirm flow as popRecoveryDialog, for a different bean
        // type. The sub-name row is never touched here, so it keeps its layout state.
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
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.9);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        TextView tv_game = view.findViewById(R.id.tv_game);
        tv_game.setText(bean.getGamename());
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
                send.setClickable(false);
                NetWork.getInstance().requestYzmUrl("", SharedPreferenceUtil.getUid(), "16", new OkHttpClientManager.ResultCallback<YzmResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        send.setClickable(true);
                        Toast.makeText(context, "验证码发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(YzmResult response) {
                        if (response.getA().equals("1")) {
                            Toast.makeText(context, "验证码已经发送", Toast.LENGTH_SHORT).show();
                            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(context, send, 60000, 1000);
                            countDownTimerUtils.start();
                        } else {
                            send.setClickable(true);
                            Toast.makeText(context, response.getB(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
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
                customAlert.dismiss();
                commentBack.onOkClick(et_yzm.getText().toString(), "");
            }
        });

    }

    /**
     * 赎回提示
     *
     * @param context
     * @param commentBack
     */
    public static void popShuHuiDialog(Context context, final CommentBack commentBack) {
        // Plain confirm dialog. Confirm closes it and calls back with one empty string, close just
        // dismisses.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_smallaccount_shuhui, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        // 80 percent of screen width, centred, like the other point dialogs.
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        Button btn_close = view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
        Button btn_recovery = view.findViewById(R.id.btn_recovery);
        btn_recovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
                commentBack.onOkClick("");
            }
        });

    }

    /**
     * 兑换提示
     *
     * @param context
     * @param point
     * @param commentBack
     */
    public static void popExchangeRecoveryPointDialog(Context context, String point, final CommentBack commentBack) {
        // Confirms spending recovery points. point is inserted into the text exactly as given.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_smallaccount_exchange, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        TextView tv_exchange_point = view.findViewById(R.id.tv_exchange_point);
        tv_exchange_point.setText("需要消耗" + point + "回收点");
        Button btn_close = view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
        Button btn_recovery = view.findViewById(R.id.btn_recovery);
        btn_recovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
                // Dismisses and calls back with one empty string; the cost was only displayed and
                // is not passed back.
                commentBack.onOkClick("");
            }
        });
    }

    /**
     * 微信关注
     *
     * @param context
     * @param commentBack
     */
    public static void popAttentionWxDialog(Context context, final CommentBack commentBack) {
        // Exchange-code entry with an extra button that launches another app by package name.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_attention_wx, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        final EditText et_exchange_code = view.findViewById(R.id.et_exchange_code);
        Button btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sure passes the code but does not dismiss. The dialog stays open, and only the
                // cancel button closes it.
                commentBack.onOkClick(et_exchange_code.getText().toString());
            }
        });
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
        Button btn_goto_wx = view.findViewById(R.id.btn_goto_wx);
        btn_goto_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the app with this fixed package name through APPUtil. What happens when
                // that app is not installed is left to that helper.
                APPUtil.openOtherApp(context, "com.tencent.mm");
            }
        });
    }

    /**
     * 活动礼包兑换
     *
     * @param context
     * @param commentBack
     */
    public static void popActivityGiftDialog(Context context, final CommentBack commentBack) {
        // Exchange-code entry for activity gifts, closed only with the cancel image.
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
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        final EditText et_exchange_code = view.findViewById(R.id.et_exchange_code);
        Button btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like popAttentionWxDialog, sure calls back with the code but leaves the dialog
                // open.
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
     * 关注官方抖音
     *
     * @param context
     * @param commentBack
     */
    public static void attentionDouyinDialog(Context context, final CommentBack commentBack) {
        // Exchange-code entry for a follow-the-account task. Unlike the similar dialogs, it closes
        // after submitting.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_activity_douyin, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        TextView tv2 = view.findViewById(R.id.tv2);
        // The app name from APPUtil is inserted into the second instruction line.
        tv2.setText("2.关注“" + APPUtil.getAppName(context) + "”官方抖音");
        final EditText et_exchange_code = view.findViewById(R.id.et_exchange_code);
        Button btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss here, the reverse of most dialogs in this
                // class.
                commentBack.onOkClick(et_exchange_code.getText().toString());
                customAlert.dismiss();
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
     * 买家必读
     *
     * @param context
     * @param commentBack
     */
    public static void popBuyerReadDialog(Context context, final CommentBack commentBack) {
        // Shows the buyer rules page in a WebView and only lets confirm proceed once the agreement
        // checkbox is ticked.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_dialog_dealbuy_notice, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.85);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        final CheckBox selectRb = view.findViewById(R.id.rb_select);
        final Button confirmButton = view.findViewById(R.id.verity_button);
        // The button's tag holds the agreement state as "0" or "1". The checkbox listener keeps
        // the tag and the button background in step.
        confirmButton.setTag("0");
        // Gives the inflated root a rounded outline of 10 dp radius and clips to it, so the
        // WebView content does not draw past the rounded corners.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimensionUtil.dpToPx(context, 10));
            }
        });
        view.setClipToOutline(true);
        WebView sellerRuleWv = view.findViewById(R.id.seller_rule_wv);
        WebSettings settings = sellerRuleWv.getSettings();
        // JavaScript is enabled for the rules page loaded from HttpUrl.BuyRule.
        settings.setJavaScriptEnabled(true);
        sellerRuleWv.loadUrl(HttpUrl.BuyRule);
        selectRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    confirmButton.setTag("1");
                    confirmButton.setBackgroundResource(R.drawable.bg_service_btn);
                } else {
                    confirmButton.setTag("0");
                    confirmButton.setBackgroundResource(R.drawable.bt_bc_inactive);
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1".equals is used because getTag returns an Object; a null tag simply counts as
                // not agreed.
                if ("1".equals(confirmButton.getTag())) {
                    customAlert.dismiss();
                    // A null commentBack is allowed; confirm then just closes the dialog.
                    if (commentBack != null) {
                        commentBack.onOkClick("");
                    }
                } else {
                    // Not agreed: a toast is shown and the dialog stays open.
                    ToastUtil.toast(context, "请先同意买家必读");
                }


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
     * 活动弹窗
     *
     * @param context
     * @param commentBack
     */
    public static void popActivityDialog(Context context, String url, final Action2CallBack commentBack) {
        // Full-width promotional image with a close button and a tappable body.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_activity, null);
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
        ImageView img_bg = view.findViewById(R.id.img_bg);
        RequestOptions requestOptions = new RequestOptions().fitCenter();
        // fitCenter keeps the whole image visible inside img_bg, with no cropping.
        Glide.with(context).load(url).apply(requestOptions).into(img_bg);
        Button btn_close = view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
                // Close reports through on1Click with no arguments.
                commentBack.on1Click();
            }
        });

        LinearLayout ll_root = view.findViewById(R.id.ll_root);
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out tap opens login and leaves this dialog open underneath. Only a
                // logged-in tap closes it and fires on2Click.
                if (!AppInfoUtil.isLogined) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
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
    public static void popupInputDialog(Context context, String title, String hint, final CommentBack callBack) {
        // Single-line text input whose text goes to callBack on confirm.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_input);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        // Null or empty title and hint keep the text already in the layout.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        TextView tvConfirm = window.findViewById(R.id.tv_confirm);
        EditText tvcontent = window.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(hint)) {
            tvcontent.setHint(hint);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes; no callback is made.
                alertDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The raw text, possibly empty, is the only argument.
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
        // Code entry for gift deduction, with the keyboard opened as soon as the layout is set.
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.MyDialogStyle).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_deduction);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final EditText et1 = window.findViewById(R.id.et1);
        // The keyboard is requested after setContentView because et1 exists only from that point.
        showKeyboard(et1);
        Button btn_query = window.findViewById(R.id.btn_query);
        btn_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is toggled off before dismissing so it does not linger over the
                // screen beneath.
                hintKeyboard(context);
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
        // Privacy agreement dialog whose text has three tappable, coloured ranges. The caller
        // decides what agreeing or declining does.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.AgreeMentDialogStyle);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        // Content set after show, for the same reason as in popupWarmPromptDialog.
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
        // Spans sit at fixed character offsets in the layout's text, with end offsets exclusive:
        // 22 to 28, 29 to 35 and 36 to 47. Editing that text requires moving these offsets, and
        // setSpan throws if the text is shorter than 47 characters.
        ss.setSpan(new MyClickableSpan(context, "1"), 22, 28, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new MyClickableSpan(context, "2"), 29, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new MyClickableSpan(context, "4"), 36, 47, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Background colour of a range while it is being pressed.
        tv_agreement.setHighlightColor(Color.parseColor("#36969696"));
        //设置高亮部分的颜色
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACBAF")), 22, 28, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACBAF")), 29, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACBAF")), 36, 47, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // setText runs after every span has been attached, so the TextView receives the complete
        // styled text.
        tv_agreement.setText(ss);
        Button btn_sure = window.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first, then the dialog closes.
                commentBack.onOkClick();
                customAlert.dismiss();
            }
        });
        Button btn_cancel = window.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only notifies through onCancel and does not dismiss, so the dialog
                // remains on screen.
                commentBack.onCancel();
            }
        });


    }


    //充值提示弹窗
    public static void popPayDialog(Context context, String tip, SpannableString productName, final List<PayWayResult.DataBean> payWayList, final CommentBack commentBack) {
        // Lets the user pick a payment method from a two-column grid. The chosen entry's getZ
        // value goes to the callback, and the dialog closes.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        TextView tv_product_name = view.findViewById(R.id.tv_product_name);
        tv_product_name.setText(productName);
        TextView tv_price = view.findViewById(R.id.tv_price);
        tv_price.setText(tip);
        GridView rv = view.findViewById(R.id.pay_rv);
        DialogPayWayAdapter adapter = new DialogPayWayAdapter(payWayList, context);
        rv.setAdapter(adapter);
        // Two columns with 20 px between them.
        rv.setNumColumns(2);
        rv.setHorizontalSpacing(20);
        // The adapter was just attached with the full list, so this refresh does not change what
        // is drawn.
        adapter.notifyDataSetChanged();
        rv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The loop matches only k == position, so the callback runs once, with the tapped
                // entry's getZ value. Dismiss follows regardless.
                for (int k = 0; k < payWayList.size(); k++) {
                    if (k == position) {
                        commentBack.onOkClick(payWayList.get(position).getZ());
                    }
                }
                customAlert.dismiss();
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
     * 小号回收购买
     *
     * @param context
     * @param tip
     * @param productName
     * @param payWayList
     * @param commentBack
     */
    public static void popSmallAccountRecoveryBuyDialog(Context context, String tip, SpannableString productName, final List<PayWayResult.DataBean> payWayList, final CommentBack commentBack) {
        // Same payment grid as popPayDialog, but a purchase-agreement checkbox must be ticked
        // first.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_smallaccount_recovery_pay, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.85);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        TextView tv_product_name = view.findViewById(R.id.tv_product_name);
        tv_product_name.setText(productName);
        TextView tv_price = view.findViewById(R.id.tv_price);
        tv_price.setText(tip);
        final CheckBox checkBox = view.findViewById(R.id.checkbox);
        GridView rv = view.findViewById(R.id.pay_rv);
        DialogPayWayAdapter adapter = new DialogPayWayAdapter(payWayList, context);
        rv.setAdapter(adapter);
        rv.setNumColumns(2);
        rv.setHorizontalSpacing(20);
        adapter.notifyDataSetChanged();
        rv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                for (int k = 0; k < payWayList.size(); k++) {
                    if (k == position) {
                        // With the box unchecked, return skips the dismiss, so the dialog stays
                        // open for another try after the toast.
                        if (checkBox.isChecked()) {
                            commentBack.onOkClick(payWayList.get(position).getZ());
                        } else {
                            ToastUtil.toast(context, "请先阅读并同意购买协议");
                            return;
                        }

                    }
                }
                customAlert.dismiss();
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

    // 打开输入法
    public static void showKeyboard(final EditText editText) {
        // A null editText is ignored and the shared manager is not updated.
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // Stored in the shared static field so closeKeyboard can reuse it later.
            inputMethodManager = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    // 切换输入法显示状态（用于隐藏）
    public static void hintKeyboard(Context context) {
        // toggleSoftInput flips the keyboard state rather than forcing it hidden. HIDE_NOT_ALWAYS
        // leaves a keyboard that was shown with SHOW_FORCED on screen.
        inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 关闭系统键盘
     */
    public static void closeKeyboard() {
        // Nothing happens until showKeyboard or hintKeyboard has stored a manager. After that,
        // isActive gates the toggle.
        if (inputMethodManager != null) {
            if (inputMethodManager.isActive()) {
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 显示对话框
     */
    public void popPermissionView(Context context, final PermissionCallBack commentBack) {
        // Instance method, although it uses only its parameters. Both buttons report through
        // onOkClick, with "agree" or "not" and a null image, then close.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.AgreeMentDialogStyle);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.setContentView(R.layout.dialog_useragreement_view);
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //设置窗口背景透明
        window.setBackgroundDrawable(new ColorDrawable(0));
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        Button btn_sure = window.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentBack.onOkClick("agree", null);
                customAlert.dismiss();
            }
        });
        Button btn_cancel = window.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentBack.onOkClick("not", null);
                customAlert.dismiss();
            }
        });

    }


    /**
     * Receives "agree" or "not" from popPermissionView; the ImageView argument is always null
     * there.
     */
    public interface PermissionCallBack {
        //点击按钮事件
        public void onOkClick(String type, ImageView img);
    }

    /**
     * Receives the old password, the new password and its repeat exactly as typed.
     */
    public interface ForgetPwdBack {
        //点击确定按钮事件
        public void onOkClick(String oldPwd, String pwd1, String pwd2);
    }

    /**
     * Varargs callback. The dialogs here pass one or two strings: a code or text, or pairs such as
     * a code and an empty string, price and password, or username and nickname.
     */
    public interface CommentBack {
        //点击确定按钮事件
        public void onOkClick(String... paramStrings);
    }

    /**
     * popActivityDialog calls both methods with no arguments: on1Click for close, on2Click for a
     * logged-in tap on the body.
     */
    public interface Action2CallBack {
        //点击关闭按钮事件
        public void on1Click(String... paramStrings);

        //点击内容事件
        public void on2Click(String... paramStrings);
    }

    /**
     * Receives the progress bar, its label and the already disabled download button, so the
     * download can show progress and re-enable the button.
     */
    public interface UpdateBack {
        //点击确定按钮事件
        public void onOkClick(ProgressBar progress, TextView tv_progress, Button button);
    }


    /**
     * 卖家出售验证码确认
     *
     * @param context
     * @param phone
     * @param sellerConfirmBack
     */
    public static AlertDialog showDealSellYzmDialog(final Context context, String phone, final CommentBack sellerConfirmBack) {
        // Asks a seller for an SMS code before selling. It is returned open so the caller can
        // close it once the code is accepted.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_dialog_dealsell_sure, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.85);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        final EditText editYzm = view.findViewById(R.id.edit_yzm);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        // The phone text is inserted through %s into a fixed two-line message.
        tvPhone.setText(String.format("为了确保是您本人操作,我们将下发验证码到您绑定\n的%s手机上,请填写验证码。", phone));
        final Button btn_send = view.findViewById(R.id.btn_send);
        // One timer per dialog. It is started only after a successful send, and while it runs it
        // keeps the send button unclickable.
        BtnSendTimer time = new BtnSendTimer(60000, 1000, btn_send);
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetWork.getInstance().requestDealsellYZM(SharedPreferenceUtil.getUid(), new OkHttpClientManager.ResultCallback<ABCResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(context, "验证码发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(ABCResult response) {
                        // A null response shows nothing. Otherwise b is toasted on both success
                        // and failure, and only a equal to "1" starts the countdown.
                        if (response != null) {
                            if (response.getA().equals("1")) {
                                time.start();
                            }
                            Toast.makeText(context, response.getB(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });

            }
        });
        ImageView btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
        Button btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sure passes the code but does not dismiss; the returned dialog is the caller's
                // way to close it.
                sellerConfirmBack.onOkClick(editYzm.getText().toString());
            }
        });
        return customAlert;
    }

    /**
     * 修改价格
     * @param context
     */
    public static AlertDialog changeDealPriceDialog(Context context, String gameName, String price, final CommentBack callBack) {
        // Changes a listed item's price. It shows a live estimate of the seller's earnings and
        // requires both price and password before calling back.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_shentu_dialog_dealsell_sure, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.9);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);


        ((TextView)view.findViewById(R.id.tv_price)).setText(price+"元");
        ((TextView)view.findViewById(R.id.tv_title)).setText(gameName);
        SpannableString ss = new SpannableString("当状态为审核中，可任意修改出售价格。");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#5EBBFF"));
        // Colours characters 4 to 6, the status name in the sentence; the second sentence below
        // uses the same offsets with a different colour.
        ss.setSpan(span, 4, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView)view.findViewById(R.id.tv_state1)).setText(ss);

        SpannableString ss2 = new SpannableString("当状态为出售中，修改价格后将会进入价格审核 期，价格审核期将会尽快完成审核。");
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#FEA15B"));
        ss2.setSpan(span2, 4, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView)view.findViewById(R.id.tv_state2)).setText(ss2);
        TextView textView = view.findViewById(R.id.tv_earning);
        EditText editPrice = view.findViewById(R.id.et_price);
        editPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The fee is 5 percent with a floor of 5. A price of 60 gives 3, raised to 5, so
                // 55.00; a price of 200 gives 10, so 190.00. Prices under 5 produce a negative
                // figure, e.g. 4 gives -1.00.
                if (!TextUtils.isEmpty(s.toString())) {
                    // 手续费为5%，最低5
                    double serviceFee = Double.parseDouble(s.toString()) * 0.05;
                    if (serviceFee < 5) {
                        serviceFee = 5;
                    }
                    double earning = Double.parseDouble(s.toString()) - serviceFee;
                    textView.setText(String.format("本次出售可得%.2f余额", earning));
                } else {
                    // Empty field: the estimate resets to zero.
                    textView.setText("本次出售可得0余额");
                }
            }
        });
        EditText editPwd = view.findViewById(R.id.et_pwd);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
        Button btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price is checked before password. Either being empty shows a toast and keeps the
                // dialog open.
                if(TextUtils.isEmpty(editPrice.getText().toString())){
                    ToastUtil.toast(context,"请输入价格");
                    return;
                }
                if(TextUtils.isEmpty(editPwd.getText().toString())){
                    ToastUtil.toast(context,"请输入密码");
                    return;
                }
                customAlert.dismiss();
                // Price and password are passed as raw strings, in that order.
                callBack.onOkClick(editPrice.getText().toString(),editPwd.getText().toString());
            }
        });
        return customAlert;
    }

    /**
     * Countdown bound to one send button. Every tick keeps it unclickable and shows the remaining
     * seconds, and the finish restores it.
     */
    static class BtnSendTimer extends CountDownTimer {

        private Button btnSend;

        public BtnSendTimer(long millisInFuture, long countDownInterval, Button btnSend) {
            super(millisInFuture, countDownInterval);
            this.btnSend = btnSend;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnSend.setClickable(false);
            btnSend.setBackgroundResource(R.drawable.bt_bc_inactive);
            // Integer division floors the remaining time: 59400 ms left shows 59 with the seconds
            // suffix.
            btnSend.setText(String.format("%d秒", (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            btnSend.setClickable(true);
            // Restores the active background and the original label once time runs out.
            btnSend.setBackgroundResource(R.drawable.red_bg17);
            btnSend.setText("发送验证码");
        }
    }

    /**
     * Quantity for showSnatchTreasureBuyDialog. It is static, so all such dialogs share it; each
     * open resets it to 1, and only the most recently opened dialog's value is meaningful.
     */
    private static int count = 1;

    /**
     * 夺宝购买弹窗
     *
     * @param context
     */
    public static AlertDialog showSnatchTreasureBuyDialog(Context context, SnatchTreasureDetailBean.CBean headData, CommentBack commentBack) {
        // Bottom, full-width purchase sheet for treasure codes. The quantity is kept in count and
        // the total cost is recalculated on every change.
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
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // Resets the shared quantity so a new dialog never starts from the previous dialog's
        // value.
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
        // Remaining codes are total minus num, e.g. 100 and 30 give 70. Both values must be
        // integer strings for Integer.valueOf.
        tv_surplus.setText("剩余" + (Integer.valueOf(headData.getTotal()) - Integer.valueOf(headData.getNum())) + "个夺宝码");
        tv_cann_buy_count.setText("每人每期限购" + headData.getMax() + "个");
        tv_suplus_coin.setText("剩余：" + AppInfoUtil.getUserInfo().getGoldcoin() + "金币");
        // Total cost is count times the gold per code, e.g. 1 times "10" gives 10.
        tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
        ImageView imageType = view.findViewById(R.id.image_type);
        ImageView smallPic = view.findViewById(R.id.small_pic);
        // Both pictures skip the memory and disk caches, so they are fetched fresh every time,
        // with a fallback image on error.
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
                // Clearing the field resets count to 1 and writes "1" back. That setText fires
                // this watcher again with "1", which recomputes the same total.
                if (TextUtils.isEmpty(s.toString())) {
                    count = 1;
                    tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
                    et_count.setText("1");
                } else {
                    // More than five characters puts the previous count back, so typed quantities
                    // stay at or below 99999. The setText re-enters this watcher with that old
                    // value.
                    if (s.toString().length() > 5) {
                        et_count.setText("" + count);
                        return;
                    }
                    count = Integer.valueOf(s.toString());
                    tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
                }
            }
        });
        tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preset buttons set count and the field. The setText triggers the watcher, which
                // recomputes the same total again.
                count = 5;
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
                // Minus stops at 1 and never goes lower.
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
                // Plus adds one, with no check in this method against the per-person limit shown
                // above.
                count = count + 1;
                et_count.setText("" + count);
                tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
            }
        });
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buy passes count as a string and leaves the dialog open; the returned dialog
                // lets the caller close it.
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
        // Result dialog for a treasure round, showing either the user's own prize or the winner's
        // details.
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
        // Fixed 360 by 415 dp window, independent of screen size.
        lp.width = DimensionUtil.dpToPx(context, 360);
        lp.height = DimensionUtil.dpToPx(context, 415);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        LinearLayout ll_win_bottom = view.findViewById(R.id.ll_win_bottom);
        LinearLayout ll_win = view.findViewById(R.id.ll_win);
        RelativeLayout rl_not_win = view.findViewById(R.id.rl_not_win);
        RelativeLayout rl_content = view.findViewById(R.id.rl_content);
        // Is_self equal to "1" shows the win panel with the exchange code and a copy button. Any
        // other value, including null, shows the winner's avatar, nickname, round and winning
        // number.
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
                    // Above HONEYCOMB, the content ClipboardManager with ClipData is used; older
                    // releases fall back to the text clipboard.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("simple text", headData.getTreasure());
                        cmb.setPrimaryClip(clip);
                    } else {
                        android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(headData.getTreasure());
                    }
                    // The success toast is shown after either clipboard path.
                    ToastUtil.toast(context, "复制成功！");
                }
            });
        } else {
            rl_content.setBackgroundResource(R.mipmap.snatch_treasure_no_win);
            ll_win_bottom.setVisibility(View.GONE);
            ll_win.setVisibility(View.GONE);
            rl_not_win.setVisibility(View.VISIBLE);
            ImageView iv_user = view.findViewById(R.id.iv_user);
            RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.task_avatar).error(R.mipmap.task_avatar).circleCrop();
            Glide.with(context).load(headData.getAvatar()).apply(requestOptions).into(iv_user);
            TextView tv_nickname = view.findViewById(R.id.tv_nickname);
            tv_nickname.setText(headData.getUser_nicename());
            TextView tv_qishu = view.findViewById(R.id.tv_qishu);
            tv_qishu.setText(headData.getTreasure_qishu() + "期获奖用户");
            TextView tv_number = view.findViewById(R.id.tv_number);
            tv_number.setText("获奖号码：" + headData.getTreasure_code());
        }
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
    }

    /**
     * 游戏权限
     *
     * @param context
     * @param title
     * @param url
     * @param bean
     */
    public static void popGamePermissionDialog(final Context context, String title, String url, final GameIntroduceResult.DataBean.GamePermissionBean bean) {
        // Shows a game's developer, version and permission HTML. It also has a link that opens the
        // privacy page.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_game_permission, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.9);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        TextView tv_game = view.findViewById(R.id.tv_game);
        tv_game.setText(title);
        // Developer, version and permission HTML come from bean. The HTML is loaded with a null
        // base URL, so relative links inside it have nothing to resolve against.
        TextView tvDeveloper = view.findViewById(R.id.cp_name);
        tvDeveloper.setText("开发者：" + bean.getCpname());
        ((TextView) view.findViewById(R.id.tv_version)).setText("版本号：" + bean.getGame_version());
        ((WebView) view.findViewById(R.id.tv_html)).loadDataWithBaseURL(null, bean.getPermission(), "text/html", "utf-8", null);//写入tip内容的原生html
        ImageView iv_game = view.findViewById(R.id.iv_game);
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        Glide.with(context).load(url).apply(requestOptions).into(iv_game);
        Button btn_close = view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
        RelativeLayout rl_permission = view.findViewById(R.id.rl_permission);
        rl_permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bean's privacy URL in H5WebActivity.
                H5WebActivity.startSelf(context, bean.getYsqxurl(), "隐私政策");
            }
        });
    }

    /**
     * 子账号选择
     *
     * @param context
     * @param list
     * @param commentBack
     */
    public static void popSubUserNameDialog(Context context, final List<SubUserNameBean> list, final CommentBack commentBack) {
        // Lets the user pick one sub-account from a list. Username and nickname of the choice go
        // to the callback.
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sub_username, null);
        customBuilder.setView(view);
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog customAlert = customBuilder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        GridView rv = view.findViewById(R.id.pay_rv);
        // Clears every bean's selected flag and selects the first one. This mutates the caller's
        // list objects; an empty list skips the step.
        if (list.size() > 0) {
            for (SubUserNameBean bean : list) {
                bean.setSelected(false);
            }
            list.get(0).setSelected(true);
        }
        DialogSubNameAdapter adapter = new DialogSubNameAdapter(list, context);
        rv.setAdapter(adapter);
        rv.setNumColumns(1);
        adapter.notifyDataSetChanged();
        // A one-element array, so the anonymous listeners can update the chosen index. It starts
        // at 0 to match the preselected first entry.
        final int[] selected = {0};
        rv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                selected[0] = position;
                for (SubUserNameBean bean : list) {
                    bean.setSelected(false);
                }
                list.get(position).setSelected(true);
                // Refresh so the adapter redraws with the new selected flags.
                adapter.notifyDataSetChanged();
            }
        });
        TextView iv_cancel = view.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
        TextView btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
                // Passes the username and nickname of the selected entry, which is the first one
                // if the user never tapped the list.
                commentBack.onOkClick(list.get(selected[0]).getUsername(), list.get(selected[0]).getNickname());
            }
        });
    }
}
