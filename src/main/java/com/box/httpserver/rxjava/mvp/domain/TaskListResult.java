/*
 * Mutable holder of one task: finished and tid are ints that read 0 until set, while image_box,
 * reward_description and title are Strings that read null. Setters store values unchanged.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class TaskListResult {
    /**
     * An int here, whereas TaskRecordResult.LogInfoBean and TaskTryResult.AaBean keep finished as
     * a String. Values moved between these types need a conversion such as String.valueOf or
     * Integer.parseInt.
     */
    private int finished;
    private String image_box;
    private String reward_description;
    private int tid;
    private String title;

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public String getImage_box() {
        return image_box;
    }

    public void setImage_box(String image_box) {
        this.image_box = image_box;
    }

    public String getReward_description() {
        return reward_description;
    }

    public void setReward_description(String reward_description) {
        this.reward_description = reward_description;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
