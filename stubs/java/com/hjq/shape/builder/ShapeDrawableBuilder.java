// Stand-in for hjq ShapeView's ShapeDrawableBuilder: collects fill, gradient, corners and stroke and sets them as a GradientDrawable background.
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View view;

    private int solidColor;
    private int[] solidGradientColors;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    private int strokeColor;
    private int strokeWidth;

    /** Starts from the view's current background (layout attributes of the library are not read). */
    public ShapeDrawableBuilder(View view) {
        this.view = view;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) background).getColor();
        } else if (background instanceof GradientDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            GradientDrawable drawable = (GradientDrawable) background;
            ColorStateList color = drawable.getColor();
            if (color != null) {
                solidColor = color.getDefaultColor();
            }
            solidGradientColors = drawable.getColors();
            float[] radii = drawable.getCornerRadii();
            if (radii != null && radii.length == 8) {
                topLeftRadius = radii[0];
                topRightRadius = radii[2];
                bottomRightRadius = radii[4];
                bottomLeftRadius = radii[6];
            } else {
                setRadius(drawable.getCornerRadius());
            }
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        this.solidColor = color;
        this.solidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        this.solidGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        topLeftRadius = radius;
        topRightRadius = radius;
        bottomLeftRadius = radius;
        bottomRightRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setTopLeftRadius(float radius) {
        topLeftRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setTopRightRadius(float radius) {
        topRightRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomLeftRadius(float radius) {
        bottomLeftRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomRightRadius(float radius) {
        bottomRightRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (solidGradientColors != null && solidGradientColors.length > 1) {
            // The gradient is fixed to run left to right in this stub, whereas the library lets
            // the direction be chosen.
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(solidGradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius});
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }
}
