/*
 * Holds one tab's name and whether it is selected, with plain getters and setters and no checks on
 * the values.
 */
package com.selroza.hall.net.bean;

/**
 * @Description: 开服时间分类(名称为开服时间戳)
 */
public class ServerTabResult {
    private String name;
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
