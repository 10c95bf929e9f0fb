/*
 * Base fragment that inflates the subclass layout, delivers sticky EventCenter events through
 * EventBus when the subclass opts in, and offers an empty-state view and a single loading dialog.
 * onCreateView marks the page alive with NetManager, takes the activity, registers with EventBus,
 * then runs initLayout followed by initView. onDestroyView reverses this: it marks the page
 * destroyed, drops the activity and view, and unregisters. Non-null events reach subclasses
 * through onEventComming.
 */
package com.selroza.commonui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selroza.commonui.R;
import com.selroza.commonui.common.EventCenter;
import com.box.httpserver.rxjava.net.NetManager;
import com.box.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment {


    /**
     * Root view from initLayout; findViewById reads it, so lookups only work between initLayout
     * and onDestroyView, which sets it back to null.
     */
    public View fragment_view;
    /**
     * Assigned in onCreateView rather than onAttach, so it is null before the first view is built
     * and after onDestroyView.
     */
    public Activity mActivity;
    /**
     * 网络交互加载提示
     */
    protected Dialog pDialog;
    /**
     * Set true once initView has run; nothing in this class resets it.
     */
    protected boolean isLoad = false;


    /**
     * 设置布局view
     */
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

        mActivity = getActivity();
        // The isRegistered check is needed because onCreate already registered and EventBus
        // rejects registering the same subscriber twice. After onDestroyView unregisters, a
        // rebuilt view must register again.
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initLayout must run before initView so findViewById has a root view to search.
        initLayout(inflater, container);
        initView();

        isLoad = true;
        return fragment_view;
    }

    protected void initLayout(LayoutInflater inflater, ViewGroup container) {
        fragment_view = inflater.inflate(setContentView(), container, false);
    }


    private View getContentView() {
        return fragment_view;
    }

    protected <T extends View> T findViewById(int id) {
        return getContentView().findViewById(id);
    }

    protected abstract void initView();

    /**
     * EventBus 注册
     *
     * @return
     */

    protected abstract boolean isBindEventBusHere();

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        LogUtils.d(getClass().getName() + "---->onDestroyView");
        NetManager.markPageDestroy(getClass().getName());

        mActivity = null;


        fragment_view = null;

        if (isBindEventBusHere()) {
            // Clears every sticky event on the default bus, not only the ones this fragment
            // received, so a later sticky subscriber will not get them.
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * 所有eventBus都使用eventCenter这个实体封装，然后在这里接受，再通过eventCode判断
     *
     * @param eventCenter
     */
    protected abstract void onEventComming(EventCenter eventCenter);

    /**
     * 空视图
     *
     * @param content
     * @return
     */
    protected View loadEmptyView(String content) {
        View loadView = LayoutInflater.from(mActivity).inflate(R.layout.view_empty, null);
        TextView textView = (TextView) loadView.findViewById(R.id.tv_no_data);
        textView.setText(content);
        return loadView;
    }


    /**
     * 网络交互加载提示框
     *
     * @param tips
     */
    protected void showLoadingDialog(String tips) {
        // Only one dialog exists at a time; while pDialog is non-null a repeat call does nothing
        // and its tips are ignored.
        if (pDialog == null && mActivity != null) {
            pDialog = new Dialog(mActivity, R.style.MyDialogStyle);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();
            Window dialogWindow = pDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_bind_bankcard_dialog, null);
            // Null or empty tips keep the text that the dialog layout already has.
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
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.cancel();
            pDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showLoadingDialog builds a new
        // one.
        pDialog = null;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.e(getClass().getName() + "----->onDetach");
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        LogUtils.e(getClass().getName() + "----->onDestroy");
        mActivity = null;
        fragment_view = null;

        if (isBindEventBusHere()) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }


    }

    /**
     * Sticky subscription: on register, the most recent sticky EventCenter is delivered at once,
     * in addition to later posts.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(EventCenter eventCenter) {
        if (eventCenter != null) {
            onEventComming(eventCenter);

        }
    }
}
