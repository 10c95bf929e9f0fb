/*
 * Draws a bar of one to five text tabs with a sliding indicator view and an optional count badge
 * on the second tab. The constructor reads styled attributes, inflates the layout, binds child
 * views in findView and styles tab 1 as selected in initView. onMeasure records the bar width, and
 * a one-shot layout listener uses it to size and place the indicator; the same width drives the
 * indicator offsets. Taps (onClick) and programmatic selection (onSelect) share mCurrentIndex:
 * each restyles the texts through changeState, notifies the listener with a 1-based index and
 * animates the indicator from the old offset to the new one.
 */
package com.selroza.commonui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroza.commonui.R;

/**
 * Implements OnClickListener so all five tab containers share one handler, which tells them apart
 * by view id.
 */
public class CustomTabBar extends LinearLayout implements View.OnClickListener {
    /**
     * Holds up to five labels; only the first mTabSize entries are filled from attributes, the
     * rest stay null.
     */
    private String[] mTexts = new String[5];
    private int mSelectedTextColor;
    private int mTextColor;
    private int tab_background;
    /**
     * Sizes are in pixels as returned by getDimension and are applied with COMPLEX_UNIT_PX, so the
     * fallbacks 14 and 16 are raw pixels.
     */
    private float mTextSize;
    private float mSelectTextSize;
    /**
     * 1-based index of the selected tab; it starts at 1 to match initView, which styles tab 1 as
     * selected.
     */
    private int mCurrentIndex = 1;

    private Context mContext;
    private View view;

    /**
     * Number of visible tabs, expected 1 to 5; it also divides the bar width when placing and
     * moving the indicator.
     */
    private int mTabSize;


    private FrameLayout tabbar_fl;
    private RelativeLayout tabLl1;
    private RelativeLayout tabLl2;
    private RelativeLayout tabLl3;
    private RelativeLayout tabLl4;
    private RelativeLayout tabLl5;

    private TextView tabTv1;
    private TextView tabTv2;
    private TextView tabTv3;
    private TextView tabTv4;
    private TextView tabTv5;

    private TextView tab_tv_2_count;
    /**
     * Read from attributes; when true the badge is shown and its colors follow the selected tab.
     */
    private Boolean isShowCount;

    /**
     * The indicator; its width and left margin are set once after layout, and its horizontal
     * position then changes only through translate animations.
     */
    private View tabIv1;
    /**
     * Fixed indicator width in pixels; 0 means the indicator takes the width of the first tab's
     * text.
     */
    private float mTabIndicatorWidth;
    private int leftMargin;
    /**
     * Width from the latest onMeasure; read by the layout listener and by every offset
     * computation.
     */
    private int parentViewWidth;
    /**
     * Indicator offsets in pixels, before and after a selection change, measured from the
     * leftMargin position.
     */
    private int xPreCoordinate;
    private int xAfterCoordiname;
    private Drawable mDrawable;
    /**
     * True only while onClick runs, so a call to onSelect made from the listener during a click
     * returns at once.
     */
    private boolean clickFlag = false;
    private static String TAG = "CustomTabBar";

    public void setOnTabCLickListener(OnTabCLickListener onTabCLickListener) {
        this.onTabCLickListener = onTabCLickListener;
    }

    private OnTabCLickListener onTabCLickListener;

    /**
     * Only stores the colors; the texts change at the next changeState, that is, the next click or
     * onSelect.
     */
    public void setTextColor(int selectedColor, int unSelectedColor) {
        mTextColor = unSelectedColor;
        mSelectedTextColor = selectedColor;
    }

    /**
     * This stores the drawable and applies it to the indicator when the child views are bound.
     */
    public void setTabImg(int drawable) {
        mDrawable = getResources().getDrawable(drawable);
        // The drawable is applied at once when the indicator is already bound; mDrawable keeps it
        // in either case.
        if (tabIv1 != null) {
            tabIv1.setBackground(mDrawable);
        }
    }

    /**
     * The AttributeSet constructor inflates the layout and binds the child views. This
     * constructor and the three-argument one go through it.
     */
    public CustomTabBar(Context context) {
        this(context, null);
    }

