/*
 * Serializable key message: a type string and a DataBean carrying the key code as a string, such
 * as the KEY_ values in VideoConstant.
 */
package com.velnero.cloud.basevideo.touch.entity;

import java.io.Serializable;

public class KeyCodeEntity implements Serializable {

    public DataBean data;
    public String type;

    public static class DataBean implements Serializable {

        public String keyCode;
    }
}
