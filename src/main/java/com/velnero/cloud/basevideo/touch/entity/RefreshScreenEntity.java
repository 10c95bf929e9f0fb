/*
 * Parcelable and cloneable holder for two ints named iwith and ihigth and a byte array named
 * YUVbuf, each with a getter and setter.
 */
package com.velnero.cloud.basevideo.touch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class RefreshScreenEntity implements Parcelable, Cloneable {


    private int iwith;
    private int ihigth;
    private byte[] YUVbuf;


    public RefreshScreenEntity() {
    }

    /**
     * Reads the two ints, then the bytes, matching writeToParcel; both sides must keep this order.
     */
    protected RefreshScreenEntity(Parcel in) {
        iwith = in.readInt();
        ihigth = in.readInt();
        YUVbuf = in.createByteArray();
    }

    public static final Creator<RefreshScreenEntity> CREATOR = new Creator<RefreshScreenEntity>() {
        @Override
        public RefreshScreenEntity createFromParcel(Parcel in) {
            return new RefreshScreenEntity(in);
        }

        @Override
        public RefreshScreenEntity[] newArray(int size) {
            return new RefreshScreenEntity[size];
        }
    };

    @Override
    public RefreshScreenEntity clone() throws CloneNotSupportedException {
        return (RefreshScreenEntity) super.clone();
    }

    public int getIhigth() {
        return ihigth;
    }

    public int getIwith() {
        return iwith;
    }

    /**
     * Returns the stored array itself, and the setter keeps the caller's array, so later changes
     * on either side are seen by the other.
     */
    public byte[] getYUVbuf() {
        return YUVbuf;
    }

    public void setIhigth(int ihigth) {
        this.ihigth = ihigth;
    }

    public void setIwith(int iwith) {
        this.iwith = iwith;
    }

    public void setYUVbuf(byte[] YUVbuf) {
        this.YUVbuf = YUVbuf;
    }

    @Override
    public String toString() {
        // Prints every byte, so the text grows with the buffer length.
        return "RefreshScreenEntity{" +
                "iwith=" + iwith +
                ", ihigth=" + ihigth +
                ", YUVbuf=" + Arrays.toString(YUVbuf) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iwith);
        dest.writeInt(this.ihigth);
        // A null array is written as such, and createByteArray reads it back as null.
        dest.writeByteArray(YUVbuf);
    }
}
