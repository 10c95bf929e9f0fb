/*
 * Lists the ways an image load can fail, each pairing a fixed negative code with a message that
 * toString reports; the loader hands one to ILoadListener.onFailed.
 */
package com.selroza.home.ui.qq_mini_game.image;

/**
 * 加载图片失败的场景.
 */
public enum DrawableLoadError {
    // 传参错误
    PARAMS_ERROR(-100, "invalid params."),
    /**
     * Sent when the HTTP call itself fails, before any response arrives.
     */
    REQUEST_ERROR(-102, "request url failed"),
    /**
     * Sent for a response that is not successful or has no body.
     */
    DOWNLOAD_ERROR(-103, "download from net failed"),
    LOCAL_PATH_ERROR(-104, "read from local path failed."),
    CREATE_ERROR(-105, "create drawable failed.");

    private final int mErrorCode;
    private final String mErrorMessage;

    DrawableLoadError(int errorCode, String errorMessage) {
        this.mErrorCode = errorCode;
        this.mErrorMessage = errorMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Override
    public String toString() {
        return "DrawableLoadError{" +
                "mErrorCode=" + mErrorCode +
                ", mErrorMessage='" + mErrorMessage + '\'' +
                '}';
    }
}
