/*
 * Parcelable holder for a connection message: a type string plus a nested DataBean carrying a
 * device id and a countdown time, both kept as strings. Parcel stores values by position, so the
 * Parcel constructors of both classes must read fields in exactly the order writeToParcel wrote
 * them.
 */
package com.lanvitro.game.sdk.stream;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectBean implements Parcelable{
    private String type;
    private DataBean data;


    public ConnectBean() {
    }

    /**
     * Reads data before type to mirror writeToParcel; swapping either side would misread the
     * stream. The nested bean's class loader is passed so its CREATOR can be found.
     */
    protected ConnectBean(Parcel in) {
        data = in.readParcelable(DataBean.class.getClassLoader());
        type = in.readString();
    }

    /**
     * Used by Parcel and Bundle to rebuild instances; it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<ConnectBean> CREATOR = new Creator<ConnectBean>() {
        @Override
        public ConnectBean createFromParcel(Parcel in) {
            return new ConnectBean(in);
        }

        @Override
        public ConnectBean[] newArray(int size) {
            return new ConnectBean[size];
        }
    };

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null data is written as a null marker and read back as null.
        dest.writeParcelable(data, flags);
        dest.writeString(type);
    }

    public static class DataBean implements Parcelable {
        private String deviceId;
        private String countDownTime;

        public DataBean() {
        }

        /**
         * deviceId then countDownTime, in the same order writeToParcel below writes them.
         */
        protected DataBean(Parcel in) {
            deviceId = in.readString();
            countDownTime = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getCountDownTime() {
            return countDownTime;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setCountDownTime(String countDownTime) {
            this.countDownTime = countDownTime;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(deviceId);
            dest.writeString(countDownTime);
        }
    }
}
