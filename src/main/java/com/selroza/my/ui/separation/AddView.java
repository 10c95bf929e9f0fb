/*
 * Draws a plus sign: two 5-pixel black lines on a light grey square whose height is forced to
 * match its width.
 */
package com.selroza.my.ui.separation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AddView extends View {

    /**
     * Holds two segments as x0,y0,x1,y1 pairs, which is the layout drawLines expects. The first
     * four values are the horizontal bar and the last four are the vertical bar.
     */
    float[] points = new float[8];
    int pWidth;
    int pHeight;

    Paint paint = new Paint();

    public AddView(Context context) {
        super(context);
    }

    public AddView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AddView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.parseColor("#e3e5e8"));
        pWidth = getMeasuredWidth();
        pHeight = getMeasuredHeight();

        // With a width of 100, the horizontal bar runs from (25,50) to (75,50) and the vertical
        // bar from (50,25) to (50,75). Using pWidth for the y centre works only because onMeasure
        // keeps the view square.
        points[0] = pWidth / 4.0F;
        points[1] = pWidth / 2.0F;

        points[2] = pWidth * 3.0F / 4.0F;
        points[3] = points[1];

        points[4] = points[1];
        points[5] = points[0];
        points[6] = points[1];
        points[7] = points[2];

        paint.reset();
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);

        canvas.drawLines(points, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square view: height follows the width spec
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
