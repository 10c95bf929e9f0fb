/*
 * Static helpers that each build, size and show one centered AlertDialog from a layout, wire its
 * buttons, and report a confirmation through a DialogUtil.CommentBack. Every method follows the
 * same sequence: inflate the layout, show the dialog, block cancelling, size the window and only
 * then bind the child views. No helper returns or stores the dialog; it lives only in the click
 * listeners that dismiss it.
 */
package com.selroza.welfare.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.commonui.adapter.DialogPayWayAdapter;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.welfare.R;
import com.box.httpserver.rxjava.mvp.domain.PayWayResult;
import com.box.util.AppUtil;
import com.box.util.DimensionUtil;
import com.box.util.ToastUtil;

import java.util.List;

public class WelfareDialogUtil {
    /**
     * Two-button confirm dialog: close only dismisses, while recovery dismisses and then fires the
     * callback with an empty string, so the callback signals the choice rather than carrying data.
     */
    public static void popShuHuiDialog(Context context, DialogUtil.CommentBack commentBack){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_smallaccount_shuhui, null);
        builder.setView(inflate);
        builder.setCancelable(true);
        builder.create();
        AlertDialog customAlert = builder.show();
        // The shown dialog is made non-cancelable after the builder allowed it, so back presses
        // and taps outside do nothing and the buttons are the only way out.
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        // Clearing this flag lets an input field in the layout bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 80% of the screen width, truncated to whole pixels; a 1080 px wide screen gives
        // 864 px.
        attributes.width = (int) (DimensionUtil.getWidth(context) * 0.8);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        Button btn_close = inflate.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
        Button btn_recovery = inflate.findViewById(R.id.btn_recovery);
        btn_recovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
                commentBack.onOkClick("");
            }
        });
    }

    /**
     * 回收购买游戏
     * @param price 购买游戏的价格
     * @param productName 游戏名称
     * @param list 支付方式
     * @param commentBack 点击返回的支付类型
     */
    public static void popSmallAccountRecoveryBuyDialog(Context context, String price, SpannableString productName, List<PayWayResult.DataBean> list, DialogUtil.CommentBack commentBack){
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.MyDialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_smallaccount_recovery_pay,null);
        builder.setView(inflate);
        builder.setCancelable(true);
        builder.create();
        AlertDialog customAlert = builder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 85% here, so a 1080 px wide screen gives 918 px.
        attributes.width = (int) (DimensionUtil.getWidth(context) * 0.85);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        TextView tv_product_name = inflate.findViewById(R.id.tv_product_name);
        // The product name is a SpannableString, so any styling spans on it are kept in the
        // TextView; the price is shown exactly as passed.
        tv_product_name.setText(productName);
        TextView tv_price = inflate.findViewById(R.id.tv_price);
        tv_price.setText(price);

        //选择复选框
        CheckBox checkBox = inflate.findViewById(R.id.checkbox);
        GridView gridView = inflate.findViewById(R.id.pay_rv);
        DialogPayWayAdapter adapter = new DialogPayWayAdapter(list,context);
        gridView.setAdapter(adapter);
        // Payment ways appear in a two-column grid; the spacing of 20 is in pixels, not dp.
        gridView.setNumColumns(2);
        gridView.setHorizontalSpacing(20);
        adapter.notifyDataSetChanged();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the tapped index matches, so at most one callback fires. With the agreement
                // box unchecked, a toast asks the user to agree first and the method returns
                // before dismissing, leaving the dialog open for another try. With three ways, a
                // tap on position 1 and the box checked, onOkClick receives list.get(1).getZ() and
                // the dialog then closes.
                for (int i = 0; i<list.size(); i++){
                    if (i == position){
                        if (!checkBox.isChecked()){
                            ToastUtil.toast(context,"请先阅读并同意购买协议");
                            return;
                        }
                        commentBack.onOkClick(list.get(position).getZ());
                    }
                }
                customAlert.dismiss();
            }
        });
        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        // The cancel icon closes the dialog without calling back.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
    }

    public static void popAttentionWxDialog(Context context, DialogUtil.CommentBack listener){
        // Code-entry dialog with confirm, cancel and open-app buttons and no close icon.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context, R.style.MyDialogStyle);
        View inflate1 = LayoutInflater.from(context).inflate(R.layout.dialog_attention_wx, null);
        builder1.setView(inflate1);
        builder1.setCancelable(true);
        builder1.create();
        AlertDialog customAlert = builder1.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (DimensionUtil.getWidth(context) * 0.8);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        final EditText et_exchange_code = (EditText) inflate1.findViewById(R.id.et_exchange_code);
        Button btn_sure = (Button) inflate1.findViewById(R.id.btn_sure);
        Button btn_cancel = (Button) inflate1.findViewById(R.id.btn_cancel);
        Button btn_goto_wx = (Button) inflate1.findViewById(R.id.btn_goto_wx);
        // Confirm passes the typed code to the listener but does not dismiss, so the dialog stays
        // up until cancel is pressed.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOkClick(et_exchange_code.getText().toString());
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
        // Tries to launch another app by its package name; the dialog stays open.
        btn_goto_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.openOtherApp(context,"com.tencent.mm");
            }
        });
    }

    /**
     * 关注官方抖音弹窗
     * @param context context
     */
    public static void attentionDouyinDialog(Context context, DialogUtil.CommentBack listener){
        // Code-entry dialog with a confirm button and a cancel icon.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context, R.style.MyDialogStyle);
        View inflate1 = LayoutInflater.from(context).inflate(R.layout.dialog_activity_douyin, null);
        builder1.setView(inflate1);
        builder1.setCancelable(true);
        builder1.create();
        AlertDialog customAlert = builder1.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (DimensionUtil.getWidth(context) * 0.8);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        TextView tv3=(TextView) inflate1.findViewById(R.id.tv2);
        // The second instruction line is built with the app's display name inserted between the
        // quotation marks.
        tv3.setText("2.关注“"+ AppUtil.getAppName(context)+"”官方抖音");
        final EditText et_exchange_code = (EditText) inflate1.findViewById(R.id.et_exchange_code);
        Button btn_sure = (Button) inflate1.findViewById(R.id.btn_sure);
        // The listener runs before the dialog is dismissed and receives whatever was typed, which
        // may be an empty string.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOkClick(et_exchange_code.getText().toString());
                customAlert.dismiss();
            }
        });
        ImageView iv_cancel = inflate1.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
    }
    /**
     * 回收消耗点数
     */
    public static void popExchangeRecoveryPointDialog(Context context, String point, DialogUtil.CommentBack commentBack){
        // Same flow as popShuHuiDialog, with the required point count inserted verbatim into the
        // message; recovery dismisses and calls back with an empty string.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_smallaccount_exchange, null);
        builder.setView(inflate);
        builder.setCancelable(true);
        builder.create();
        AlertDialog customAlert = builder.show();
        customAlert.setCancelable(false);
        Window window = customAlert.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (DimensionUtil.getWidth(context) * 0.8);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        TextView tv_exchange_point = (TextView) inflate.findViewById(R.id.tv_exchange_point);
        tv_exchange_point.setText("需要消耗"+point+"回收点");
        Button btn_close = (Button) inflate.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });
        Button btn_recovery = (Button) inflate.findViewById(R.id.btn_recovery);
        btn_recovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
                commentBack.onOkClick("");
            }
        });
    }

    public static void popExchangeWelfareCodeResultDialog(Context context, String tipText){
        // Informational result dialog that only shows the given tip text.
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.MyDialogStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_exchange_welfare_code,null);
        builder.setView(contentView);
        builder.setCancelable(true);
        builder.create();
        AlertDialog alertDialog = builder.show();
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Unlike the other helpers, width is a fixed 262 dp converted to pixels, so it does not
        // scale with the screen width.
        attributes.width = DimensionUtil.dpToPx(context,262);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        TextView tv_tip = contentView.findViewById(R.id.tv_tip);
        tv_tip.setText(tipText);
        Button btn_sure = contentView.findViewById(R.id.btn_sure);
        // Because the dialog cannot be cancelled, this button is the only way to close it.
        btn_sure.setOnClickListener(v -> {alertDialog.dismiss();});

    }


}
