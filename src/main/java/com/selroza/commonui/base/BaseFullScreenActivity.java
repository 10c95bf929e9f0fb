/*
 * Abstract base for full-screen pages: onCreate puts the window into full screen, sets the content
 * from the subclass's layout id, optionally registers with EventBus, builds a connectivity
 * receiver, then calls getSavedInstanceState and initView. onResume and onPause pair the two
 * analytics calls and register or unregister that receiver, so network loss is only reported while
 * the page is in front. onDestroy closes the loading dialog, tears down ImmersionBar and EventBus,
 * and marks the page destroyed for NetManager. The rest are helpers for title bars, empty and
 * footer views, a single loading dialog, hiding the keyboard on touch, and runtime permission
 * requests that answer through a PermissionListener.
 */
package com.selroza.commonui.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.selroza.commonui.R;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.myinterface.PermissionListener;
import com.selroza.commonui.net.NetworkImpl;
import com.box.httpserver.rxjava.net.NetManager;
import com.box.util.KeyBoardUtil;
import com.box.util.LogUtils;
import com.bytedance.applog.AppLog;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subclasses must supply getLayoutView, initView, isBindEventBusHere and onEventComming;
 * everything else has a default.
 */
public abstract class BaseFullScreenActivity extends FragmentActivity {
    /**
     * The one loading dialog of the page; it stays null until showLoadingDialog builds it and is
     * reset to null by dismissLoadingDialog.
     */
    protected Dialog pDialog;
    /**
     * Set to this in onCreate before initLayout, so it is null only before onCreate; the inflaters
     * in loadEmptyView and loadFooterView depend on it.
     */
    protected Context context;
    /**
     * Only the listener of the latest requestRunPermission call is kept, so a second request made
     * before the first is answered takes over the first one's result.
     */
    private PermissionListener mListener;
    /**
     * Tags the permission request so onRequestPermissionsResult handles only results of requests
     * made by requestRunPermission.
     */
    private static final int PERMISSION_REQUESTCODE = 100;
    protected HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Built in onCreate, registered in every onResume and unregistered in every onPause, so it
     * only receives broadcasts between those two calls.
     */
    protected BroadcastReceiver mNetworkChangeReceiver;
    //设置网络监听
    private NetworkChangeListener networkChangeListener;
    /**
     * The listener is only ever called with true, and only when the connection has been lost.
     */
    protected void setNetworkChangeListener(NetworkChangeListener networkChangeListener) {
        this.networkChangeListener = networkChangeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // openFullScreenModel runs ahead of initLayout because requestWindowFeature is only
        // allowed before content is added to the window.
        Log.e("ll", "BaseFullScreenActivity onCreate st Build.VERSION.SDK_INT=" + android.os.Build.VERSION.SDK_INT);
        //全面屏的简单适配
        openFullScreenModel(this);
        // The page is keyed by its class name and released with the same key in onDestroy, so two
        // open instances of one class share a key.
        NetManager.markPageAlive(this.getClass().getName());
        context = this;
        // Content is set first so that setFullScreen and initView below work on a window that
        // already holds the layout.
        initLayout();
        //设置全屏
        setFullScreen(true);
        // isBindEventBusHere is asked again in onDestroy, so it must return the same value both
        // times or register and unregister fall out of step.
        if (isBindEventBusHere()) {
            //绑定eventBus
            EventBus.getDefault().register(this);
        }
        // Reacts to every connectivity broadcast but only reports the disconnected case; a
        // restored connection calls nothing.
        mNetworkChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!NetworkImpl.isNetWorkConneted(context)) {
                    if (networkChangeListener != null) {
                        networkChangeListener.networkChange(true);
                    }
                }
            }
        };
        // Runs before initView so restored state is ready when views are set up; the bundle is
        // null on a fresh start.
        getSavedInstanceState(savedInstanceState);
        initView();
    }

    /**
     * Overridable so a subclass can set its content some other way; the default uses the id from
     * getLayoutView.
     */
    protected void initLayout(){
        setContentView(getLayoutView());
    }
    protected interface NetworkChangeListener {
        void networkChange(boolean flag);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        AppLog.onPause(this);
        // unregisterReceiver throws if the receiver is not registered, for example when onResume's
        // registration never ran; the catch keeps onPause from crashing.
        try{
            unregisterReceiver(mNetworkChangeReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        AppLog.onResume(this);
        // A new filter is registered on each resume, balanced by the unregister in onPause.
        registerReceiver(mNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
    * 初始化标题
    * viewId 标题文字控件id
    * backId 返回图片的控件id
    * title  标题
    * */
    protected void initTitle(int viewId, int backId, String title) {
        ((TextView) findViewById(viewId)).setText(title);
        ((ImageView) findViewById(backId)).setOnClickListener(new View.OnClickListener() {
            // The default back action simply closes this page.
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Same as the version above, but the caller decides what the back image does.
     */
    protected void initTitle(int viewId, int backId, String title, View.OnClickListener listener) {
        ((TextView) findViewById(viewId)).setText(title);
        ((ImageView) findViewById(backId)).setOnClickListener(listener);
    }
    /**
     * Uses fixed ids navigation_title, tv_back and text_manger, so the page layout must contain
     * them or findViewById returns null and the cast call fails.
     */
    protected void initTitle(String title, String rightStr, View.OnClickListener listener) {
        ((TextView) findViewById(R.id.navigation_title)).setText(title);
        ((ImageView) findViewById(R.id.tv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An empty rightStr leaves the right view untouched; a text with a null listener is set
        // but keeps the visibility the layout gives it, and only a non-null listener makes it
        // visible and clickable.
        if (!TextUtils.isEmpty(rightStr)) {
            TextView tv_manger = findViewById(R.id.text_manger);
            tv_manger.setText(rightStr);
            if (listener != null) {
                tv_manger.setVisibility(View.VISIBLE);
                tv_manger.setOnClickListener(listener);
            }
        }
    }

    /**
    * 加载页面布局
    * */
    protected abstract int getLayoutView();

    /**
    * 初始化布局 布局从getLayoutView 加载
    */
    protected abstract void initView();

    protected abstract boolean isBindEventBusHere();

    /**
     * Empty default hook; subclasses override it to read back state saved before recreation.
     */
    protected void getSavedInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is closed here so its window does not outlive the page.
        dismissLoadingDialog();
        //销毁沉浸式状态栏
        ImmersionBar.with(this).destroy();
        if (isBindEventBusHere()) {
            //解绑eventBus
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }
        NetManager.markPageDestroy(this.getClass().getName());
    }

    /**
    * 加载空布局
    * @param textStr 空布局中显示的文字
    * */
    protected View loadEmptyView(String textStr) {
        // Inflated with no parent, so the root's layout params are not applied until the caller
        // adds the view somewhere.
        View view = LayoutInflater.from(context).inflate(R.layout.view_empty, null);
        ((TextView) view.findViewById(R.id.tv_no_data)).setText(textStr);
        return view;
    }
    /**
     * The text is replaced only when non-empty; otherwise the footer keeps the text from its
     * layout.
     */
    protected View loadFooterView(String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.footer_view, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_no_data);
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        return view;
    }

    /**
    * 判断activity是否挂掉或退出
    * */
    protected boolean isDestory() {
        // True once the page has been destroyed or has begun to finish, so callers can skip UI
        // work on a dead page.
        return isDestroyed() || isFinishing();
    }

    /**
     * Being sticky, the subscriber also gets the last posted EventCenter as soon as it registers;
     * no thread mode is given, so it runs on the thread that posted the event.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(EventCenter eventCenter) {
        if (eventCenter != null) {
            onEventComming(eventCenter);
        }
    }
    protected abstract void onEventComming(EventCenter eventCenter);

    /**
     * Does nothing on a finishing page, which avoids showing a dialog on a window about to go
     * away.
     */
    protected void showLoadingDialog(String loadingStr) {
        if (isFinishing()) {
            return;
        }
        // 避免android.view.WindowLeaked等异常
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed() || isFinishing()) {
                return;
            }
        }
        // Builds and shows a dialog only if none exists; a second call while one is open is
        // ignored, including its new text.
        if (pDialog == null) {
            pDialog = new Dialog(this, R.style.MyDialogStyle);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();
            Window window = pDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            View v = LayoutInflater.from(this).inflate(R.layout.layout_bind_bankcard_dialog, null);
            // An empty loadingStr keeps the text from the dialog layout.
            if (!TextUtils.isEmpty(loadingStr)) {
                ((TextView) v.findViewById(R.id.tv_text)).setText(loadingStr);
            }
            pDialog.setContentView(v);
        }
    }

    /**
     * Dismisses also while the page is finishing or destroyed (onDestroy calls this), so the dialog
     * closes with the page and no window leaks.
     */
    protected void dismissLoadingDialog() {
        // The reference is cleared in every case, so the next showLoadingDialog always builds a
        // fresh dialog.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.cancel();
            pDialog.dismiss();
        }
        pDialog = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch triggers keyboard hiding; the event is always passed on to normal
        // dispatch afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 点击空白位置 隐藏软键盘
            KeyBoardUtil.hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

    protected boolean checkPermission(String permcode) {//检查是否拥有某权限
        // Below Android M, permissions are granted at install time, so every check counts as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), permcode);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
    * 运行时权限处理。动态申请运行时没有授予的权限
     * @param permissions 需要授予的权限
    */
    public void requestRunPermission(final String[] permissions, PermissionListener listener) {
        // Only permissions not yet granted are asked for; if none are left, or below M, onGranted
        // runs at once with no system dialog.
        this.mListener = listener;
        List<String> mPermissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permission);
                    LogUtils.d(permission);
                }
            }
            if (!mPermissionList.isEmpty()) {//申请的权限列表不为空，去申请
                // Example: asking for a camera and a storage permission with the camera already
                // granted sends only the storage one, so the result arrays then hold just that one
                // entry.
                ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), PERMISSION_REQUESTCODE);
            } else {
                LogUtils.d("check全部成功");
                mListener.onGranted();
            }
        } else {//6.0以下不处理
            mListener.onGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUESTCODE:
                // An empty result means the request was interrupted, and then neither onGranted
                // nor onDenied is called.
                if (grantResults.length > 0) {
                    List<String> mDeniedPermissionList = new ArrayList<>();
                    // permissions and grantResults line up by index, so each denied result picks
                    // the permission name at the same position.
                    for (int i = 0; i < grantResults.length; i++) {
                        int grantResult = grantResults[i];
                        String permission = permissions[i];
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            mDeniedPermissionList.add(permission);
                        }
                    }
                    if (mDeniedPermissionList.isEmpty()) {//权限都授予啦
                        mListener.onGranted();
                    } else {//有权限被拒绝
                        mListener.onDenied(mDeniedPermissionList);
                    }
                }
                break;
        }
    }
    /**
     * Acts only on Android P and up; older versions keep their default window.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public  void openFullScreenModel(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            //允许内容延伸到刘海区域
            params.layoutInDisplayCutoutMode = LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
            //隐藏状态栏和底部虚拟按钮
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();// 获取当前flag
            // The flags are OR-ed onto the current ones, so anything already set on the decor view
            // stays.
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }
    /**
     * Only called with true here; it fills the window, sets or clears the window full-screen flag,
     * then adjusts the system UI flags.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setFullScreen(boolean isFullScreen) {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        //设置或清除窗口全屏标志
        if (isFullScreen) {
            LayoutParams params = getWindow().getAttributes();
            params.flags |= LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(params);
        } else {
            LayoutParams params = getWindow().getAttributes();
            // Clears only the full-screen bit and leaves every other window flag as it was.
            params.flags &= (~LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(params);
        }
        //设置沉浸模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (isFullScreen) {
                // 在当前flag上追加
                int flags = getWindow().getDecorView().getSystemUiVisibility() |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_FULLSCREEN;
                getWindow().getDecorView().setSystemUiVisibility(flags);

            } else {
                // Clears the three flags that the true branch adds and keeps the rest.
                int flags = getWindow().getDecorView().getSystemUiVisibility();
                flags &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
                flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                getWindow().getDecorView().setSystemUiVisibility(flags);
            }

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This call sets the whole visibility flag set at once instead of adding to it, so on
            // KitKat and up it replaces the flags written by the P branch above and by
            // openFullScreenModel.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

            Window window = this.getWindow();
            final int FLAG_TRANSLUCENT_NAVIGATION = 0x08000000; // LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            // Passing the same value as both flags and mask turns these two bits on while leaving
            // all other window flags unchanged.
            window.setFlags(FLAG_TRANSLUCENT_NAVIGATION | LayoutParams.FLAG_FULLSCREEN,
                    FLAG_TRANSLUCENT_NAVIGATION | LayoutParams.FLAG_FULLSCREEN);

        }
    }
}
