/*
 * Serializable touch message with public fields: a type string and a DataBean holding string
 * coordinates, a pointer id, an action, a count and an internal value.
 */
package com.velnero.cloud.basevideo.touch.entity;

import java.io.Serializable;

public class FingerControlEntity implements Serializable {

    public DataBean data;
    public String type;


    public static class DataBean implements Serializable {

        public String x;
        public String y;
        public int pointerId;
        public int action;
        public int count;
        public int internal;


        /**
         * count is left out of the text, while internal is included.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "x='" + x + '\'' +
                    ", y='" + y + '\'' +
                    ", pointerId=" + pointerId +
                    ", action=" + action +
                    ", internal=" + internal +
                    '}';
        }
    }
}
