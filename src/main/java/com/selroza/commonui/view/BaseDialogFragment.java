/*
 * Shows a dialog fragment whose window comes from a Builder the caller fills in. show creates a
 * new fragment, links it to the builder and adds it with the builder's class name as tag. When the
 * fragment asks for its dialog, the builder makes a Dialog in MyDialogStyle that holds the content
 * view, placed by the chosen gravity. The builder keeps the last fragment so dismiss and
 * setCancelable can reach it. A content view must be set before show, setText or findViewById,
 * since they read it directly.
 */
package com.selroza.commonui.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.selroza.commonui.R;

/**
 * Dialog fragment whose content is put together by a Builder: subclasses of the Builder set the
 * layout and its views, callers call show().
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Only Builder.show sets this field, and it is not kept in the fragment's saved state, so a
     * fragment recreated by the system has none.
     */
    private Builder<?> mBuilder;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (mBuilder == null) {
            // Rebuilt by the system without its builder: there is nothing to show, so close it.
            dismissAllowingStateLoss();
            // A default dialog is still returned because onCreateDialog must not return null.
            return super.onCreateDialog(savedInstanceState);
        }
        return mBuilder.createDialog();
    }

    /**
     * B is the concrete builder type, so the chained setters return it and subclass methods stay
     * reachable.
     */
    public static class Builder<B extends Builder> {

        private final FragmentActivity mActivity;
        private View mContentView;
        private int mGravity = Gravity.CENTER;
        private boolean mCancelable = true;
        private BaseDialogFragment mDialogFragment;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public B setContentView(@LayoutRes int layoutId) {
            // Inflated against a throwaway parent so the root keeps its layout_* attributes.
            return setContentView(LayoutInflater.from(mActivity).inflate(layoutId, new FrameLayout(mActivity), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        /**
         * Where the window sits; TOP and BOTTOM windows take the full width.
         */
        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            // A dialog already shown takes the new value at once; before show, the value is
            // applied inside show.
            if (mDialogFragment != null) {
                mDialogFragment.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setText(@IdRes int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
            return (B) this;
        }

        public View getContentView() {
            return mContentView;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        public FragmentActivity getActivity() {
            return mActivity;
        }

        public BaseDialogFragment show() {
            // Each call makes a new fragment and replaces the one that dismiss and setCancelable
            // act on.
            mDialogFragment = new BaseDialogFragment();
            mDialogFragment.mBuilder = this;
            mDialogFragment.setCancelable(mCancelable);
            mDialogFragment.show(mActivity.getSupportFragmentManager(), getClass().getName());
            return mDialogFragment;
        }

        public void dismiss() {
            if (mDialogFragment != null) {
                // State-loss dismissal avoids an IllegalStateException when called after the
                // activity has saved its state.
                mDialogFragment.dismissAllowingStateLoss();
            }
        }

        private Dialog createDialog() {
            Dialog dialog = new Dialog(mActivity, R.style.MyDialogStyle);
            // The same view is reused when the dialog is shown again.
            if (mContentView.getParent() != null) {
                ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            }
            dialog.setContentView(mContentView);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = mGravity;
            // Only the vertical bits decide the width. Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
            // masks to BOTTOM and gives MATCH_PARENT, while CENTER masks to CENTER_VERTICAL and
            // gives WRAP_CONTENT.
            int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
            lp.width = vertical == Gravity.BOTTOM || vertical == Gravity.TOP
                    ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            return dialog;
        }
    }
}
