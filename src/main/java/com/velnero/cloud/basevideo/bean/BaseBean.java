package com.velnero.cloud.basevideo.bean;

import java.io.Serializable;

/**
 * A command to the device that carries only its type, e.g. {"type":"getPhoneSize"}.
 */
public class BaseBean implements Serializable {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
