/*
 * Pairs a type string with a decoded Bitmap held by reference, so the pixel data stays in memory
 * while this object is reachable.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class ChatImageBean {
    private String type;
    private android.graphics.Bitmap bitmap;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public android.graphics.Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
