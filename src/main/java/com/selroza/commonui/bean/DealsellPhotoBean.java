/*
 * Pairs a photo path with an int flag, FLAG_NEW or FLAG_NORMAL; the constructor and setFlag store
 * any int without checking that it is one of the two.
 */
package com.selroza.commonui.bean;

public class DealsellPhotoBean {
    public static final int FLAG_NEW = 1;
    public static final int FLAG_NORMAL = 2;
    private int mFlag;
    private String mPath;

    public DealsellPhotoBean(int flag, String path) {
        this.mFlag = flag;
        this.mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    public int getFlag() {
        return mFlag;
    }

    public void setFlag(int flag) {
        this.mFlag = flag;
    }
}
