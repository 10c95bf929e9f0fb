/*
 * Base activity that fixes a startup order for subclasses and hides the soft keyboard on touch.
 * onCreate inflates the layout from getLayoutId, then calls initObj, initView and initData in that
 * order, and only then fetches the InputMethodManager.
 */
package com.lanvitro.game.sdk.stream;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class GameBaseActivity extends AppCompatActivity {

    /**
     * 上下文Activity
     */
    public Activity mContext;
    /**
     * 输入法管理
     */
    protected InputMethodManager manager;

    /**
     * 待初始化对象
     */
    protected abstract void initObj();

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 布局Id
     *
     * @return .
     */
    protected abstract int getLayoutId();

    /**
     * 获取视图
     *
     * @return 根节点view
     */
    private View getView() {
        // Inflated with a null parent, so the root's XML layout parameters are not resolved
        // against a parent.
        return View.inflate(this, getLayoutId(), null);
    }

    /**
     * findViewById 返回对应类型实例。
     *
     * @param id 控件id
     * @return 对应类型数据
     */
    public <T extends View> T findView(int id) {
        // Unchecked cast: a wrong target type fails with ClassCastException at the caller's
        // assignment, and an unknown id gives null.
        return (T) findViewById(id);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getView());
        initObj();
        initView();
        initData();
        // Obtained after the three init hooks, so manager is still null while they run.
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    //当手指触摸屏幕时，关闭键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent receives only touches that no view consumed, so the keyboard hides
        // on a press outside views that handle it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Guards against having no focused view, or a focused view not yet attached to a
            // window.
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

}
