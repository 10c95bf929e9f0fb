package com.sellafen.sy.dialog;

import android.app.Dialog;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.selroza.commonui.myinterface.OkCallBack;
import com.sellafen.sy.R;

/**
 * Login prompt before a mini game: title, content and one action button. The layout's texts ask
 * for the mini-game (WeChat) authorisation; setTitle, setContent and setClose replace them, e.g.
 * for the account login. The action button closes the dialog and runs the callback; iv_close only
 * closes it.
 */
public class ShowLoginMiniDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvConfirm;

    public ShowLoginMiniDialog(@NonNull FragmentActivity activity, OkCallBack callBack) {
        super(activity, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_login_mini);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onOkClick();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public ShowLoginMiniDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public ShowLoginMiniDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    /**
     * Text of the action button.
     */
    public ShowLoginMiniDialog setClose(String close) {
        tvConfirm.setText(close);
        return this;
    }
}
