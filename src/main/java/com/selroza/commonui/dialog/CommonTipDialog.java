/*
 * Tip dialog whose text and callback come from TipDialogBuilder. build() only constructs the
 * dialog, so the caller still has to show it. The private constructor applies MyDialogStyle,
 * inflates dialog_common_tip, fills the views, and wires tv_confirm to onOkClick and iv_close to
 * onCancel, each after dismiss.
 */
package com.selroza.commonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selroza.commonui.R;
import com.selroza.commonui.myinterface.ICallBack;

/**
 * Tip dialog: title, content, an optional extra line and one confirm button; iv_close closes it
 * as a cancel. Built with TipDialogBuilder.
 */
public class CommonTipDialog extends Dialog {

    /**
     * Private, so the only way to create the dialog is through TipDialogBuilder.build().
     */
    private CommonTipDialog(@NonNull Context context, TipDialogBuilder builder) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_common_tip);
        ((TextView) findViewById(R.id.tv_title)).setText(builder.title);
        ((TextView) findViewById(R.id.tv_content)).setText(builder.content);
        TextView tvExtra = findViewById(R.id.tv_extra);
        // A null or "" extra hides tv_extra. Any other value shows it.
        if (TextUtils.isEmpty(builder.extra)) {
            tvExtra.setVisibility(View.GONE);
        } else {
            tvExtra.setText(builder.extra);
        }
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        // An empty confirm text keeps the layout's label.
        if (!TextUtils.isEmpty(builder.confirmText)) {
            tvConfirm.setText(builder.confirmText);
        }
        // Dismisses first and then calls back. With no callBack set, a click only closes the
        // dialog.
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            // The lambda reads builder.callBack when clicked, so a setCallBack call made after
            // build still takes effect.
            if (builder.callBack != null) {
                builder.callBack.onOkClick();
            }
        });
        // Only this close button reaches onCancel. No cancel listener is set, so a back-key cancel
        // does not call the callback.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            if (builder.callBack != null) {
                builder.callBack.onCancel();
            }
        });
    }

    public static class TipDialogBuilder {
        /**
         * Kept only to pass to the dialog constructor in build().
         */
        private final Context context;
        private String title;
        private String content;
        private String extra;
        private String confirmText;
        private ICallBack callBack;

        public TipDialogBuilder(Context context) {
            this.context = context;
        }

        public TipDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public TipDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public TipDialogBuilder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public TipDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public TipDialogBuilder setCallBack(ICallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public CommonTipDialog build() {
            // Each call makes a new dialog, and all of them read this same builder.
            return new CommonTipDialog(context, this);
        }
    }
}
