/*
 * Serializable description of one finger action: an event name plus a DataBean with x and y
 * coordinates kept as strings, a pointer id, an action code and a count. Fields default to null or
 * 0 until set, and the class has no behaviour beyond accessors.
 */
package com.lanvitro.game.sdk.stream;

import java.io.Serializable;

public class FingerControlEntity implements Serializable {
    private String event;
    private DataBean data;

    public String getEvent() {
        return event;
    }

    public DataBean getData() {
        return data;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Coordinates are strings, so callers format the numbers before setting them; nothing here
         * parses or checks them.
         */
        private String x;
        private String y;
        private int pointerId;
        private int action;
        private int count;

        public int getAction() {
            return action;
        }

        public int getCount() {
            return count;
        }

        public int getPointerId() {
            return pointerId;
        }

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPointerId(int pointerId) {
            this.pointerId = pointerId;
        }

        public void setX(String x) {
            this.x = x;
        }

        public void setY(String y) {
            this.y = y;
        }

        /**
         * count is left out of the text, so two beans that differ only in count print the same.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "x='" + x + '\'' +
                    ", y='" + y + '\'' +
                    ", pointerId=" + pointerId +
                    ", action=" + action +
                    '}';
        }
    }
}
