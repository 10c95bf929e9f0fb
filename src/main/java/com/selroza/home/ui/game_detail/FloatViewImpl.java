/*
 * Shows a single floating control panel over the app window. The panel displays a delay reading
 * and a definition label, and can be collapsed into a draggable handle. getInstance builds the
 * panel once and adds it to the WindowManager. Later calls return the same object and ignore their
 * arguments until removeFloat clears it. Window params, the manager and the root layout are
 * static, and the touch listener reuses them for every drag update. User actions reach the owner
 * only through OnYunCallBack: quit, or one of three definitions.
 */
package com.selroza.home.ui.game_detail;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroza.home.R;
import com.box.util.DimensionUtil;
import com.box.util.LogUtils;

public class FloatViewImpl implements View.OnClickListener {

    /**
     * Static and reused: drag moves overwrite x and y in place and then call updateViewLayout with
     * this same object.
     */
    private static WindowManager.LayoutParams wmParams;
    protected static final String TAG = "FloatView";
    private Context mContext;
    private LayoutInflater inflater;
    private static WindowManager mWindowManager;
    /**
     * Null after removeFloat. It acts as the "still attached" check for removeFloat and ShowFloat.
     */
    private static LinearLayout mFloatLayout;
    private LinearLayout ll_content;
    private LinearLayout ll_quit;
    private LinearLayout ll_resolution_ratio;
    private LinearLayout ll_delay;
    private ImageView iv_unfold;
    /**
     * True only while collapsed. The drag handler moves the window only in this state.
     */
    private Boolean canMoved = false;
    /**
     * Tracks whether the definition picker is open, so ll_resolution_ratio toggles it.
     */
    private Boolean ratioExpand = false;
    private TextView tv_delay;
    private TextView tv_ratio;
    private TextView tv_ratio_jx;
    private LinearLayout ll_ratio_select;
    private OnYunCallBack onYunCallBack;
    private TextView tv_definition1;
    private TextView tv_definition2;
    private TextView tv_definition3;

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile FloatViewImpl instance = null;

    private FloatViewImpl(Context context, int definition) {
        mContext = context;
        createFloatView(definition);
    }

    /**
     * context and definition are used only on the first call after creation or removal. To change
     * the label later, call setDefinitionColorAndText.
     */
    public static FloatViewImpl getInstance(Context context, int definition) {
        if (instance == null) {
            synchronized (FloatViewImpl.class) {
                if (instance == null) {
                    instance = new FloatViewImpl(context, definition);
                }
            }
        }
        return instance;
    }

    public void setOnYunCallBack(OnYunCallBack onYunCallBack) {
        this.onYunCallBack = onYunCallBack;
    }

    /**
     * Order matters. Params are filled in before addView reads them, and init must find the text
     * views before setDefinitionColorAndText writes to them; otherwise those fields are still
     * null.
     */
    private void createFloatView(int definition) {
        wmParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Log.e(TAG, "mWindowManager--->" + mWindowManager);

        // 设置window type
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        // 设置图片格式，效果为背景透明
        wmParams.format = PixelFormat.RGBA_8888;

        // 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可見窗口的操作）
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // 设置x、y初始值，相对于gravity
        wmParams.x = 20;
        // With TOP|RIGHT gravity, x counts leftward from the right edge and y downward from the
        // top, giving 20px and 50px from the top-right corner.
        wmParams.y = 50;

        // 设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //获取浮动窗口视图所在布局
        mFloatLayout = (LinearLayout) inflater.inflate(R.layout.yun_float_view, null);
        // 停靠在右上角
        wmParams.gravity = Gravity.TOP | Gravity.RIGHT;

        //添加mFloatLayout
        mWindowManager.addView(mFloatLayout, wmParams);
        // Views are looked up after the layout is attached, and click listeners are set on each
        // control handled in onClick.
        init();
        setDefinitionColorAndText(definition);
    }

