/*
 * Shows a floating control panel over the app through the WindowManager and keeps it as one shared
 * instance. Building the instance inflates the layout, adds it to the window at the top-right and
 * wires its views; the window manager, params and layout live in static fields until removeFloat
 * detaches the view and clears the instance, so the next getInstance builds a new panel. All
 * clicks go through one onClick: the unfold icon hides the quit and resolution buttons and allows
 * dragging, and tapping the content brings them back and stops dragging. Choosing a definition
 * updates the labels and colours and reports the choice to the registered OnYunCallBack, which
 * also receives quit taps.
 */
package com.box.aiqu5536.activity.main.GameDetail;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.util.DimensionUtil;
import com.box.aiqu5536.util.LogUtils;

public class FloatViewImpl implements View.OnClickListener {

    protected static final String TAG = "FloatView";

    private LinearLayout ll_quit, ll_resolution_ratio, ll_content, ll_delay, ll_ratio_select;

    private TextView tv_delay, tv_ratio, tv_ratio_jx, tv_definition1, tv_definition2, tv_definition3;

    private ImageView iv_unfold;

    private LayoutInflater inflater;
    /**
     * These three are static, so the touch listener, removeFloat and ShowFloat all act on the one
     * panel that was most recently created.
     */
    private static WindowManager mWindowManager; // 窗口管理者
    private static WindowManager.LayoutParams wmParams;
    private Context mContext;// 上下文
    private static LinearLayout mFloatLayout;// 容纳悬浮视图

    /**
     * True while the definition picker ll_ratio_select is open; the resolution button toggles it,
     * and picking a definition resets it to false.
     */
    private Boolean ratioExpand = false;

    /**
     * Drag moves are honoured only while this is true; the unfold icon sets it and a tap on the
     * content clears it.
     */
    private Boolean canMoved = false;
    private OnYunCallBack onYunCallBack;

    private volatile static FloatViewImpl instance; //声明成 volatile

    /**
     * Double-checked locking on a volatile field; the arguments only matter when no instance
     * exists, and later calls return the existing panel whatever they pass.
     */
    public static FloatViewImpl getInstance(Context con, int weightPixels) {
        if (instance == null) {
            synchronized (FloatViewImpl.class) {
                if (instance == null) {
                    instance = new FloatViewImpl(con, weightPixels);
                }
            }
        }
        return instance;
    }

    /**
     * May stay null; each dispatch in onClick checks for null, so the panel still updates its own
     * labels when no callback is set.
     */
    public void setOnYunCallBack(OnYunCallBack callBack) {
        onYunCallBack = callBack;
    }

    /**
     * Construction adds the view to the window straight away, so obtaining the instance already
     * puts the panel on screen.
     */
    private FloatViewImpl(Context con, int weightPixels) {
        mContext = con;
        createFloatView(weightPixels);
    }

    private void createFloatView(int weightPixels) {
        // 获取WindowManager对象

        wmParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        Log.e(TAG, "mWindowManager--->" + mWindowManager);
        // FLAG_NOT_FOCUSABLE keeps key input going to the window underneath instead of this panel.
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // 设置窗口初始位置
        wmParams.x = 20;
        // Because the gravity set below is TOP | RIGHT, x and y are offsets from the right and top
        // screen edges, not from the left.
        wmParams.y = 50;

        // 设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 设置悬浮窗口布局
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 获取浮动窗口视图所在布局
        mFloatLayout = (LinearLayout) inflater.inflate(R.layout.yun_float_view,
                null);
        // The gravity must be in wmParams before addView, which positions the window from these
        // params.
        wmParams.gravity = Gravity.TOP | Gravity.RIGHT;
        // 添加mFloatLayout
        mWindowManager.addView(mFloatLayout, wmParams);
        // init runs after addView, so it looks up and wires views inside the layout that is
        // already attached.
        init();
    }