    public CustomTabBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        // With attachToRoot true, inflate returns this bar itself, so the later lookups search the
        // whole bar.
        view = LayoutInflater.from(context).inflate(R.layout.tabbar, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTabBar);
        // The tab count falls back to 2 when the attribute is absent.
        mTabSize = typedArray.getInt(6, 2);
        mTextColor = typedArray.getColor(12, Color.WHITE);
        mSelectedTextColor = typedArray.getColor(3, Color.WHITE);
        tab_background = typedArray.getColor(0, Color.BLACK);
        mTextSize = typedArray.getDimension(14, 14);
        mSelectTextSize = typedArray.getDimension(4, 16);
        mTabIndicatorWidth = typedArray.getDimension(2, 0);
        mDrawable = typedArray.getDrawable(1);
        isShowCount = typedArray.getBoolean(5, false);
        // Reads one label per tab; any count other than 1 to 4 reads all five labels.
        if (mTabSize == 1) {
            mTexts[0] = typedArray.getString(7);
        } else if (mTabSize == 2) {
            mTexts[0] = typedArray.getString(7);
            mTexts[1] = typedArray.getString(8);
        } else if (mTabSize == 3) {
            mTexts[0] = typedArray.getString(7);
            mTexts[1] = typedArray.getString(8);
            mTexts[2] = typedArray.getString(9);
        } else if (mTabSize == 4) {
            mTexts[0] = typedArray.getString(7);
            mTexts[1] = typedArray.getString(8);
            mTexts[2] = typedArray.getString(9);
            mTexts[3] = typedArray.getString(10);
        } else {
            mTexts[0] = typedArray.getString(7);
            mTexts[1] = typedArray.getString(8);
            mTexts[2] = typedArray.getString(9);
            mTexts[3] = typedArray.getString(10);
            mTexts[4] = typedArray.getString(11);
        }

        // Attributes must be read first because findView checks isShowCount and initView uses the
        // colors, sizes, labels and drawable; initView in turn needs the views that findView
        // binds.
        findView();
        initView();

