/*
 * Holds the img_url and status strings; when parsed by Gson, the JSON keys must match these
 * snake_case field names, and a missing key leaves null.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class ActivityResult {
    private String img_url;
    private String status;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
