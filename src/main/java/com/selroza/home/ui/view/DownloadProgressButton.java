package com.selroza.home.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Download button of the game detail page. It shows its state as text and, while downloading, the
 * done part as a band behind the text. A tap reports the action for the state it is in:
 * 1 normal → clickDownload, 2 downloading → clickPause (when pausing is enabled),
 * 3 paused → clickResume, 4 finished → clickFinish.
 */
public class DownloadProgressButton extends AppCompatTextView {

    public static final int STATE_NORMAL = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_FINISH = 4;

    public interface OnDownLoadClickListener {
        void clickDownload();

        void clickPause();

        void clickResume();

        void clickFinish();
    }

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_NORMAL;
    private float progress;
    private boolean enablePause;
    private String normalText = "下载";
    private String currentText;
    private OnDownLoadClickListener listener;

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setColor(Color.argb(0x55, 0xff, 0xff, 0xff));
        if (getText() != null && getText().length() > 0) {
            normalText = getText().toString();
        }
        setCurrentText(normalText);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTap();
            }
        });
    }

    private void onTap() {
        if (listener == null) {
            return;
        }
        switch (state) {
            case STATE_NORMAL:
                listener.clickDownload();
                break;
            case STATE_DOWNLOADING:
                if (enablePause) {
                    pause();
                    listener.clickPause();
                }
                break;
            case STATE_PAUSE:
                state = STATE_DOWNLOADING;
                setCurrentText(format(progress));
                listener.clickResume();
                break;
            case STATE_FINISH:
                listener.clickFinish();
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state == STATE_DOWNLOADING || state == STATE_PAUSE) {
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), progressPaint);
        }
        super.onDraw(canvas);
    }

    /** Back to the first state: no progress, the normal text. */
    public void reset() {
        state = STATE_NORMAL;
        progress = 0;
        setCurrentText(normalText);
        invalidate();
    }

    /** Stops showing progress as running; the next tap asks to resume. */
    public void pause() {
        state = STATE_PAUSE;
        setCurrentText("继续");
        invalidate();
    }

    /** The download is done: the next action is to install; the caller may set another (open, update). */
    public void finish() {
        state = STATE_FINISH;
        progress = 100;
        setCurrentText("安装");
        invalidate();
    }

    public int getState() {
        return state;
    }

    public float getProgress() {
        return progress;
    }

    /** Progress in percent (0–100); showing it puts the button in the downloading state. */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        state = STATE_DOWNLOADING;
        setCurrentText(format(this.progress));
        invalidate();
    }

    private static String format(float progress) {
        return (int) progress + "%";
    }

    public String getNormalText() {
        return normalText;
    }

    public void setNormalText(String normalText) {
        this.normalText = normalText;
    }

    public String getCurrentText() {
        return currentText;
    }

    public void setCurrentText(String currentText) {
        this.currentText = currentText;
        setText(currentText);
    }

    public void setEnablePause(boolean enablePause) {
        this.enablePause = enablePause;
    }

    public void setOnDownLoadClickListener(OnDownLoadClickListener listener) {
        this.listener = listener;
    }
}
