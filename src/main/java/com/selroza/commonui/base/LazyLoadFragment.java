/*
 * Base fragment that defers loading until its view exists and it is visible to the user, driven by
 * setUserVisibleHint. onCreateView builds the view, marks it created and replays a true hint that
 * arrived earlier. setUserVisibleHint passes only changes in visibility to
 * dispatchUserVisibleHint, which calls lazyLoad on the first visible dispatch and stopLoad
 * otherwise. onDestroyView resets the flags, so a rebuilt view loads again. It also forwards
 * EventBus events and provides empty views and a loading dialog.
 */
package com.selroza.commonui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selroza.commonui.R;
import com.selroza.commonui.common.EventCenter;
import com.box.httpserver.rxjava.net.NetManager;
import com.box.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class LazyLoadFragment extends Fragment {


    /**
     * Last visibility passed to dispatchUserVisibleHint; each new hint is compared with it so that
     * only changes are dispatched.
     */
    private boolean isCurrentVisibleState = false;//最终可见

    private boolean isViewCreated = false;//已经初始化了view

    /**
     * Set after lazyLoad and reset in onDestroyView and onDestroy, so lazyLoad runs once per
     * created view.
     */
    protected boolean isLoad = false;//加载完成

    /**
     * 网络交互加载提示
     */
    protected Dialog pDialog;
    protected View view = null;
    public Activity mActivity;


    protected abstract int setContentView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NetManager.markPageAlive(getClass().getName());
        LogUtils.d(getClass().getName() + "----->onCreateView");
        // An existing view is reused; because onDestroyView nulls it, a new view is normally
        // inflated each time.
        if (view == null) {
            initLayout(inflater, container);
        }
        isViewCreated = true;
        // A true hint set before the view existed was ignored because isViewCreated was false.
        // Calling setUserVisibleHint again here dispatches it, so the fragment gets its lazyLoad
        // now.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
        return view;
    }


    protected void initLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(setContentView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            // Only transitions fire: hidden to visible dispatches true, visible to hidden
            // dispatches false, and a repeated hint of the same value does nothing.
            if (!isCurrentVisibleState && isVisibleToUser) {
                dispatchUserVisibleHint(true);
            } else if (isCurrentVisibleState && !isVisibleToUser) {
                dispatchUserVisibleHint(false);
            }
        }
    }


    private void dispatchUserVisibleHint(boolean currentVisibleState) {


        isCurrentVisibleState = currentVisibleState;


        // Trace: first visible with isLoad false calls lazyLoad and sets isLoad true; hidden calls
        // stopLoad; visible again finds isLoad already true and takes the else branch, calling
        // stopLoad.
        if (currentVisibleState && !isLoad) {
            lazyLoad();
            isLoad = true;
        } else {
            stopLoad();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        LogUtils.d(getClass().getName() + "----->onDestroyView");

        isLoad = false;
        isViewCreated = false;
        isCurrentVisibleState = false;
        view = null;


        NetManager.markPageDestroy(getClass().getName());

    }

    private View getContentView() {
        return view;
    }

    protected <T extends View> T findViewById(int id) {
        return getContentView().findViewById(id);
    }

    protected void lazyLoad() {

        LogUtils.d(getClass().getName() + "----->lazyLoad");

    }

    protected void stopLoad() {

        LogUtils.d(getClass().getName() + "----->stopLoad");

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

        // Returns null when no activity is attached, so callers must handle a null view.
        if (null == mActivity) return null;
        View loadView = LayoutInflater.from(mActivity).inflate(R.layout.view_empty, null);
        TextView textView = (TextView) loadView.findViewById(R.id.tv_no_data);
        textView.setText(content);
        return loadView;
    }


    /**
     * 空视图
     *
     * @param content
     * @return
     */
    protected View loadEmptyCellView(String content) {
        View loadView = LayoutInflater.from(mActivity).inflate(R.layout.view_cell_empty, null);
        TextView textView = (TextView) loadView.findViewById(R.id.tv_no_data);
        textView.setText(content);
        return loadView;
    }

    /**
     * mActivity is set here, on attach, rather than in onCreateView.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(getClass().getName() + "----->onDestroy");

        isLoad = false;
        isViewCreated = false;
        isCurrentVisibleState = false;
        view = null;

        // Runs before mActivity can be cleared, since dismissLoadingDialog only closes the dialog
        // while mActivity is non-null.
        dismissLoadingDialog();

        if (isBindEventBusHere()) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
            mActivity = null;
        }

    }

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

    protected boolean isDestory() {

        // True once the host activity is destroyed or the view has been torn down; mActivity must
        // be non-null.
        return mActivity.isDestroyed() || !isViewCreated;
    }

    /**
     * 网络交互加载提示框
     *
     * @param tips
     */
    protected void showLoadingDialog(String tips) {

        if (pDialog == null && mActivity != null) {
            pDialog = new Dialog(mActivity, R.style.MyDialogStyle);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();
            Window dialogWindow = pDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_bind_bankcard_dialog, null);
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
        // The dialog is closed only while an activity is attached, but pDialog is cleared in every
        // case, so the next showLoadingDialog creates a fresh one.
        if (pDialog != null && pDialog.isShowing() && mActivity != null) {
            pDialog.cancel();
            pDialog.dismiss();
        }
        pDialog = null;

    }

    /**
     * Time of the previous isFrequentlyClick call in milliseconds; it starts at zero, so the first
     * call returns false.
     */
    private long lastFrequentCheck;

    /**
     * True when called again within two seconds of the previous call (e.g. a refresh pulled twice).
     */
    protected boolean isFrequentlyClick() {
        long now = System.currentTimeMillis();
        // Example: calls at t and t+1500 ms make the second return true. The timestamp updates
        // even on a frequent call, so calls every 1500 ms keep returning true, while a gap of 2000
        // ms or more returns false.
        boolean frequent = now - lastFrequentCheck < 2000;
        lastFrequentCheck = now;
        return frequent;
    }
}
