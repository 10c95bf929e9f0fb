package com.box.aiqu5536.domain;

import java.util.List;

/**
 * Reply of the task lists (shop/daytask, shop/newtask, shop/fulitask): a = "1" when ok, c = the
 * tasks. Read by com.box.aiqu5536.activity.task.DailyTaskActivity and adapter.task.TaskAdapter.
 */
public class DailyTaskResult {

    private String a;
    private List<CBean> c;

    public String getA() {
        return a;
    }

    public List<CBean> getC() {
        return c;
    }

    public static class CBean {
        private String tid;
        private String name;
        private String content;
        private String price;
        private String reward_method;
        /** 1 claimed, 2 ready to claim, 3 to be done. */
        private int st;

        public String getTid() {
            return tid;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getReward_method() {
            return reward_method;
        }

        public int getSt() {
            return st;
        }

        public void setSt(int st) {
            this.st = st;
        }
    }
}
