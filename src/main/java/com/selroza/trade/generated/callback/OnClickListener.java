/*
 * Adapts a View click into a call on a Listener, passing the fixed source id given at
 * construction, so that one listener can tell many click sources apart.
 */
package com.selroza.trade.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.selroza.trade.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        return;
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
