/*
 * Static helpers that pick a cache folder, scale a download count onto a ProgressBar and delete a
 * single file. They also keep a search history in the "sp_search_history" preferences file: a
 * comma-joined list of at most 8 entries, newest first. saveSearchHistory and getSearchHistory
 * share that stored format, and deleteAllSearchHistory clears the whole file.
 */
package com.box.aiqu5536.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.box.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class DownloadApkUtil {

    private final static String SP_SEARCH_NAME ="sp_search_history";
    private final static String SEARCH_HISTORY ="history_letter";

    public static File getParentFile(Context context) {
        File result;
        File external = context.getExternalCacheDir();
        if (external == null) {
            result = context.getCacheDir();
        } else {
            result = external;
        }

        return result;
    }

    public static void calcProgressToView(ProgressBar progressBar, long cur, long total) {
        // Example: cur 30 and total 120 with max 100 give scale 0.25 and progress 25. If total is
        // 0, the division gives NaN or Infinity, and the int cast turns these into 0 or
        // Integer.MAX_VALUE.
        float scale = cur / (float) total;
        float progress = progressBar.getMax() * scale;
        progressBar.setProgress((int) progress);
    }


    /**
     * Directories are never deleted; the user gets a toast instead. A missing file is only logged.
     */
    public static void deleteFile(File tempFile, Context context) {
        if (tempFile.exists()) {
            if (tempFile.isFile()) {
                tempFile.delete();
            }
            if (tempFile.isDirectory()) {
                Toast.makeText(context, "不可删除文件夹", Toast.LENGTH_SHORT).show();
            }
        } else {
            LogUtils.e("文件已经被删除了");
        }
    }

    //保存搜索记录
    public static void saveSearchHistory(Context context, String key){
        SharedPreferences sp = context.getSharedPreferences(SP_SEARCH_NAME, Context.MODE_PRIVATE);

        if (TextUtils.isEmpty(key)){
            return;
        }
        String result = sp.getString(SEARCH_HISTORY,"");

        // An empty stored value splits into one empty string, so the first branch runs with that
        // item in the list. A first save of "x" therefore stores "x,,", which reads back as ["x"]
        // because split drops trailing empty strings.
        String[] history = result.split(",");

        List<String> strHistory = new ArrayList<>(Arrays.asList(history));

        SharedPreferences.Editor editor = sp.edit();
        if (strHistory.size() > 0){
            //查重
            for (int i = 0; i < strHistory.size(); i++) {
                //如果有重复数据，就删除原来的位置，添加到第一位
                if (key.equals(strHistory.get(i))){
                    // Only the first equal entry is removed before the key goes to the front. For
                    // example, [a,b,c] plus b becomes [b,a,c].
                    strHistory.remove(i);
                    break;
                }
            }

            //添加到第一位
            strHistory.add(0,key);

            //只显示8条
            if (strHistory.size() > 8){
                // Each save leaves at most 8 items, so adding one and dropping the last restores
                // the limit.
                strHistory.remove(strHistory.size() - 1);
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < strHistory.size(); i++) {
               // Every item gets a trailing comma, and split drops the final empty part when the
               // value is read.
               builder.append(strHistory.get(i)+",");
            }
            //保存
            editor.putString(SEARCH_HISTORY,builder.toString());
            // commit writes synchronously on the calling thread.
            editor.commit();

        }else {
            editor.putString(SEARCH_HISTORY,key+",");
            editor.commit();
        }
    }

    //获取搜索历史
    public static Vector<String> getSearchHistory(Context context){
        SharedPreferences sp = context.getSharedPreferences(SP_SEARCH_NAME, Context.MODE_PRIVATE);

        String result = sp.getString(SEARCH_HISTORY,"");
        LogUtils.e("看看结果" + result);
        String[] history = result.split(",");
        Vector<String> searchHistory = new Vector<>(Arrays.asList(history));
        // An empty stored value splits into [""]. That lone empty string is removed so callers
        // receive an empty vector.
        if (searchHistory.size() ==1 && searchHistory.get(0).equals("")){
            searchHistory.clear();
        }
        return searchHistory;
    }

    //删除所有数据
    public static void deleteAllSearchHistory(Context context){
        SharedPreferences sp = context.getSharedPreferences(SP_SEARCH_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // clear() removes every key in this preferences file, not only the history entry.
        editor.clear();
        editor.commit();
    }

}
