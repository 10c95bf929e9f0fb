/*
 * Static helpers that start screens, route scheme strings to screens, build small label views,
 * style tabs, copy text to the clipboard, format dates and weekday codes, convert between dp and
 * px, copy files and download a bitmap. The class holds no state, so its helpers can be called in
 * any order. skipUrlScheme is the main router: it reads a prefix and hands off to skip, gotoGame
 * or the web page starter. skipUrlSchemeForLogin runs it only when the login flag is set, and the
 * String-array initWancmsTab passes fixed sizes to the List overload.
 */
package com.box.aiqu5536.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.activity.function.PtbCoinCash.LotteryActivity;
import com.box.aiqu5536.activity.function.SnatchTreasure.SnatchTreasureMainActivity;
import com.box.aiqu5536.activity.function.Vip.VipActivity;
import com.box.aiqu5536.activity.function.dedution.DeductionListActivity;
import com.box.aiqu5536.activity.function.gift.GiftDeductionRecordActivity;
import com.box.aiqu5536.activity.function.invate.EarningActivity;
import com.box.aiqu5536.activity.function.login.LoginActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.activity.function.mouthcard.MouthCardActivity;
import com.box.aiqu5536.activity.function.rebate.RebateActivity;
import com.box.aiqu5536.activity.main.GameDetail.GameDetailActivity;
import com.box.aiqu5536.activity.main.HejiActivity;
import com.box.aiqu5536.activity.task.TaskTryActivity;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.httpserver.network.HttpUrl;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SkipUtil {
    /**
     * Starts clss with no extras; context must be a live Activity.
     */
    public static void skip(Activity context, Class<?> clss) {
        context.startActivity(new Intent(context, clss));
    }

    public static void skip(Activity context, Class<?> clss, Bundle bundle) {
        Intent intent = new Intent(context, clss);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Each entry becomes an extra typed by its value: String, Integer and Float use their matching
     * putExtra overloads, and every other value, null included, is stored as a Serializable, so a
     * value that is not Serializable throws ClassCastException. A null map starts the screen with
     * no extras. For example, {"id": 7} is read back with getIntExtra("id", ...).
     */
    public static void skipForParameter(Activity context, Class<?> clss, HashMap<String, ?> map) {
        Intent intent = new Intent(context, clss);
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                if (entry.getValue() instanceof String) {
                    intent.putExtra(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    intent.putExtra(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Float) {
                    intent.putExtra(entry.getKey(), (float) entry.getValue());
                } else {
                    intent.putExtra(entry.getKey(), (Serializable) entry.getValue());
                }
            }
        }
        context.startActivity(intent);
    }

    /**
     * 跳转到登录
     *
     * @param context
     */
    public static void gotoLogin(Activity context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }


    /**
     * URL转成bitmap
     *
     * @param url
     * @return
     */
    public static Bitmap netPicToBmp(String url) {
        // Downloads url with a blocking HttpURLConnection, so it must run off the main thread. It
        // returns null when the data cannot be decoded or an IOException occurs, and the finally
        // block closes the stream and the connection on every path.
        Log.d("FileUtil", url);
        Bitmap btp = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL path = new URL(url);
            conn = (HttpURLConnection) path.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            btp = BitmapFactory.decodeStream(is);
            if (btp == null) {
                return null;
            }
            //对bitmap进行拉伸
            int width = btp.getWidth();
            int height = btp.getHeight();
            Matrix matrix = new Matrix();
            // Each axis is scaled to exactly 200 px without keeping the aspect ratio: a 400 x 100
            // image gets factors 0.5 and 2.0 and comes out 200 x 200.
            matrix.postScale(200 / (float) width, 200 / (float) height);//长和宽放大缩小的比例
            btp = Bitmap.createBitmap(btp, 0, 0, width, height, matrix, true);
            return btp;
        } catch (IOException e) {
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }


    /**
     * Builds text from the object's own declared fields, not inherited ones, writing each as
     * 'name':'value' followed by a comma. A class with a = 1 and b = null gives
     * {'a':'1','b':'null',}. A reflection exception stops the loop, and the text built so far is
     * still closed with }.
     */
    public static String jsonFormat(Object object) {
        Field[] fields = object.getClass().getDeclaredFields();
        StringBuffer s = new StringBuffer();
        s.append("{");
        try {
            for (int j = 0; j < fields.length; j++) {
                String name = fields[j].getName();
                fields[j].setAccessible(true);
                s.append("\'" + name + "\':" + "\'" + String.valueOf(fields[j].get(object)) + "\'" + ",");
            }
        } catch (Exception e) {

        }
        s.append("}");
        return s.toString();
    }

    /**
     * 复制文件
     *
     * @param oldFile
     * @param newFile
     */
    public static void copy(File oldFile, File newFile) {
        // Streams oldFile into newFile in 1024-byte chunks, creating or truncating newFile.
        // Exceptions are printed and not rethrown, so the method returns normally either way.
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(oldFile);
            outputStream = new FileOutputStream(newFile);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Throws IllegalArgumentException for a null context and does nothing otherwise.
     */
    public static void checkContextNull(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
    }

    /**
     * Opens the game detail screen with the id under "gid" and the advert flag under "isAdvClick";
     * skipUrlScheme uses this for MakePoint and GameDetail links.
     */
    public static void gotoGame(Context context, String gid, boolean isAdvClick) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("gid", gid);
        intent.putExtra("isAdvClick", isAdvClick);
        context.startActivity(intent);
    }


    /**
     * Inflates the welfare label layout and appends its tv TextView to viewGroup, taking blue, red
     * or yellow from i % 3 so consecutive indices cycle colours: i = 4 gives 1, red text on
     * red_bg1. A negative i gives a negative remainder that matches no case, so the blue defaults
     * set above stay.
     */
    public static void addBenefitWord(Context context, int i, String benefit, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_game_welfare, null);
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(benefit);
        int color = R.color.game_lable_blue;
        int bgRes = R.drawable.bule_bg2;
        switch (i % 3) {
            case 0:
                color = R.color.game_lable_blue;
                bgRes = R.drawable.bule_bg2;
                break;
            case 1:
                color = R.color.game_lable_red;
                bgRes = R.drawable.red_bg1;
                break;
            case 2:
                color = R.color.game_lable_yellow;
                bgRes = R.drawable.yellow_bg1;
                break;
        }
        textView.setBackgroundResource(bgRes);
        textView.setTextColor(context.getResources().getColor(color));
        (viewGroup).addView(textView);
        // The cast expects viewGroup to be a LinearLayout; the margin of 10 is raw pixels, not dp.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.rightMargin = 10;
        textView.setLayoutParams(layoutParams);
    }

    private static String getEndDate(long endTime) {
        Date date = new Date(endTime);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

        return formatter.format(date);
    }

    /**
     * 获取最终的结束格式  20161010T235959Z
     *
     * @param endTime
     * @return
     */
    public static String getFinalRRuleMode(long endTime) {
        // The date comes from the device's default time zone and the Z is literal text, so any
        // time on 10 Oct 2016 local gives 20161010T235959Z.
        return getEndDate(endTime) + "T235959Z";
    }


    /**
     * 把日期转换为星期缩写（SU~SA）
     */
    public static String getWeekForDate(long startTime) {
        Date date = new Date(startTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar numbers Sunday 1 through Saturday 7, so subtracting one gives 0 to 6 for
        // formatWeek: a Wednesday gives 4 - 1 = 3, "WE". The default time zone decides the day.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;// 从周日开始
        return formatWeek(dayOfWeek < 0 ? 0 : dayOfWeek);
    }


    public static int getDayOfMonth(long startTime) {
        Date date = new Date(startTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    /**
     * Maps 0 to 6 onto two-letter weekday codes starting at Sunday; any other value returns null.
     */
    private static String formatWeek(int i) {
        switch (i) {
            case 0:
                return "SU";
            case 1:
                return "MO";
            case 2:
                return "TU";
            case 3:
                return "WE";
            case 4:
                return "TH";
            case 5:
                return "FR";
            case 6:
                return "SA";

        }
        return null;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * The argument is a pixel count divided by density and rounded the same way: 28 px at density
     * 2.75 is 10.18 + 0.5, truncated to 10.
     */
    public static int pxToDp(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp / scale + 0.5f);
    }

    /**
     * Works like addBenefitWord but uses one fixed white style with no index-based colour; the
     * same LinearLayout cast and 10 px right margin apply.
     */
    public static void addWhiteWord(Context context, int i, String benefit, ViewGroup layout) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_game_welfare, null);
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(benefit);
        textView.setBackgroundResource(R.drawable.white_alpha100_bg1);
        textView.setTextColor(context.getResources().getColor(R.color.common_white));
        layout.addView(textView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.rightMargin = 10;
        textView.setLayoutParams(layoutParams);
    }

    public static String formatTime(long create_time) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
        // create_time is in seconds and is multiplied by 1000 for Date. The pattern has no year
        // and uses the default locale and time zone.
        return format.format(new Date(create_time * 1000));
    }

    /**
     * When not logged in, the scheme is dropped and only the login screen opens, which requires
     * context to be an Activity.
     */
    public static void skipUrlSchemeForLogin(Context context, String scheme, String title) {
        if (AppInfoUtil.isLogined) {
            skipUrlScheme(context, scheme, title);
        } else {
            SkipUtil.skip((Activity) context, LoginActivity.class);
        }
    }

    public static void skipUrlScheme(Context context, String scheme, String title) {
        if (!TextUtils.isEmpty(scheme)) {
            String parameter = scheme.substring(scheme.indexOf("//") + 2);
            // Prefixes are tested in order with startsWith and the first match wins; a scheme that
            // matches none, or an empty or null one, does nothing. Only the game branches use the
            // parameter, and the branches that cast context need an Activity caller.
            if (scheme.startsWith("MakePoint")) {
                SkipUtil.gotoGame(context, parameter, false);
            } else if (scheme.startsWith("GameDetail")) {
                SkipUtil.gotoGame(context, parameter, false);
            } else if (scheme.startsWith("FanLi")) {
                SkipUtil.skip((Activity) context, RebateActivity.class);
            } else if (scheme.startsWith("http")) {
                if (HttpUrl.isOtherSite(scheme, null)) {
                    // 外站在浏览器打开，不带登录信息
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(scheme)));
                } else if (scheme.contains("?")) {
                    // Own-site URLs get the token and username appended, joined with & when the
                    // URL already has a query and with ? otherwise.
                    H5WebActivity.startSelf(context, scheme + "&token=" + SharedPreferenceUtil.getToken() + "&username=" + AppInfoUtil.getUserInfo().getUser_login(), title);
                } else {
                    H5WebActivity.startSelf(context, scheme + "?token=" + SharedPreferenceUtil.getToken() + "&username=" + AppInfoUtil.getUserInfo().getUser_login(), title);
                }

            } else if (scheme.startsWith("SnatchTreasure")) {
                SkipUtil.skip((Activity) context, SnatchTreasureMainActivity.class);
            } else if (scheme.startsWith("Heji")) {
                // Heji links always open with hid 1.
                Intent intent = new Intent(context, HejiActivity.class);
                intent.putExtra("hid", 1);
                context.startActivity(intent);
            } else if (scheme.startsWith("CoinAward")) {
                context.startActivity(new Intent(context, LotteryActivity.class));
            } else if (scheme.startsWith("InviteFriend")) {
                context.startActivity(new Intent(context, EarningActivity.class));
            } else if (scheme.startsWith("MouthCard")) {
                Intent intent = new Intent(context, MouthCardActivity.class);
                intent.putExtra("uid", SharedPreferenceUtil.getUid());
                context.startActivity(intent);
            } else if (scheme.startsWith("MyGift")) {
                Intent intent = new Intent(context, GiftDeductionRecordActivity.class);
                intent.putExtra("type", 0);
                context.startActivity(intent);
            } else if (scheme.startsWith("Deduction")) {
                Intent intent = new Intent(context, DeductionListActivity.class);
                // Deduction passes index as the String "0", while MyGift and MyDeduction pass type
                // as the ints 0 and 1, so the receiving screens must read them with matching
                // getters.
                intent.putExtra("index", "0");
                context.startActivity(intent);
            } else if (scheme.startsWith("MyDeduction")) {
                Intent intent = new Intent(context, GiftDeductionRecordActivity.class);
                intent.putExtra("type", 1);
                context.startActivity(intent);
            } else if (scheme.startsWith("TryPlayGame")) {
                LoginContext.getInstance().skipActivity(context, TaskTryActivity.class, null);
            } else if (scheme.startsWith("Vip")) {
                LoginContext.getInstance().skipActivity(context, VipActivity.class, null);
            }
        }
    }

    /**
     * 复制礼包码
     *
     * @param msg
     */
    public static void pasteGift(String msg, Context mContext) {
        // Above API 11 the text goes into a ClipData labelled "simple text"; otherwise the older
        // setText call is used. Both paths show the same long toast.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("simple text", msg);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(mContext, "复制成功，请尽快使用", Toast.LENGTH_LONG).show();
        } else {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(msg);
            Toast.makeText(mContext, "复制成功，请尽快使用", Toast.LENGTH_LONG).show();

        }
    }


    /**
     * Uses 19 dp for the selected tab and 15 dp for the rest.
     */
    public static void initWancmsTab(TabLayout consultTl, String name[]) {
        initWancmsTab(consultTl, Arrays.asList(name), 19, 15);
    }

    /**
     * The tabs must already exist: getTabAt returns null past the tab count and those names are
     * skipped. Tab 0 is styled as selected up front because the listener added below reacts only
     * to later changes, and each call adds another listener.
     */
    public static void initWancmsTab(TabLayout consultTl, List<String> names, final int selectedSize, final int normalSize) {
        for (int i = 0; i < names.size(); i++) {
            TabLayout.Tab tabItem = consultTl.getTabAt(i);
            if (tabItem != null) {
                tabItem.setCustomView(R.layout.tab_text);
                if (tabItem.getCustomView() != null) {
                    TextView text = (TextView) tabItem.getCustomView().findViewById(R.id.text);
                    text.setText(names.get(i));
                    if (i == 0) {
                        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedSize);
                        text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalSize);
                    }
                }
            }
        }

        // Selecting a tab sets its text to selectedSize and bold, unselecting restores normalSize
        // and normal weight, and reselecting changes nothing.
        consultTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView text = (TextView) tab.getCustomView().findViewById(R.id.text);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedSize);
                    text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView text = (TextView) tab.getCustomView().findViewById(R.id.text);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalSize);
                    text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Unlike pasteGift, there is no version check, the clip label is "Label" and the toast is
     * short.
     */
    public static void copy(Context context, String content) {
//        获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show();
    }
}
