/*
 * Shows a two-button prompt whose title, message, button texts, confirm colour and listener are
 * collected on TipDialogBuilder and applied once, in the private constructor that build() calls.
 * The constructor keeps the builder itself, so the click handlers read builder.callBack when a
 * button is pressed, not when the dialog is built. Unset texts keep what dialog_tips declares, and
 * a resColor of 0 leaves the layout's colour.
 */
package com.box.aiqu5536.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.box.aiqu5536.R;
import com.selroza.commonui.myinterface.ICallBack;

/**
 * Confirm dialog with a title (can be hidden), a message, and confirm and cancel buttons; the
 * confirm button's text takes the given colour. Built with TipDialogBuilder. Both buttons close
 * the dialog before the callback is told.
 */
public class Tip2Dialog extends Dialog {

    private Tip2Dialog(@NonNull Context context, TipDialogBuilder builder) {
        super(context, R.style.MyDialogStyle);
        // The layout has to be set before any findViewById here, since the views it looks up only
        // exist once the content view is in place.
        setContentView(R.layout.dialog_tips);
        TextView tvTitle = findViewById(R.id.tv_title);
        // Hiding the title also hides view_line, so no part of the title row is left showing.
        if (builder.hideTitle) {
            tvTitle.setVisibility(View.GONE);
            findViewById(R.id.view_line).setVisibility(View.GONE);
        } else {
            // A title that was never set is null, which a TextView shows as empty text.
            tvTitle.setText(builder.title);
        }
        ((TextView) findViewById(R.id.tv_content)).setText(builder.content);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        if (builder.confirmText != null) {
            tvConfirm.setText(builder.confirmText);
        }
        // resColor is a colour resource id and is resolved through ContextCompat, so a raw ARGB
        // value here would be read as an id; 0 is the int default and means "not set".
        if (builder.resColor != 0) {
            tvConfirm.setTextColor(ContextCompat.getColor(context, builder.resColor));
        }
        TextView tvCancel = findViewById(R.id.tv_cancel);
        if (builder.cancelText != null) {
            tvCancel.setText(builder.cancelText);
        }
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            // With no callback, both buttons only close the dialog.
            if (builder.callBack != null) {
                builder.callBack.onOkClick();
            }
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (builder.callBack != null) {
                builder.callBack.onCancel();
            }
        });
    }

    /**
     * Fields start as null, false and 0, which the constructor treats as "keep the layout's
     * value", except title and content, which are set even when null.
     */
    public static class TipDialogBuilder {
        private final Context context;
        private String title;
        private boolean hideTitle;
        private String content;
        private String confirmText;
        private String cancelText;
        private int resColor;
        private ICallBack callBack;

        public TipDialogBuilder(Context context) {
            this.context = context;
        }

        public TipDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public TipDialogBuilder setHideTitle(boolean hideTitle) {
            this.hideTitle = hideTitle;
            return this;
        }

        public TipDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public TipDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public TipDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public TipDialogBuilder setResColor(int resColor) {
            this.resColor = resColor;
            return this;
        }

        public TipDialogBuilder setCallBack(ICallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        /**
         * Each call makes a new dialog from the builder's current values; it is not shown until
         * the caller calls show().
         */
        public Tip2Dialog build() {
            return new Tip2Dialog(context, this);
        }
    }
}
