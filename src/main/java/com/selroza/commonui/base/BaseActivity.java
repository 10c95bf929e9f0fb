/*
 * Base activity for the commonui pages. onCreate marks the page alive in NetManager, sets
 * `context` and inflates the layout through initLayout. It then registers with EventBus when
 * isBindEventBusHere is true, builds the network receiver, and runs getSavedInstanceState and then
 * initView, in that order. onResume registers the network receiver and resumes the analytics;
 * onPause unregisters the receiver and pauses them. onDestroy closes the loading dialog and undoes
 * the EventBus and NetManager steps. Sticky EventCenter events reach subclasses through
 * onEventComming. Permission results reach subclasses through the PermissionListener given to
 * requestRunPermission.
 */
package com.selroza.commonui.base;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public abstract class BaseActivity extends FragmentActivity {


    /**
     * Request code that requestRunPermission sends and onRequestPermissionsResult matches; results
     * carrying any other code are ignored.
     */
    private static final int PERMISSION_REQUESTCODE = 100;
    /**
     * Created lazily by showLoadingDialog and set back to null by dismissLoadingDialog. While it
     * is non-null, a further showLoadingDialog call does nothing, even when its tips differ.
     */
    protected Dialog pDialog;
    protected HashMap<String, String> hashMap = new HashMap<String, String>();
    /**
     * Replaced by each requestRunPermission call, so only the listener of the latest request gets
     * the results.
     */
    private PermissionListener mListener;

    /**
     * context引用
     */
    public Context context;
    /**
     * May stay null. The receiver reads this field at each broadcast, so a listener set after
     * onCreate is still used.
     */
    private NetworkChangeListener networkChangeListener;

    protected void setNetworkChangeListener(NetworkChangeListener networkChangeListener) {
        this.networkChangeListener = networkChangeListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keyed by class name and paired with markPageDestroy in onDestroy; two live instances of
        // one class share one key.
        NetManager.markPageAlive(getClass().getName());
        // Set before initLayout and initView, so the helpers that inflate with `context`
        // (loadEmptyView, loadFooterView) work from initView on.
        context = this;
        // The layout is inflated before registering, because EventBus delivers stored sticky
        // events during register(). Handlers that touch views therefore already find them.
        initLayout();
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        // Only created here; it is registered in onResume and unregistered in onPause, so it
        // listens only while the page is in the foreground.
        mNetworkChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean flag = NetworkImpl.isNetWorkConneted(context);
                // The listener is called only when the network is down, and it is passed true; a
                // regained connection calls nothing.
                if (!flag && networkChangeListener != null) {

                    networkChangeListener.networkChange(true);
                }
            }
        };
        // Gets null on a first start. It runs before initView, so restored values are in place
        // when the views are set up.
        getSavedInstanceState(savedInstanceState);
        initView();
    }

    protected void initLayout() {
        // Subclasses may override initLayout to inflate in another way; this default sets the
        // resource id that getLayoutView returns.
        setContentView(getLayoutView());
    }

    protected void getSavedInstanceState(Bundle savedInstanceState) {

    }

    protected abstract int getLayoutView();

    protected abstract void initView();

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
        AppLog.onPause(this);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the exception is printed and onPause goes on.
        try {
            unregisterReceiver(mNetworkChangeReceiver);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected BroadcastReceiver mNetworkChangeReceiver;

    @Override
    protected void onResume() {
        super.onResume();


        MobclickAgent.onResume(this);
        AppLog.onResume(this);

        // CONNECTIVITY_ACTION is a sticky broadcast, so onReceive runs right after each
        // registration with the current state. A page resumed while offline therefore gets
        // networkChange(true) at once.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        registerReceiver(mNetworkChangeReceiver, intentFilter);


    }


    /**
     * @param titleId
     * @param backId
     * @param title
     */
    protected void initTitle(int titleId, int backId, String title) {
        // Both ids must exist in the current layout; the back image finishes the activity.
        TextView textTitle = (TextView) findViewById(titleId);
        textTitle.setText(title);
        ImageView img_back = (ImageView) findViewById(backId);
        img_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();

            }
        });


    }

    /**
     * The given listener takes the place of finish() on the back image; passing null leaves the
     * image without a click action.
     */
    protected void initTitle(int titleId, int backId, String title, View.OnClickListener listener) {
        TextView textTitle = (TextView) findViewById(titleId);
        textTitle.setText(title);
        ImageView img_back = (ImageView) findViewById(backId);
        img_back.setOnClickListener(listener);


    }


    /**
     * Uses the fixed ids navigation_title, tv_back and text_manger, so the layout must include
     * that title bar.
     */
    protected void initTitle(String title, String rightName, View.OnClickListener listener) {

        ((TextView) findViewById(R.id.navigation_title)).setText(title);

        ((ImageView) findViewById(R.id.tv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // text_manger is made visible only when both the text and the listener are given.
        // Otherwise it keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(rightName)) {
            TextView text_manger = findViewById(R.id.text_manger);
            text_manger.setText(rightName);
            if (listener != null) {
                text_manger.setVisibility(View.VISIBLE);
                text_manger.setOnClickListener(listener);
            }
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is closed here, so its window does not outlive the page.
        dismissLoadingDialog();
        ImmersionBar.with(this).destroy();
        if (isBindEventBusHere()) {
            // removeAllStickyEvents clears the stored sticky events of the whole default bus, not
            // only those this page received.
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }
        NetManager.markPageDestroy(getClass().getName());
    }


    /**
     * EventBus 注册
     *
     * @return
     */

    protected abstract boolean isBindEventBusHere();

    /**
     * 空视图
     *
     * @param content
     * @return
     */
    protected View loadEmptyView(String content) {
        // Inflated with a null parent, so the root's layout params apply only once the caller
        // attaches the view.
        View loadView = LayoutInflater.from(context).inflate(R.layout.view_empty, null);
        TextView textView = (TextView) loadView.findViewById(R.id.tv_no_data);
        textView.setText(content);
        return loadView;
    }

    /**
     * 底部视图
     *
     * @param content
     * @return
     */
    protected View loadFooterView(String content) {
        View loadView = LayoutInflater.from(context).inflate(R.layout.footer_view, null);
        TextView textView = (TextView) loadView.findViewById(R.id.tv_no_data);
        // An empty or null content keeps the text the footer layout already has.
        if (!TextUtils.isEmpty(content))
            textView.setText(content);
        return loadView;
    }


    /**
     * sticky = true hands the last posted EventCenter to this page at registration. With no thread
     * mode given, EventBus uses its default and runs the handler on the posting thread.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(EventCenter eventCenter) {
        if (eventCenter != null) {
            onEventComming(eventCenter);
        }
    }

    /**
     * 所有eventBus都使用eventCenter这个实体封装，然后在这里接受，再通过eventCode判断
     *
     * @param eventCenter
     */
    protected abstract void onEventComming(EventCenter eventCenter);


    /**
     * 网络交互加载提示框
     *
     * @param tips
     */
    protected void showLoadingDialog(String tips) {
        // The second check adds isDestroyed(), which exists only from API 17 (JELLY_BEAN_MR1).
        if (isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (isDestroyed() || isFinishing())) {
            return;
        }
        if (pDialog == null) {
            pDialog = new Dialog(this, R.style.MyDialogStyle);
            pDialog.setCanceledOnTouchOutside(false);
            // The dialog is shown first, and then its window is centred and given its content
            // view.
            pDialog.show();
            Window dialogWindow = pDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_bind_bankcard_dialog, null);
            // Empty or null tips keep the layout's own text.
            if (!TextUtils.isEmpty(tips)) {
                TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
                tv_text.setText(tips);
            }
            pDialog.setContentView(view);
        }
    }

    /**
     * 取消加载提示框
     */
    protected void dismissLoadingDialog() {
        // Also while finishing or destroyed (onDestroy calls this), so the dialog closes with the page.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.cancel();
            pDialog.dismiss();
        }
        // Reset even when the dialog was not showing, so the next showLoadingDialog builds a fresh
        // dialog.
        pDialog = null;
    }

    protected boolean isDestory() {

        return isDestroyed() || isFinishing();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only on ACTION_DOWN. The event is always passed on to super afterwards, so touches still
        // reach the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            KeyBoardUtil.hideKeyboard(ev, v, this);// 调用方法判断是否需要隐藏键盘
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 检查权限
     */
    protected boolean checkPermission(String permission) {
        //6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime grants exist only from API 23 (M); below that, permissions are granted at
            // install and true is returned.
            return ContextCompat.checkSelfPermission(getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    public void requestRunPermission(String[] permissions, PermissionListener listener) {
        mListener = listener;
        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permission);
                    LogUtils.e(permission);
                }
            }
            // Only the permissions not yet granted are requested. When all are granted, onGranted
            // runs synchronously, before this method returns.
            if (!permissionList.isEmpty()) {
                ActivityCompat.requestPermissions(BaseActivity.this,
                        permissionList.toArray(new String[permissionList.size()]), PERMISSION_REQUESTCODE);
            } else {
                LogUtils.e("check全部成功");
                mListener.onGranted();
            }
        } else {
            mListener.onGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUESTCODE:
                // An empty result, as when the request is interrupted, calls neither onGranted nor
                // onDenied.
                if (grantResults.length > 0) {
                    List<String> deniedPermission = new ArrayList<>();
                    // permissions and grantResults are parallel arrays. Example: CAMERA granted
                    // and STORAGE denied gives onDenied([STORAGE]).
                    for (int i = 0; i < grantResults.length; i++) {
                        int grantResult = grantResults[i];
                        String permission = permissions[i];
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            deniedPermission.add(permission);
                        }
                    }
                    if (deniedPermission.isEmpty()) {
                        mListener.onGranted();
                    } else {
                        mListener.onDenied(deniedPermission);
                    }
                }
                break;
        }
    }

    /**
     * Set through setNetworkChangeListener. The receiver in onCreate calls it only when the
     * connection is down.
     */
    public interface NetworkChangeListener {


        void networkChange(boolean flag);
    }

}
