package com.box.aiqu5536.activity.function.SnatchTreasure;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasureAwardResult;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasureDetailBean;
import com.box.persistence.AppInfoUtil;
import com.box.util.DimensionUtil;
import com.box.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.commonui.dialog.DialogUtil.CommentBack;

/**
 * The snatch-treasure dialogs of the old DialogUtil (com/box/aiqu5536/util/DialogUtil.java), which
 * the live DialogUtil does not have: the buy sheet and the draw result.
 */
public class SnatchTreasureDialogs {
    private static int count = 1;

    public static AlertDialog showSnatchTreasureBuyDialog(Context context, SnatchTreasureDetailBean.CBean headData, CommentBack commentBack) {
        AlertDialog.Builder customBuilder = new
                AlertDialog.Builder(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_snatch_treasure_buy, null);
        customBuilder.setView(view);
        // The builder's cancelable true is kept here, so back or an outside tap closes the buy
        // dialog, unlike the dialogs that call setCancelable(false).
        customBuilder.setCancelable(true);
        customBuilder.create();
        final AlertDialog dailog = customBuilder.show();
        Window window = dailog.getWindow();
        window.clearFlags(LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DimensionUtil.getWidth(context);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // count is static, so every buy dialog and all of its listeners share it. It is reset to 1
        // each time a dialog opens; otherwise a new dialog would start from the previous dialog's
        // quantity.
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
        // Remaining codes are total minus num, both parsed as integers. Total "100" and num "37"
        // show "剩余63个夺宝码".
        tv_surplus.setText("剩余" + (Integer.valueOf(headData.getTotal()) - Integer.valueOf(headData.getNum())) + "个夺宝码");
        tv_cann_buy_count.setText("每人每期限购" + headData.getMax() + "个");
        tv_suplus_coin.setText("剩余：" + AppInfoUtil.getUserInfo().getGoldcoin() + "金币");
        // Total cost is count times the per-code gold price. For example, gold "10" with count 5
        // shows "50金币". getGold is parsed on every update, so it must hold a plain integer string.
        tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
        ImageView imageType = view.findViewById(R.id.image_type);
        ImageView smallPic = view.findViewById(R.id.small_pic);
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

            // Clearing the field writes "1" back. That fires this watcher again with "1", so count
            // becomes 1 and the field never stays empty. Input longer than five digits restores
            // the previous count, which re-enters here with a short value, so a typed quantity
            // stays at most 99999.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    count = 1;
                    tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
                    et_count.setText("1");
                } else {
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
                count = 5;
                // Setting the text re-runs the watcher, which parses the same number back into
                // count, so the field and count agree.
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
                // Decrement stops at 1, so the quantity never reaches zero.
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
                count = count + 1;
                et_count.setText("" + count);
                tv_total_coin.setText(count * Integer.valueOf(headData.getGold()) + "金币");
            }
        });
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity goes to the callback as a decimal string. The dialog stays open and
                // is returned, so the caller dismisses it.
                commentBack.onOkClick(String.valueOf(count));
            }
        });
        return dailog;
    }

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
        // The window has a fixed 360 by 415 dp size, unlike the width-only sizing elsewhere.
        lp.height = DimensionUtil.dpToPx(context, 415);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        LinearLayout ll_win_bottom = view.findViewById(R.id.ll_win_bottom);
        LinearLayout ll_win = view.findViewById(R.id.ll_win);
        RelativeLayout rl_not_win = view.findViewById(R.id.rl_not_win);
        RelativeLayout rl_content = view.findViewById(R.id.rl_content);
        // Only is_self equal to "1" shows the exchange code and copy button. Any other value,
        // including null, shows the winning user's avatar, round and code instead.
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
                    // HONEYCOMB is API level 11. Newer systems copy through ClipData; older ones
                    // use the legacy android.text.ClipboardManager.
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
}
