/*
 * Static helpers that build and show modal dialogs for the home screens: a sub-account picker, a
 * game permission sheet, a permission prompt and a comment input. Each one inflates or sets a
 * layout, shows the dialog, then resizes its Window and wires click listeners that dismiss it or
 * pass results to the caller's callback. No state is shared between calls. The picker keeps its
 * chosen position in a local one-element array that its item and confirm listeners both capture.
 */
package com.selroza.home.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.myinterface.ICallBack;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.home.R;
import com.selroza.home.adapter.DialogSubNameAdapter;
import com.selroza.home.net.bean.GameDetailResult;
import com.box.httpserver.rxjava.mvp.domain.SubUserNameBean;
import com.box.util.DimensionUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeDialogUtil {

    /**
     * 选择小号
     */
    public static void popSubUserNameDialog(final Context context, final List<SubUserNameBean> subUserList, final DialogUtil.CommentBack commentBack) {
        // MyDialogStyle supplies the dialog theme; the picker layout is inflated without a parent
        // and set as the dialog body.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogStyle);
        //创建view
        final View bian_dialog = LayoutInflater.from(context).inflate(R.layout.dialog_sub_username, null);


        //注入对话框的样式
        builder.setView(bian_dialog);
        //点击对话框以外区域，对话框是否取消
        builder.setCancelable(true);
        builder.create();
        final AlertDialog customAlert = builder.show();
        // Overrides the builder's earlier true, so the back key cannot close the picker; only the
        // cancel and confirm views do.
        customAlert.setCancelable(false);
        Window dialogWindow = customAlert.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard work with text fields inside the
        // dialog window.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = DimensionUtil.getWidth(context);
        // Makes the dialog 80% of the screen width: for example, 1080 px gives 864 px.
        lp.width = (int) (0.8 * screenWidth);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        GridView lvPayNumber = (GridView)  bian_dialog.findViewById(R.id.pay_rv);
        // Resets the marks so only the first entry starts selected, which matches
        // selectedPosition's starting value of 0; an empty list skips this.
        if(subUserList.size() > 0){
            for (SubUserNameBean bean : subUserList){
                bean.setSelected(false);
            }
            subUserList.get(0).setSelected(true);
        }
        DialogSubNameAdapter subUserAdapter = new DialogSubNameAdapter(subUserList, context);
        lvPayNumber.setAdapter(subUserAdapter);
        // A single column makes the grid behave as a plain list.
        lvPayNumber.setNumColumns(1);
        subUserAdapter.notifyDataSetChanged();

        final int[] selectedPosition = {0};//数组以便在匿名类中修改选中位置
        lvPayNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the tapped row for the confirm button and leaves exactly one entry
                // marked.
                selectedPosition[0] = position;
                for (SubUserNameBean bean : subUserList){
                    bean.setSelected(false);
                }
                subUserList.get(position).setSelected(true);
                subUserAdapter.notifyDataSetChanged();
            }
        });

        TextView cancel = bian_dialog.findViewById(R.id.iv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the picker and never calls commentBack.
                customAlert.dismiss();

            }
        });
        TextView sure = bian_dialog.findViewById(R.id.btn_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reads subUserList at selectedPosition. An empty list only closes the
                // picker.
                customAlert.dismiss();
                if (subUserList.isEmpty()) {
                    return;
                }
                // Passes the username first and the nickname second.
                commentBack.onOkClick(subUserList.get(selectedPosition[0]).getUsername(),subUserList.get(selectedPosition[0]).getNickname());
            }
        });
    }

    /**
     * 应用权限描述
     */
    public static void popGamePermissionDialog(final Context context,String gamename,String icon,
                                               GameDetailResult.GamePermissionDTO gamePermissionDTO) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogStyle);
        //创建view
        final View bian_dialog = LayoutInflater.from(context).inflate(R.layout.dialog_game_permission, null);


        //注入对话框的样式
        builder.setView(bian_dialog);
        //点击对话框以外区域，对话框是否取消
        builder.setCancelable(true);
        builder.create();
        final AlertDialog customAlert = builder.show();
        // As in the picker, the back key cannot close this sheet.
        customAlert.setCancelable(false);
        Window dialogWindow = customAlert.getWindow();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = DimensionUtil.getWidth(context);
        // 90% of the screen width: for example, 1080 px gives 972 px.
        lp.width = (int) (0.9 * screenWidth);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        TextView gameName = bian_dialog.findViewById(R.id.tv_game);
        gameName.setText(gamename);
        TextView cpName = bian_dialog.findViewById(R.id.cp_name);
        // Prefixes the developer and version values with fixed Chinese labels.
        cpName.setText("开发者："+gamePermissionDTO.getCpname());
        TextView version = bian_dialog.findViewById(R.id.tv_version);
        version.setText("版本号："+gamePermissionDTO.getGame_version());
        WebView html = bian_dialog.findViewById(R.id.tv_html);
        // Permission text is HTML rendered in the WebView with a null base URL, so relative links
        // have nothing to resolve against.
        html.loadDataWithBaseURL(null, gamePermissionDTO.getPermission(), "text/html", "utf-8", null);
        ImageView ivIcon = bian_dialog.findViewById(R.id.iv_game);
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        // Glide loads the icon URL, centre-cropped, into iv_game.
        Glide.with(context).load(icon).apply(requestOptions).into(ivIcon);

        Button sure = bian_dialog.findViewById(R.id.btn_close);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
            }
        });

        RelativeLayout permission = bian_dialog.findViewById(R.id.rl_permission);
        permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the privacy URL (ysqxurl) in H5WebActivity with the title "隐私政策"; the
                // sheet itself stays open.
                H5WebActivity.startSelf(context, gamePermissionDTO.getYsqxurl(), "隐私政策");
            }
        });

    }

    //弹出应用权限弹窗
    public static void popupWarmPrompPermissionDialog(Context context, ICallBack callBack){
        // The dialog is shown before setContentView, so the custom layout replaces the window's
        // default content, and the findViewById calls below then see the prompt's views.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // Not cancelable, so the user has to pick one of the two buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.getWindow().setContentView(R.layout.dialog_permission_warm_promp);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = alertDialog.getWindow();
        TextView cancel = window.findViewById(R.id.tv_cancel);
        TextView confirm = window.findViewById(R.id.tv_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // callBack may be null; cancel still closes the dialog either way.
                if (callBack!=null){
                    callBack.onCancel();
                }

            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog; it stays on screen after onOkClick, and a
                // null callBack makes the tap do nothing.
                if (callBack!=null){
                    callBack.onOkClick();
                }

            }
        });
        // The width is set after show, through the live window attributes.
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置宽度为300dp
        attributes.width = DimensionUtil.dpToPx(context,300);
        //设置居中
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    //显示评论输入dialog
    public static void showCommentDialog(final Context context, final DialogUtil.CommentBack callBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogStyle);
        //创建view
        final View bian_dialog = LayoutInflater.from(context).inflate(R.layout.dialog_comment, null);


        //注入对话框的样式
        builder.setView(bian_dialog);
        EditText et = bian_dialog.findViewById(R.id.comment_detail_et);
        builder.create();
        final AlertDialog customAlert = builder.show();
        //点击对话框以外区域，对话框是否取消
        customAlert.setCancelable(true);
        Window dialogWindow = customAlert.getWindow();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = DimensionUtil.getWidth(context);
        // Full screen width with BOTTOM gravity docks the comment bar at the bottom edge.
        lp.width = screenWidth;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        Button sure = bian_dialog.findViewById(R.id.comment_detail_send);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlert.dismiss();
                // Sends the text as typed, including an empty string; callBack is used without a
                // null check, so callers must pass one.
                callBack.onOkClick(et.getText().toString());
            }
        });
    }
}
