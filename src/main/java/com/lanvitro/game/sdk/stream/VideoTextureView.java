/*
 * Turns touch events into one callback per pointer. With a listener set, onTouchEvent picks which
 * pointers an action concerns and hands each one to dispatch, which can log it and then forwards
 * it. Without a listener the view keeps TextureView's own touch handling.
 */
package com.lanvitro.game.sdk.stream;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;

/**
 * The video surface. Each pointer of a touch goes to the multi-touch listener with its id, the
 * action, its coordinates in this view and the pointer count.
 */
public class VideoTextureView extends TextureView {

    /**
     * id is the pointer id, which stays the same for a finger across events, unlike its index.
     * count is the number of pointers in the event.
     */
    public interface OnMultiTouchListener {
        void onTouch(int id, int action, float x, float y, int count);
    }

    private OnMultiTouchListener onMultiTouchListener;
    /**
     * When true, every dispatched pointer is also written to GameLogger.d.
     */
    private boolean printCoords;

    public VideoTextureView(Context context) {
        super(context);
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMultiTouchListener(OnMultiTouchListener listener) {
        onMultiTouchListener = listener;
    }

    public void setPrintCoords(boolean printCoords) {
        this.printCoords = printCoords;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onMultiTouchListener == null) {
            // With no listener the event falls back to the superclass, and the return value comes
            // from it.
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        int count = event.getPointerCount();
        if (action == MotionEvent.ACTION_MOVE) {
            // A move carries every pointer; the other actions concern one pointer only.
            for (int i = 0; i < count; i++) {
                dispatch(event.getPointerId(i), action, event.getX(i), event.getY(i), count);
            }
        } else {
            // For ACTION_POINTER_DOWN or ACTION_POINTER_UP the action index names the finger that
            // changed. Example: a second finger down gives one call with its id and count 2.
            int index = event.getActionIndex();
            dispatch(event.getPointerId(index), action, event.getX(index), event.getY(index), count);
        }
        // Returning true consumes ACTION_DOWN, so the later events of the gesture keep arriving at
        // this view.
        return true;
    }

    private void dispatch(int id, int action, float x, float y, int count) {
        if (printCoords) {
            GameLogger.d("touch id=" + id + " action=" + action + " x=" + x + " y=" + y + " count=" + count);
        }
        onMultiTouchListener.onTouch(id, action, x, y, count);
    }
}