        // Recycled only after every attribute read, since a TypedArray must not be read after
        // recycle.
        typedArray.recycle();
    }

    /**
     * defStyleAttr is ignored, so styling comes only from the attribute set.
     */
    public CustomTabBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet);
    }

    //取到View的Size参数，方便设定位置
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring is left to LinearLayout; only the width is kept.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);//测量模式
        int width = MeasureSpec.getSize(widthMeasureSpec);//测量值

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);//测量模式
        int height = MeasureSpec.getSize(heightMeasureSpec);//测量值
        // Each measure pass overwrites the width, so later offsets use the latest value.
        parentViewWidth = width;

    }

    /**
     * 得到所有View
     **/
    private void findView() {
        if (view != null) {
            tabbar_fl = view.findViewById(R.id.tabbar_fl);
            tabLl1 = view.findViewById(R.id.tab_ll_1);
            // Each tab container routes its clicks to onClick.
            tabLl1.setOnClickListener(this);
            tabLl2 = view.findViewById(R.id.tab_ll_2);
            tabLl2.setOnClickListener(this);
            tabLl3 = view.findViewById(R.id.tab_ll_3);
            tabLl3.setOnClickListener(this);
            tabLl4 = view.findViewById(R.id.tab_ll_4);
            tabLl4.setOnClickListener(this);
            tabLl5 = view.findViewById(R.id.tab_ll_5);
            tabLl5.setOnClickListener(this);
            tabTv1 = view.findViewById(R.id.tab_tv_1);
            tabTv2 = view.findViewById(R.id.tab_tv_2);
            tabTv3 = view.findViewById(R.id.tab_tv_3);
            tabTv4 = view.findViewById(R.id.tab_tv_4);
            tabTv5 = view.findViewById(R.id.tab_tv_5);
            tabIv1 = view.findViewById(R.id.tab_iv_1);
            //tabIv1的宽度大小为字体的宽度大小
            tabTv1.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        // Runs after a layout pass, when tabTv1 has a width and onMeasure has
                        // stored parentViewWidth, both of which the margin formula needs.
                        @SuppressWarnings("deprecation")
                        @Override
                        public void onGlobalLayout() {
                            // 这里移除掉该监听器，否则监听函数会被多次触发
                            tabTv1.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                            // The cast requires the indicator's parent to be a FrameLayout.
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tabIv1
                                    .getLayoutParams();
                            if (mTabIndicatorWidth == 0) {
                                // Splits the free width into 2*mTabSize equal gaps, one on each
                                // side of every tab, and starts the indicator after the first gap;
                                // for example, width 1080, 3 tabs and text width 120 give (1080 -
                                // 360) / 6 = 120.
                                leftMargin = (parentViewWidth - mTabSize * tabTv1.getWidth())
                                        / (mTabSize * 2); //均分了所有空白空间
                                lp.width = tabTv1.getWidth();//根据字体宽度设定tabIv1宽度
                            } else {
                                // The same split uses the fixed indicator width instead; for
                                // example, width 1080, 4 tabs and 90 px give (1080 - 360) / 8 =
                                // 90.
                                leftMargin = ((int) (parentViewWidth - mTabSize * mTabIndicatorWidth))
                                        / (mTabSize * 2);
                                lp.width = (int) mTabIndicatorWidth;
                            }

                            // Animation offsets are later applied on top of this margin.
                            lp.leftMargin = leftMargin;
                            tabIv1.setLayoutParams(lp);
                        }
                    });
            // The badge is only made visible here; when isShowCount is false it keeps the
            // visibility the layout declares.
            tab_tv_2_count = view.findViewById(R.id.tab_tv_2_count);
            if (isShowCount) {
                tab_tv_2_count.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        tabbar_fl.setBackgroundColor(tab_background);
        // All five texts get the normal size first, and the switch below then enlarges only tab 1.
        tabTv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        tabTv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        tabTv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        tabTv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        tabTv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        // Only tab 1 is made bold here; the other tabs keep the layout's typeface until
        // changeState runs.
        tabTv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Each case hides the containers beyond mTabSize, sets the labels and styles tab 1 as
        // selected; any other count leaves every container visible and sets no labels, colors or
        // indicator drawable.
        switch (mTabSize) {
            case 1:
                tabLl2.setVisibility(GONE);
                tabLl3.setVisibility(GONE);
                tabLl4.setVisibility(GONE);
                tabLl5.setVisibility(GONE);

                // A null drawable from attributes leaves the indicator with no background.
                tabIv1.setBackground(mDrawable);

                tabTv1.setText(mTexts[0]);

                tabTv1.setTextColor(mSelectedTextColor);

                tabTv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectTextSize);

                break;
            case 2:
                tabLl3.setVisibility(GONE);
                tabLl4.setVisibility(GONE);
                tabLl5.setVisibility(GONE);

                tabIv1.setBackground(mDrawable);

                tabTv1.setText(mTexts[0]);
                tabTv2.setText(mTexts[1]);

                tabTv1.setTextColor(mSelectedTextColor);
                tabTv2.setTextColor(mTextColor);

                tabTv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectTextSize);

                break;
            case 3:
                tabLl4.setVisibility(GONE);
                tabLl5.setVisibility(GONE);

                tabIv1.setBackground(mDrawable);

                tabTv1.setText(mTexts[0]);
                tabTv2.setText(mTexts[1]);
                tabTv3.setText(mTexts[2]);

                tabTv1.setTextColor(mSelectedTextColor);
                tabTv2.setTextColor(mTextColor);
                tabTv3.setTextColor(mTextColor);

                tabTv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectTextSize);

                break;
            case 4:
                tabLl5.setVisibility(GONE);

                tabIv1.setBackground(mDrawable);

                tabTv1.setText(mTexts[0]);
                tabTv2.setText(mTexts[1]);
                tabTv3.setText(mTexts[2]);
                tabTv4.setText(mTexts[3]);

                tabTv1.setTextColor(mSelectedTextColor);
                tabTv2.setTextColor(mTextColor);
                tabTv3.setTextColor(mTextColor);
                tabTv4.setTextColor(mTextColor);

                tabTv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectTextSize);

                break;
            case 5:
                tabIv1.setBackground(mDrawable);

                tabTv1.setText(mTexts[0]);
                tabTv2.setText(mTexts[1]);
                tabTv3.setText(mTexts[2]);
                tabTv4.setText(mTexts[3]);
                tabTv5.setText(mTexts[4]);

                tabTv1.setTextColor(mSelectedTextColor);
                tabTv2.setTextColor(mTextColor);
                tabTv3.setTextColor(mTextColor);
                tabTv4.setTextColor(mTextColor);
                tabTv5.setTextColor(mTextColor);

                tabTv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectTextSize);
                break;
            default:
                break;
        }

    }

    /**
     * Sets only the badge text; its visibility was settled in findView from the attribute.
     */
    public void setShowCount(String count) {
        tab_tv_2_count.setText(count);
    }

    @Override
    public void onClick(View view) {
        // Set before the listener runs and cleared at the end of this method, so onSelect calls
        // made synchronously from onTabClick are ignored.
        clickFlag = true;
        // The old offset is half a tab slot times (2*index - 2), which is one slot width per tab;
        // for example, width 1080 with 3 tabs, leaving tab 2 gives (1080 / 6) * 2 = 360, and
        // integer division truncates the slot width.
        xPreCoordinate = (parentViewWidth / (2 * mTabSize)) * (2 * mCurrentIndex - 2);//前一个X轴坐标
        // Every tab other than tab 2 resets the badge. The badge turns red only while tab 2 is
        // selected.
        switch (view.getId()) {
            case R.id.tab_ll_1:
                mCurrentIndex = 1;
                if (isShowCount) {
                    tab_tv_2_count.setBackgroundResource(R.drawable.gray_bg);
                    tab_tv_2_count.setTextColor(mContext.getResources().getColor(R.color.common_gray_2));
                }

                break;
            case R.id.tab_ll_2:
                mCurrentIndex = 2;
                if (isShowCount) {
                    tab_tv_2_count.setBackgroundResource(R.drawable.red_bg11);
                    tab_tv_2_count.setTextColor(mContext.getResources().getColor(R.color.common_white));
                }

                break;
            case R.id.tab_ll_3:
                mCurrentIndex = 3;
                if (isShowCount) {
                    tab_tv_2_count.setBackgroundResource(R.drawable.gray_bg);
                    tab_tv_2_count.setTextColor(mContext.getResources().getColor(R.color.common_gray_2));
                }

                break;
            case R.id.tab_ll_4:
                mCurrentIndex = 4;
                if (isShowCount) {
                    tab_tv_2_count.setBackgroundResource(R.drawable.gray_bg);
                    tab_tv_2_count.setTextColor(mContext.getResources().getColor(R.color.common_gray_2));
                }
                break;
            case R.id.tab_ll_5:
                mCurrentIndex = 5;
                if (isShowCount) {
                    tab_tv_2_count.setBackgroundResource(R.drawable.gray_bg);
                    tab_tv_2_count.setTextColor(mContext.getResources().getColor(R.color.common_gray_2));
                }
                break;
            default:
                break;
        }
        // Texts are restyled before the listener is notified, so the listener sees the new
        // selection already drawn.
        changeState();
        if (onTabCLickListener != null) {
            // Fires even when the tapped tab was already selected.
            onTabCLickListener.onTabClick(mCurrentIndex);
        }
        // Same formula with the new index; for example, tab 3 of 3 on width 1080 gives 180 * 4 =
        // 720.
        xAfterCoordiname = (parentViewWidth / (2 * mTabSize)) * (2 * mCurrentIndex - 2);//此次点击后的X轴坐标
        // Tapping the selected tab again gives equal offsets, so no animation runs.
        if (xPreCoordinate != xAfterCoordiname) {
            Matrix matrix = new Matrix();
            matrix.postTranslate(0, 0);//此处xPreCoordinate+leftMargin才是真实的左边界距离，下次还需用作前一个X轴坐标使用。
            // Moves from the old offset to the new one relative to the laid-out position;
            // fillAfter holds the indicator at the end, which matches the start offset the next
            // change computes from mCurrentIndex.
            TranslateAnimation translateAnimation = new TranslateAnimation(xPreCoordinate, xAfterCoordiname, 0, 0);
            translateAnimation.setDuration(500);//动画时间
            translateAnimation.setFillAfter(true);
            tabIv1.startAnimation(translateAnimation);
        }
        clickFlag = false;
    }

    /**
     * 改变状态
     */
    private void changeState() {
        // Sets the color, size and weight of all five texts, hidden ones included, so the
        // previously selected tab is reset; indices outside 1 to 5 change nothing.
        switch (mCurrentIndex) {
            case 1:
                tabTv1.setTextColor(mSelectedTextColor);
                tabTv2.setTextColor(mTextColor);
                tabTv3.setTextColor(mTextColor);
                tabTv4.setTextColor(mTextColor);
                tabTv5.setTextColor(mTextColor);

                tabTv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectTextSize);
                tabTv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);

                tabTv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 2:
                tabTv1.setTextColor(mTextColor);
                tabTv2.setTextColor(mSelectedTextColor);
                tabTv3.setTextColor(mTextColor);
                tabTv4.setTextColor(mTextColor);
                tabTv5.setTextColor(mTextColor);

                tabTv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectTextSize);
                tabTv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);

                tabTv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 3:
                tabTv1.setTextColor(mTextColor);
                tabTv2.setTextColor(mTextColor);
                tabTv3.setTextColor(mSelectedTextColor);
                tabTv4.setTextColor(mTextColor);
                tabTv5.setTextColor(mTextColor);

                tabTv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectTextSize);
                tabTv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);

                tabTv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 4:
                tabTv1.setTextColor(mTextColor);
                tabTv2.setTextColor(mTextColor);
                tabTv3.setTextColor(mTextColor);
                tabTv4.setTextColor(mSelectedTextColor);
                tabTv5.setTextColor(mTextColor);

                tabTv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectTextSize);
                tabTv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);

                tabTv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTv5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 5:
                tabTv1.setTextColor(mTextColor);
                tabTv2.setTextColor(mTextColor);
                tabTv3.setTextColor(mTextColor);
                tabTv4.setTextColor(mTextColor);
                tabTv5.setTextColor(mSelectedTextColor);

                tabTv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tabTv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectTextSize);

                tabTv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            default:
                break;
        }
    }

    /**
     * index is 0-based here, unlike mCurrentIndex and the listener argument, so onSelect(0)
     * selects tab 1 and reports 1.
     */
    public void onSelect(int index) {
        if (clickFlag) return;//正在执行点击效果时，onSelect取消执行
        xPreCoordinate = (parentViewWidth / (2 * mTabSize)) * (2 * mCurrentIndex - 2);//前一个X轴坐标
        // An index outside 0 to 4 keeps mCurrentIndex, yet the current tab is still restyled and
        // reported, and no animation runs.
        switch (index) {
            case 0:
                mCurrentIndex = 1;
                // Badge colors follow the same rule as in onClick: red with white text only for
                // the second tab.
                if (isShowCount) {
                    tab_tv_2_count.setBackgroundResource(R.drawable.gray_bg);
                    tab_tv_2_count.setTextColor(mContext.getResources().getColor(R.color.common_gray_2));
                }

                break;
            case 1:
                mCurrentIndex = 2;
                if (isShowCount) {
                    tab_tv_2_count.setBackgroundResource(R.drawable.red_bg11);
                    tab_tv_2_count.setTextColor(mContext.getResources().getColor(R.color.common_white));
                }

                break;
            case 2:
                mCurrentIndex = 3;
                if (isShowCount) {
                    tab_tv_2_count.setBackgroundResource(R.drawable.gray_bg);
                    tab_tv_2_count.setTextColor(mContext.getResources().getColor(R.color.common_gray_2));
                }

                break;
            case 3:
                mCurrentIndex = 4;
                if (isShowCount) {
                    tab_tv_2_count.setBackgroundResource(R.drawable.gray_bg);
                    tab_tv_2_count.setTextColor(mContext.getResources().getColor(R.color.common_gray_2));
                }
                break;
            case 4:
                mCurrentIndex = 5;
                if (isShowCount) {
                    tab_tv_2_count.setBackgroundResource(R.drawable.gray_bg);
                    tab_tv_2_count.setTextColor(mContext.getResources().getColor(R.color.common_gray_2));
                }
                break;
            default:
                break;
        }
        changeState();
        if (onTabCLickListener != null) {
            onTabCLickListener.onTabClick(mCurrentIndex);
        }

        xAfterCoordiname = (parentViewWidth / (2 * mTabSize)) * (2 * mCurrentIndex - 2);//此次点击后的X轴坐标
        // Animated the same way as a click; an unchanged selection skips the animation.
        if (xPreCoordinate != xAfterCoordiname) {
            Matrix matrix = new Matrix();
            matrix.postTranslate(0, 0);//tabIv1此处xPreCoordinate+leftMargin才是真实左边界距离
            TranslateAnimation translateAnimation = new TranslateAnimation(xPreCoordinate, xAfterCoordiname, 0, 0);
            translateAnimation.setDuration(500);//动画时间
            translateAnimation.setFillAfter(true);
            tabIv1.startAnimation(translateAnimation);
        }
    }

    /**
     * Returns the 1-based index, the same value as getCurrentIndex.
     */
    public int getSelected() {
        return mCurrentIndex;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    /**
     * index is the 1-based tab index, whether the change came from a click or from onSelect.
     */
    public interface OnTabCLickListener {
        /**
         * Called once per click or onSelect, after the texts are restyled and before the indicator
         * animation starts.
         */
        void onTabClick(int index);
    }
}
