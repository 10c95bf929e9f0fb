/*
 * Static data-binding adapters that layouts use to set images, VIP badges, tag lists, coloured or
 * underlined text, QR codes, video previews and countdown text on views. Loaded images go through
 * Glide. Countdowns use two CountDownTimer subclasses, tracked per TextView in a weak map.
 * Rebinding a view cancels its old timer before a new one starts, and a finished timer removes its
 * entry only while it is still the registered one. Three member-level adapters share vipLevel,
 * which turns the stored string into 0 or a level from 1 to 9.
 */
package com.selroza.commonui.util;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.R;
import com.selroza.commonui.view.EmptyControlVideo;
import com.box.util.DimensionUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class DataBindingHelper {

    /**
     * Maps each TextView to the timer currently writing to it. View equality is identity, so each
     * view has at most one entry.
     */
    private static final Map<TextView, CountDownTimer> sTimers = new WeakHashMap<>();

    private static void cancelCountdown(TextView textView) {
        // remove returns the previous timer, which is cancelled so two timers never update the
        // same view.
        CountDownTimer old = sTimers.remove(textView);
        if (old != null) {
            old.cancel();
        }
    }

    /*
     *简单使用 加载图片
     */
    @BindingAdapter(value = {"data", "placeholder", "radius", "circle"}, requireAll = false)
    public static void setImg(ImageView view, String data, Drawable placeholder, int radius, boolean circle) {
        // Every attribute is optional. An unset placeholder is null, radius 0 and circle false,
        // which gives a plain load. circle takes priority over radius.
        RequestOptions options = new RequestOptions();
        if (placeholder != null) {
            options = options.error(placeholder).placeholder(placeholder);
        }
        //是否加载成圆形图，否则根据radius值裁切成圆角图片
        if (circle) {
            options = options.circleCrop();
        } else if (radius > 0) {
            // The radius goes through DimensionUtil.dpToPx before RoundedCorners applies it.
            options = options.transform(new RoundedCorners(DimensionUtil.dpToPx(view.getContext(), radius)));
        }

        Glide.with(view.getContext()).load(data).apply(options).into(view);
    }

    @BindingAdapter("vipLevel")
    public static void setvipLevel(ImageView view, String level) {
        // Level "1" reads entry 0 of list_vip_icon, and "3" reads entry 2. A null or non-numeric
        // level makes parseInt throw NumberFormatException.
        int index = Integer.parseInt(level);
        index = index - 1;
        TypedArray ta = view.getContext().getResources().obtainTypedArray(R.array.list_vip_icon);
        int resId = ta.getResourceId(index, 0);
        view.setImageResource(resId);
        // recycle hands the TypedArray back once the id is read; it must not be used after this.
        ta.recycle();
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }


    @BindingAdapter("benefitWrapList")
    public static void setBenefit(LinearLayout view, List<String> strings) {
        //添加词条
        view.removeAllViews();
        //----------词条列表---------//
        if (strings == null || strings.size() == 0) return;
        // removeAllViews runs before the early return, so binding null or an empty list clears the
        // old tags. UIUtil.addBenefitWord builds each tag and receives its index.
        for (int j = 0; j < strings.size(); j++) {
            UIUtil.addBenefitWord(view.getContext(), j, strings.get(j), view);
        }
    }


    @BindingAdapter("benefitWrapList1")
    public static void setBenefit1(LinearLayout view, List<String> strings) {
        //添加词条
        view.removeAllViews();
        //----------词条列表---------//
        if (strings == null || strings.size() == 0) return;
        for (int j = 0; j < strings.size(); j++) {
            TextView tv = new TextView(view.getContext());
            tv.setPadding(DimensionUtil.dpToPx(view.getContext(), 7), DimensionUtil.dpToPx(view.getContext(), 1),
                    DimensionUtil.dpToPx(view.getContext(), 7), DimensionUtil.dpToPx(view.getContext(), 1));

            tv.setText(strings.get(j));
            tv.setBackgroundResource(R.drawable.bg_green_line_corner_2dp);
            tv.setTextColor(Color.parseColor("#2AD1A4"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            tv.setGravity(Gravity.CENTER);
            view.addView(tv);

            // addView gives the child default LinearLayout params, so this is non-null only
            // because it runs after addView. Each tag is then 17 dp high with a 2 dp gap on its
            // right.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
            layoutParams.height = DimensionUtil.dpToPx(view.getContext(), 17);
            layoutParams.rightMargin = DimensionUtil.dpToPx(view.getContext(), 2);
            tv.setLayoutParams(layoutParams);

        }
    }


    @BindingAdapter("rvData")
    public static void setRvData(RecyclerView rv, List data) {
        // Only replaces the data of an adapter already set on the RecyclerView; with no adapter
        // the call does nothing. A set adapter must be a BaseQuickAdapter or the cast throws.
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        if (adapter != null)
            adapter.setNewData(data);
    }

    @BindingAdapter("homeTitle")
    public static void setHomeTitle(TextView tv, String strings) {
        if (TextUtils.isEmpty(strings)) {
            return;
        }
        SpannableString ss = new SpannableString(strings);
        // Colours the first two characters. The title needs at least two characters, since setSpan
        // throws when end 2 exceeds the length.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2AD1A4")), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(ss);
    }

    @BindingAdapter("clipToOutline")
    public static void setClipToOutline(View view, boolean bool) {
        view.setClipToOutline(bool);
    }

    @BindingAdapter("vip")
    public static void setVip(ImageView imageView, String vipLevel) {
        // Covers "0" to "6". Any other value, including null, leaves the current image unchanged.
        if ("0".equals(vipLevel)) {
            imageView.setImageResource(R.mipmap.icon_vip_0);
        } else if ("1".equals(vipLevel)) {
            imageView.setImageResource(R.mipmap.icon_vip_1);
        } else if ("2".equals(vipLevel)) {
            imageView.setImageResource(R.mipmap.icon_vip_2);
        } else if ("3".equals(vipLevel)) {
            imageView.setImageResource(R.mipmap.icon_vip_3);
        } else if ("4".equals(vipLevel)) {
            imageView.setImageResource(R.mipmap.icon_vip_4);
        } else if ("5".equals(vipLevel)) {
            imageView.setImageResource(R.mipmap.icon_vip_5);
        } else if ("6".equals(vipLevel)) {
            imageView.setImageResource(R.mipmap.icon_vip_6);
        }
    }

    @BindingAdapter("qrcode")
    public static void setQrcode(ImageView imageView, String url) {
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // The QR code follows the smaller side, so a 300x200 view gets a 200x200 code. Before
        // layout, both sizes are 0 and the size passed to QRCodeUtil is 0.
        int size = Math.min(width, height);
        imageView.setImageBitmap(QRCodeUtil.createQRCodeBitmap(
                url, size, size));
    }

    @BindingAdapter("discount")
    public static void setDiscount(TextView textView, double time) {
        if (time < 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(time + "折");
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置倒计时s 单位秒
     */
    @BindingAdapter("countdown")
    public static void setTime(TextView textView, long time) {
        // time is a Unix timestamp in seconds, and the countdown ends 24 hours after it. Example:
        // a time 10 hours ago leaves 86400 - 36000 = 50400 seconds, so a 50,400,000 ms timer ticks
        // each second. A time 24 hours or more in the past starts no timer, and the text stays as
        // it was.
        long currTime = System.currentTimeMillis() / 1000;
        long elapsedSeconds = currTime - time; //现在距离
        int leftSeconds = (int) (24 * 60 * 60 - elapsedSeconds);
        // The old timer is cancelled even when no new one starts, so a rebound view never keeps a
        // previous item's countdown.
        cancelCountdown(textView);
        if (leftSeconds > 0) {
            TimeoutCountDownTimer myCountDownTimer = new TimeoutCountDownTimer(textView, leftSeconds * 1000, 1000);
            sTimers.put(textView, myCountDownTimer);
            myCountDownTimer.start();
        }
    }

    @BindingAdapter("countdown2")
    public static void setTime2(TextView textView, long time) {
        long currTime = System.currentTimeMillis() / 1000;
        long elapsedSeconds = currTime - time; //现在距离
        // Same flow as setTime, but with a one-hour window and the order-expiry timer.
        int leftSeconds = (int) (60 * 60 - elapsedSeconds);
        cancelCountdown(textView);
        if (leftSeconds > 0) {
            OrderExpiryCountDownTimer myCountDownTimer = new OrderExpiryCountDownTimer(textView, leftSeconds * 1000, 1000);
            sTimers.put(textView, myCountDownTimer);
            myCountDownTimer.start();
        }
    }

    @BindingAdapter("bgRes")
    public static void setBackground(TextView textView, int resId) {
        textView.setBackgroundResource(resId);
    }

    /**
     * Colours the characters from start (inclusive) to end (exclusive) of the view's own text.
     */
    @BindingAdapter(value = {"foregroundColor", "start", "end"})
    public static void setForegroundColorTitle(TextView textView, String color, int start, int end) {
        CharSequence text = textView.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Works on the text already on the view, so a later setText drops this span. color must be
        // in a form Color.parseColor accepts, or it throws IllegalArgumentException.
        SpannableString ss = new SpannableString(text);
        // The range is cut to the text, so a shorter text than the layout expects is still shown.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor(color)), Math.min(start, text.length()),
                Math.min(end, text.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    /**
     * Names the member tier a gift needs from its is_tx value. 1 and any value outside 2 to 6 is
     * the lowest tier; whether the label shows at all is set by the layout.
     */
    @BindingAdapter("giftVip")
    public static void setGiftVip(TextView textView, int tx) {
        String vip = "青铜会员";
        switch (tx) {
            case 2:
                vip = "白银会员";
                break;
            case 3:
                vip = "黄金会员";
                break;
            case 4:
                vip = "铂金会员";
                break;
            case 5:
                vip = "钻石会员";
                break;
            case 6:
                vip = "王者会员";
                break;
        }
        textView.setText(vip);
    }

    /**
     * Underlines the view's text; a non-empty text replaces it first.
     */
    @BindingAdapter("underLine")
    public static void setUnderLine(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        // OR-ing in the underline flag keeps the paint's other flags.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    /**
     * The user's member level is the stored total_money value, "1" to "9" (the icons vip_0 to
     * vip_8); "-1" or anything else means no level (e.g. logged out).
     */
    private static int vipLevel(String vip) {
        try {
            int level = Integer.parseInt(vip);
            // Example: "5" gives 5, while "10", "abc" or null give 0. parseInt(null) also throws
            // NumberFormatException, which is caught here.
            return level >= 1 && level <= 9 ? level : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Level badge: icon_vip_0 to icon_vip_8 for levels "1" to "9", hidden without a level.
     */
    @BindingAdapter("vipWelfareLv")
    public static void setVipWelfareLv(ImageView imageView, String vip) {
        int[] icons = {R.mipmap.icon_vip_0, R.mipmap.icon_vip_1, R.mipmap.icon_vip_2, R.mipmap.icon_vip_3,
                R.mipmap.icon_vip_4, R.mipmap.icon_vip_5, R.mipmap.icon_vip_6, R.mipmap.icon_vip_7, R.mipmap.icon_vip_8};
        int level = vipLevel(vip);
        if (level == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // level is 1-9, so level - 1 indexes entries 0-8 of the nine icons; "3" shows
            // icon_vip_2.
            imageView.setImageResource(icons[level - 1]);
        }
    }

    /**
     * Marks the welfare image selected for a member (level above "1", i.e. above vip_0); the
     * layout's selector shows the member or non-member look.
     */
    @BindingAdapter("vipWelfare")
    public static void setVipWelfare(ImageView imageView, String vip) {
        // Example: "1", "-1" or a missing level leave the image unselected; "2" to "9" select it.
        imageView.setSelected(vipLevel(vip) > 1);
    }

    /**
     * Same member test as setVipWelfare, for the background of the member bar.
     */
    @BindingAdapter("vipWelfareBg")
    public static void setVipWelfareBg(LinearLayout view, String vip) {
        view.setSelected(vipLevel(vip) > 1);
    }

    /**
     * Plays url without controls, with pic as the cover until the video starts. An empty url
     * leaves the player alone (the layout then shows the picture instead).
     */
    @BindingAdapter(value = {"videoPic", "videoUrl"})
    public static void playVideo(EmptyControlVideo video, String pic, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Each bind creates a new cover ImageView, which replaces the player's previous thumbnail.
        ImageView imageView = new ImageView(video.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(video.getContext()).load(pic).into(imageView);
        video.setThumbImageView(imageView);
        video.setUp(url, true, "");
        video.startPlayLogic();
    }

    /**
     * Shows the remaining time as H:M:S text and shows the timeout text once time runs out.
     */
    static class TimeoutCountDownTimer extends CountDownTimer {

        private TextView mbtn;

        public TimeoutCountDownTimer(TextView btn, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mbtn = btn;
        }

        @Override
        public void onTick(long ms) {
            // Example: 3,725,000 ms gives 3725 s, so minute 62, hour 1, minute 62 % 60 = 2 and
            // second 5, shown as "1:2:5". The hour is left out when 0, minutes and non-zero
            // seconds are not padded, and only a zero second shows as "00".
            long lastTime = ms / 1000;
            if (lastTime > 0) {
                int curTime = (int) lastTime;
                int minute = curTime / 60;
                int hour = minute / 60;
                minute = minute % 60;
                int second = curTime % 60;
                String hour_st = (hour == 0) ? "" : hour + ":";
                String minute_st = minute + ":";
                String second_st = (second == 0) ? "00" : second + "";
                String startTime = "" + hour_st + minute_st + second_st;
                mbtn.setText("" + startTime);
            } else {
                // A tick with under one second left shows the timeout text before onFinish runs.
                mbtn.setText("已超时");
            }
        }

        @Override
        public void onFinish() {
            // The entry is removed only while this timer is still the one registered for the view,
            // so it cannot drop a newer timer's entry.
            if (sTimers.get(mbtn) == this) sTimers.remove(mbtn);
            mbtn.setText("已超时");
        }
    }

    /**
     * Shows the remaining time inside the order-expiry sentence and the expired text once time
     * runs out.
     */
    static class OrderExpiryCountDownTimer extends CountDownTimer {

        private TextView mbtn;

        public OrderExpiryCountDownTimer(TextView btn, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mbtn = btn;
        }

        @Override
        public void onTick(long ms) {
            long lastTime = ms / 1000;
            if (lastTime > 0) {
                int curTime = (int) lastTime;
                // Example: 3,599,000 ms gives 3599 s, so hour 0, minute 59 and second 59, and the
                // text shows "59:59". Formatting matches TimeoutCountDownTimer.
                int hour = curTime / 3600;

                int minute = curTime % 3600 / 60;
                int second = curTime % 3600 % 60;
                String hour_st = (hour == 0) ? "" : hour + ":";
                String minute_st = minute + ":";
                String second_st = (second == 0) ? "00" : second + "";
                String startTime = "" + hour_st + minute_st + second_st;
                mbtn.setText("订单默认在" + startTime + "后失效");
            } else {
                mbtn.setText("已失效");
            }
        }

        @Override
        public void onFinish() {
            // The same guarded removal as TimeoutCountDownTimer.onFinish, followed by the expired
            // text.
            if (sTimers.get(mbtn) == this) sTimers.remove(mbtn);
            mbtn.setText("已失效");
        }
    }
}
