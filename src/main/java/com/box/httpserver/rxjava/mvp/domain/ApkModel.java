/*
 * Describes one downloadable package by id, names, icon and download URLs, package name and a
 * priority number, as a Serializable bean with one getter and setter per field.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.io.Serializable;

/**
 * All fields are Strings or an int, so Java serialization can write a whole instance. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field makes earlier serialized copies unreadable.
 */
public class ApkModel implements Serializable {
    private String id;
    private String name;
    private String name_sub;
    private String iconUrl;
    private String packagename;
    private String url;
    /**
     * Defaults to 0 when never set.
     */
    private int priority;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_sub() {
        return name_sub;
    }

    public void setName_sub(String name_sub) {
        this.name_sub = name_sub;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
