package com.selroza.commonui.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown for a send-code button. While running the button is not clickable and shows the whole
 * seconds left; at the end its own text comes back and it is clickable again.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final Context context;
    private final TextView mTextView;
    private final CharSequence mText;

    public CountDownTimerUtils(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.mTextView = textView;
        // The label shown before the countdown, put back in onFinish.
        this.mText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setText(String.format("%d秒", (millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {
        mTextView.setText(mText);
        mTextView.setClickable(true);
    }
}
