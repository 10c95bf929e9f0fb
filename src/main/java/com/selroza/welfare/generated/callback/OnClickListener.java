/*
 * Turns a View click into a call on the shared Listener, passing the sourceId fixed at
 * construction so one listener can tell many clickable views apart.
 */
package com.selroza.welfare.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view0) {
        mListener._internalCallbackOnClick(mSourceId, view0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
