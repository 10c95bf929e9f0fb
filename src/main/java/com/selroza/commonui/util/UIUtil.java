/*
 * Pushes a view below the status bar by setting its top margin, with one method for each parent
 * layout type, and adds coloured welfare labels to a row. The status bar height is read from the
 * platform dimen resource "status_bar_height". Each margin method casts the view's layout params
 * to its parent's class, so it only works on a view that already sits in that kind of layout.
 */
package com.selroza.commonui.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selroza.commonui.R;
import com.box.util.DimensionUtil;

/**
 * View helpers: push a view below the status bar, and add a coloured welfare word to a row.
 */
public class UIUtil {
    /**
     * 获得状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // If the resource is absent, getIdentifier returns 0, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public static void setViewFitsSystemWindowsF(View view, Context context, int dp){
        view.getParent();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        // The old margin is replaced by the bar height plus dp converted by DimensionUtil; for
        // example, a 63 px bar and a 30 px dp value give a 93 px margin.
        layoutParams.topMargin = getStatusBarHeight(context)+ DimensionUtil.dpToPx(context,dp);
        view.setLayoutParams(layoutParams);
    }


    public static void setViewFitsSystemWindowsL(View view, Context context){
        view.getParent();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // The margin is set, not added, so repeated calls leave one bar height.
        layoutParams.topMargin = getStatusBarHeight(context);
        view.setLayoutParams(layoutParams);
    }

    public static void setViewFitsSystemWindowsR(View view, Context context){
        view.getParent();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = getStatusBarHeight(context);
        view.setLayoutParams(layoutParams);
    }

    public static void setViewFitsSystemWindowsC(View view, Context context){
        view.getParent();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // This method adds to the existing margin, so each call moves the view down again; a 20 px
        // margin with a 63 px bar becomes 83 px.
        layoutParams.topMargin += getStatusBarHeight(context);
        view.setLayoutParams(layoutParams);
    }

    public static void addBenefitWord(Context context, int index, String benefit, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_game_welfare, null);
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(benefit);
        int color = R.color.game_lable_blue;
        int bgRes = R.drawable.bule_bg2;
        // Colours cycle blue, red, yellow by index, so index 4 gives red; a negative index leaves
        // a negative remainder, matches no case and stays blue.
        switch (index % 3) {
            case 0:
                color = R.color.game_lable_blue;
                bgRes = R.drawable.bule_bg2;
                break;
            case 1:
                color = R.color.game_lable_red;
                bgRes = R.drawable.red_bg1;
                break;
            case 2:
                color = R.color.game_lable_yellow;
                bgRes = R.drawable.yellow_bg1;
                break;
        }
        textView.setBackgroundResource(bgRes);
        textView.setTextColor(context.getResources().getColor(color));
        (viewGroup).addView(textView);
        // These params come from the row after addView, so viewGroup must be a LinearLayout; the
        // 10 is in pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.rightMargin = 10;
        textView.setLayoutParams(layoutParams);
    }
}
