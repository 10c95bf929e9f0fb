/*
 * Builds and tracks the change-password dialog for the my module. forgetPwdDialog inflates the
 * DialogForgetPwdBinding layout, shows it centred at 80% of the width from DimensionUtil, and
 * wires its two buttons. Both buttons close the dialog, and the confirm button then hands the
 * three typed strings to the caller's ForgetPwdBack. The static dialog field is shared by all
 * calls and is replaced on each new dialog; isShowing and dismissDialog read and clear it.
 */
package com.selroza.my.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.box.util.DimensionUtil;
import com.selroza.my.R;
import com.selroza.my.databinding.DialogForgetPwdBinding;

/**
 * Dialogs of the my module. The dialog shown last is kept, so isShowing and dismissDialog act on it.
 * forgetPwdDialog taken from com.box.aiqu5536.util.DialogUtil.forgetPwdDialog.
 */
public class MyDialogUtil {
    /**
     * Static and replaced on each call, so it refers to one dialog at most; it is set back to null
     * only by dismissDialog.
     */
    private static AlertDialog dialog;

    /**
     * 修改密码
     */
    public static AlertDialog forgetPwdDialog(final Context context, final ForgetPwdBack forgetPwdBack) {
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        final DialogForgetPwdBinding binding = DialogForgetPwdBinding.inflate(LayoutInflater.from(context));
        customBuilder.setView(binding.getRoot());
        customBuilder.setCancelable(true);

        // show() creates and displays the dialog, so its window exists for the layout changes
        // below.
        final AlertDialog customAlert = customBuilder.show();
        // This call on the shown dialog is the setting that holds, so the back key does not cancel
        // the dialog. It closes through its buttons or through dismissDialog.
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        // AlertDialog can set this flag, which keeps the soft keyboard from appearing; clearing it
        // lets the password fields receive text input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a width of 1080 gives 864. The cast truncates any fraction.
        lp.width = (int) (DimensionUtil.getWidth(context) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
                // The three strings are passed as typed, with no checks here, so the callback
                // handles empty values or mismatches between the two new-password entries.
                forgetPwdBack.onOkClick(binding.etOldPwd.getText().toString(), binding.etNewPwd.getText().toString(), binding.etNewPwd2.getText().toString());
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
        dialog = customAlert;
        return customAlert;
    }

    public static boolean isShowing() {
        // Covers only the dialog stored last; it returns false after dismissDialog or if no dialog
        // was ever built.
        return dialog != null && dialog.isShowing();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes a later dismissDialog a no-op and makes isShowing return
            // false.
            dialog = null;
        }
    }

    public interface ForgetPwdBack {
        void onOkClick(String oldPwd, String pwd1, String pwd2);
    }
}
