package com.selroza.commonui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * PopupWindow put together by a Builder: subclasses of the Builder set the layout and its views,
 * callers add dismiss listeners and show it under an anchor view.
 */
public class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private final List<OnDismissListener> mOnDismissListeners;

    private BasePopupWindow(Context context, List<OnDismissListener> listeners) {
        super(context);
        mOnDismissListeners = listeners;
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {
        for (OnDismissListener listener : mOnDismissListeners) {
            listener.onDismiss(this);
        }
    }

    public interface OnDismissListener {
        void onDismiss(BasePopupWindow popupWindow);
    }

    public static class Builder<B extends Builder> {

        private final Context mContext;
        private View mContentView;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private final List<OnDismissListener> mOnDismissListeners = new ArrayList<>();
        private BasePopupWindow mPopupWindow;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int layoutId) {
            // Inflated against a throwaway parent so the root keeps its layout_* attributes.
            return setContentView(LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public View getContentView() {
            return mContentView;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        public Context getContext() {
            return mContext;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        /**
         * Makes this builder (which must be a View.OnClickListener) the click listener of each view.
         */
        public B setOnClickListener(@IdRes int... ids) {
            for (int id : ids) {
                findViewById(id).setOnClickListener((View.OnClickListener) this);
            }
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mOnDismissListeners.add(listener);
            return (B) this;
        }

        /**
         * Shows the popup under anchor. The popup is made on the first show and reused afterwards.
         */
        public BasePopupWindow showAsDropDown(View anchor) {
            if (mPopupWindow == null) {
                mPopupWindow = new BasePopupWindow(mContext, mOnDismissListeners);
                mPopupWindow.setContentView(mContentView);
                // Focusable with a background, so a touch outside or Back closes it.
                mPopupWindow.setFocusable(true);
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            mPopupWindow.setWidth(mWidth);
            mPopupWindow.setHeight(mHeight);
            mPopupWindow.showAsDropDown(anchor);
            return mPopupWindow;
        }

        public void dismiss() {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }
    }
}