    private void init() {
        ll_content = (LinearLayout) mFloatLayout
                .findViewById(R.id.ll_content);

        ll_quit = (LinearLayout) mFloatLayout
                .findViewById(R.id.ll_quit);
        ll_quit.setOnClickListener(this);

        ll_resolution_ratio = (LinearLayout) mFloatLayout
                .findViewById(R.id.ll_resolution_ratio);
        ll_resolution_ratio.setOnClickListener(this);

        ll_delay = (LinearLayout) mFloatLayout
                .findViewById(R.id.ll_delay);

        iv_unfold = (ImageView) mFloatLayout
                .findViewById(R.id.iv_unfold);
        iv_unfold.setOnClickListener(this);

        tv_delay = (TextView) mFloatLayout
                .findViewById(R.id.tv_delay);
        tv_ratio = (TextView) mFloatLayout
                .findViewById(R.id.tv_ratio);
        tv_ratio_jx = (TextView) mFloatLayout
                .findViewById(R.id.tv_ratio_jx);
        ll_ratio_select = (LinearLayout) mFloatLayout
                .findViewById(R.id.ll_ratio_select);

        tv_definition1 = (TextView) mFloatLayout
                .findViewById(R.id.tv_definition1);
        tv_definition2 = (TextView) mFloatLayout
                .findViewById(R.id.tv_definition2);
        tv_definition3 = (TextView) mFloatLayout
                .findViewById(R.id.tv_definition3);

        tv_definition1.setOnClickListener(this);
        tv_definition2.setOnClickListener(this);
        tv_definition3.setOnClickListener(this);


        // Measures the panel at its natural size with no width or height limit.
        mFloatLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // 显示区域的触摸移动监听
        ll_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only move events while dragging is enabled reposition the panel; returning false
                // leaves the event unconsumed, so the click and long-click listeners on ll_content
                // still receive it.
                if (event.getAction() == MotionEvent.ACTION_MOVE && canMoved) {
                    wmParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;;
                    wmParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    wmParams.alpha = 10f;
                    // With RIGHT gravity, x is the distance from the right screen edge. For a
                    // 1080px width, a rawX of 900 and 43dp = 129px at density 3, x = 1080 - (900 +
                    // 129) = 51.
                    wmParams.x = DimensionUtil.getWidth(mContext) - ((int) event.getRawX() + DimensionUtil.dpToPx(mContext, 43));

                    // The panel's top is placed 43dp above the finger; with rawY 600 and 43dp =
                    // 129px at density 3, y = 600 - 129 = 471.
                    wmParams.y = (int) event.getRawY() - DimensionUtil.dpToPx(mContext, 43);
                    LogUtils.e("rawx = " + event.getRawX());
                    LogUtils.e("getRawY = " + event.getRawY());

                    // 刷新
                    mWindowManager.updateViewLayout(mFloatLayout, wmParams);
                }
                return false;
            }
        });

        ll_content.setOnClickListener(this);
        // Returning true consumes the long press, so holding the content to drag it does not also
        // fire onClick and restore the buttons on release.
        ll_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                return true;
            }
        });
    }

    /**
     * Appends the unit to the given value, so "35" is shown as "35ms" in the delay label.
     */
    public void setRatio(String ratio) {
        tv_delay.setText(ratio + "ms");
    }

    /**
     * Cases 1 to 3 highlight the matching option with colorPrimary1 and whiten the other two;
     * cases 4 and 5 only change the labels and leave all three options white, and any other value
     * changes nothing.
     */
    public void setDefinitionColorAndText(int definitionIndex) {
        switch (definitionIndex) {
            case 1:
                tv_ratio.setText("流畅");
                tv_ratio_jx.setText("LD");
                tv_definition1.setTextColor(mContext.getColor(R.color.colorPrimary1));
                tv_definition2.setTextColor(mContext.getColor(R.color.common_white));
                tv_definition3.setTextColor(mContext.getColor(R.color.common_white));
                break;
            case 2:
                tv_ratio.setText("标清");
                tv_ratio_jx.setText("SD");
                tv_definition1.setTextColor(mContext.getColor(R.color.common_white));
                tv_definition2.setTextColor(mContext.getColor(R.color.colorPrimary1));
                tv_definition3.setTextColor(mContext.getColor(R.color.common_white));
                break;
            case 3:
                tv_ratio.setText("高清");
                tv_ratio_jx.setText("HD");
                tv_definition1.setTextColor(mContext.getColor(R.color.common_white));
                tv_definition2.setTextColor(mContext.getColor(R.color.common_white));
                tv_definition3.setTextColor(mContext.getColor(R.color.colorPrimary1));
                break;
            case 4:
                tv_ratio.setText("超清");
                tv_ratio_jx.setText("FHD");
                tv_definition1.setTextColor(mContext.getColor(R.color.common_white));
                tv_definition2.setTextColor(mContext.getColor(R.color.common_white));
                tv_definition3.setTextColor(mContext.getColor(R.color.common_white));
                break;
            case 5:
                tv_ratio.setText("蓝光");
                tv_ratio_jx.setText("BD");
                tv_definition1.setTextColor(mContext.getColor(R.color.common_white));
                tv_definition2.setTextColor(mContext.getColor(R.color.common_white));
                tv_definition3.setTextColor(mContext.getColor(R.color.common_white));
                break;
            default:
                break;
        }
    }

    /**
     * The null check makes a second call do nothing; clearing instance as well means the next
     * getInstance builds and adds a new panel.
     */
    public void removeFloat() {
        if (mFloatLayout != null) {
            mWindowManager.removeView(mFloatLayout);
            mFloatLayout = null;
            instance = null;
        }
    }

    /**
     * 显示悬浮窗
     */
    public void ShowFloat() {
        // After removeFloat the layout is null, so this does nothing and does not add the panel
        // back.
        if (mFloatLayout != null) {
            mFloatLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_unfold) {
            ll_quit.setVisibility(View.GONE);
            ll_resolution_ratio.setVisibility(View.GONE);
            iv_unfold.setVisibility(View.GONE);
            canMoved = true;
        } else if (v.getId() == R.id.ll_content) {
            ll_quit.setVisibility(View.VISIBLE);
            ll_resolution_ratio.setVisibility(View.VISIBLE);
            iv_unfold.setVisibility(View.VISIBLE);
            canMoved = false;
        } else if (v.getId() == R.id.ll_quit) {
            if (onYunCallBack != null) {
                onYunCallBack.onQuitClick();
            }
        } else if (v.getId() == R.id.ll_resolution_ratio) {
            // Flips the picker between shown and hidden on each tap of the resolution button.
            if (ratioExpand) {
                ll_ratio_select.setVisibility(View.GONE);
            } else {
                ll_ratio_select.setVisibility(View.VISIBLE);
            }
            ratioExpand = !ratioExpand;
        } else if (v.getId() == R.id.tv_definition1) {
            // Each definition option updates the panel first, then reports the choice, then closes
            // the picker and resets ratioExpand so the next resolution tap opens it again.
            setDefinitionColorAndText(1);
            if (onYunCallBack != null) {
                onYunCallBack.onSelectedDefinition(1);
            }
            ll_ratio_select.setVisibility(View.GONE);
            ratioExpand = false;
        } else if (v.getId() == R.id.tv_definition2) {
            setDefinitionColorAndText(2);
            if (onYunCallBack != null) {
                onYunCallBack.onSelectedDefinition(2);
            }
            ll_ratio_select.setVisibility(View.GONE);
            ratioExpand = false;
        } else if (v.getId() == R.id.tv_definition3) {
            setDefinitionColorAndText(3);
            if (onYunCallBack != null) {
                onYunCallBack.onSelectedDefinition(3);
            }
            ll_ratio_select.setVisibility(View.GONE);
            ratioExpand = false;
        }
    }

    /**
     * Implemented by the host to react to the quit button and to a chosen definition, passed as 1,
     * 2 or 3 from this panel.
     */
    public interface OnYunCallBack {
        void onQuitClick();

        void onSelectedDefinition(int definition);
    }
}
