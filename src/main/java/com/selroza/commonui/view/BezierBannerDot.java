/*
 * Draws one circle per adapter page, centred horizontally, with the selected page's circle in
 * white. Nothing is drawn until attachToViewpager is called. That call records the current page
 * and registers the view as a page listener, after which onPageSelected moves the highlight and
 * redraws.
 */
package com.selroza.commonui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page dots under a ViewPager: one dot per page, the current page's dot filled in white and the
 * others grey.
 */
public class BezierBannerDot extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int current;

    public BezierBannerDot(Context context) {
        super(context);
    }

    public BezierBannerDot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToViewpager(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        // Each dot's diameter equals the view height, and the gap equals one diameter. With height
        // 10 and 3 pages the row is 3*10 + 2*10 = 50 px wide. In a 100 px view the first centre is
        // at 25 + 5 = 30, and the next two are at 50 and 70.
        float radius = getHeight() / 2f;
        float gap = radius * 2;
        float width = count * radius * 2 + (count - 1) * gap;
        float x = (getWidth() - width) / 2f + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x, radius, radius, paint);
            x += radius * 2 + gap;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