    private void init() {
        ll_content = mFloatLayout.findViewById(R.id.ll_content);
        ll_quit = mFloatLayout.findViewById(R.id.ll_quit);
        ll_quit.setOnClickListener(this);
        ll_resolution_ratio = mFloatLayout.findViewById(R.id.ll_resolution_ratio);
        ll_resolution_ratio.setOnClickListener(this);
        ll_delay = mFloatLayout.findViewById(R.id.ll_delay);
        iv_unfold = mFloatLayout.findViewById(R.id.iv_unfold);
        iv_unfold.setOnClickListener(this);
        tv_delay = mFloatLayout.findViewById(R.id.tv_delay);
        tv_ratio = mFloatLayout.findViewById(R.id.tv_ratio);
        tv_ratio_jx = mFloatLayout.findViewById(R.id.tv_ratio_jx);
        ll_ratio_select = mFloatLayout.findViewById(R.id.ll_ratio_select);
        tv_definition1 = mFloatLayout.findViewById(R.id.tv_definition1);
        tv_definition2 = mFloatLayout.findViewById(R.id.tv_definition2);
        tv_definition3 = mFloatLayout.findViewById(R.id.tv_definition3);
        tv_definition1.setOnClickListener(this);
        tv_definition2.setOnClickListener(this);
        tv_definition3.setOnClickListener(this);

        //主动测量view的宽高
        mFloatLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));


        // Action 2 is MotionEvent.ACTION_MOVE. Returning false leaves the event to the view, so
        // the click and long-click listeners below still run.
        ll_content.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == 2){
                    if(canMoved == true){
                        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        wmParams.alpha = (float) 10.0;
                        // Keeps the finger about 43dp inside the panel. Example: width 1080, 43dp
                        // = 129px at density 3, rawX 900 gives x = 1080 - (900 + 129) = 51 from
                        // the right edge.
                        wmParams.x = DimensionUtil.getWidth(mContext)-((int)event.getRawX()+DimensionUtil.dpToPx(mContext,43));
                        // Keeps the finger 43dp below the panel's top. Example: rawY 600 at
                        // density 3 gives 600 - 129 = 471.
                        wmParams.y = (int) event.getRawY() - DimensionUtil.dpToPx(mContext,43);
                        LogUtils.d("rawx = "+event.getRawX() );
                        LogUtils.d("getRawY = "+event.getRawY() );
                        mWindowManager.updateViewLayout(mFloatLayout, wmParams);
                    }

                }
                return false;
            }
        });
        // A tap on the content area expands the panel and ends drag mode, as handled in onClick.
        ll_content.setOnClickListener(this);
        //消费长按事件
        ll_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    /**
     * Writes to the delay label with an "ms" suffix; for example, "35" shows "35ms".
     */
    public void setRatio(String ratio){
        tv_delay.setText(ratio+"ms");
    }

    /**
     * Values 1–3 set the label and highlight the matching picker option. Values 4 and 5 set the
     * label and leave all three options white. Any other value changes nothing.
     */
    public void setDefinitionColorAndText(int definition) {
        switch (definition) {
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
        }
    }

    /**
     * 删除悬浮窗口
     */
    public void removeFloat() {
        // Clearing instance lets the next getInstance build and attach a new panel. A second call
        // finds mFloatLayout null and does nothing.
        if (mFloatLayout != null) {
            mWindowManager.removeView(mFloatLayout);
            mFloatLayout = null;
            instance = null;
        }
    }

    public void ShowFloat() {
        if (mFloatLayout != null)
            mFloatLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Collapsing hides quit, definition and unfold, leaving the content area as a handle that
        // the touch listener can drag.
        if (v.getId() == R.id.iv_unfold){
            ll_quit.setVisibility(View.GONE);
            ll_resolution_ratio.setVisibility(View.GONE);
            iv_unfold.setVisibility(View.GONE);
            canMoved = true;
        }else if (v.getId() == R.id.ll_content){
            ll_quit.setVisibility(View.VISIBLE);
            ll_resolution_ratio.setVisibility(View.VISIBLE);
            iv_unfold.setVisibility(View.VISIBLE);
            canMoved = false;
        }else if (v.getId() == R.id.ll_quit){
            if (onYunCallBack != null)
                onYunCallBack.onQuitClick();
        }else if (v.getId() == R.id.ll_resolution_ratio){
            // Flips the picker between shown and hidden, and keeps ratioExpand in step with it.
            if (ratioExpand){
                ll_ratio_select.setVisibility(View.GONE);
            }else {
                ll_ratio_select.setVisibility(View.VISIBLE);
            }
            ratioExpand = !ratioExpand;
        }else if (v.getId() == R.id.tv_definition1){
            // Each option updates the labels, tells the callback, and closes the picker. Resetting
            // ratioExpand means the next ll_resolution_ratio tap opens the picker again.
            setDefinitionColorAndText(1);
            if (onYunCallBack != null)
                onYunCallBack.onSelectedDefinition(1);
            ll_ratio_select.setVisibility(View.GONE);
            ratioExpand = false;
        }else if (v.getId() == R.id.tv_definition2){
            setDefinitionColorAndText(2);
            if (onYunCallBack != null)
                onYunCallBack.onSelectedDefinition(2);
            ll_ratio_select.setVisibility(View.GONE);
            ratioExpand = false;
        }else if (v.getId() == R.id.tv_definition3){
            setDefinitionColorAndText(3);
            if (onYunCallBack != null)
                onYunCallBack.onSelectedDefinition(3);
            ll_ratio_select.setVisibility(View.GONE);
            ratioExpand = false;
        }
    }


    /**
     * Implemented by the owner to react to quit, and to the definition chosen: 1, 2 or 3.
     */
    public interface OnYunCallBack{
        void onQuitClick();
        void onSelectedDefinition(int definition);
    }

}
