package com.box.aiqu5536.domain;

import java.util.List;

/**
 * Reply of shop/tasklists: a = "1" when ok, c = done flags (1 = done) of sign-in, daily tasks and
 * novice tasks, in that order. Read by com.box.aiqu5536.activity.task.TaskCenterFragment.
 */
public class TaskStateResult {

    private String a;
    private List<Integer> c;

    public String getA() {
        return a;
    }

    public List<Integer> getC() {
        return c;
    }
}
