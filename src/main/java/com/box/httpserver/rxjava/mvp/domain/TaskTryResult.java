/*
 * The outer class has no fields or methods and only namespaces CBean, which holds a page of AaBean
 * entries named normal plus the ints page and totalPage. Gson is imported only for the
 * SerializedName annotation on cellAbstract. The remaining fields carry no annotations, so under
 * Gson's default naming each one is matched to a JSON key spelled exactly like the field, and
 * renaming a field changes which key fills it.
 */
package com.box.httpserver.rxjava.mvp.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskTryResult {
    /**
     * Static, so it is created without any TaskTryResult instance, and the outer class has no
     * field to hold it.
     */
    public static class CBean {
        /**
         * Null until setNormal runs; setNormal keeps the caller's list, not a copy.
         */
        private List<AaBean> normal;
        /**
         * page and totalPage read 0 until set; as ints, an absent value and a real 0 look alike.
         */
        private int page;
        private int totalPage;

        public List<AaBean> getNormal() {
            return normal;
        }

        public void setNormal(List<AaBean> normal) {
            this.normal = normal;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public static class AaBean {
            /**
             * abstract is a reserved word in Java, so the field cannot be named after its key;
             * this annotation maps the JSON key abstract to cellAbstract in both directions.
             * Without it, Gson would look for a key named cellAbstract, and this field would stay
             * null for replies that use abstract.
             */
            @SerializedName("abstract")
            private String cellAbstract;
            private String finished;
            /**
             * gameid, tid, people, score and level are Strings, so numeric use needs parsing;
             * Integer.parseInt("15") gives 15, and "" throws NumberFormatException.
             */
            private String gameid;
            private String gamename;
            private String level;
            private String limited;
            private String name_sub;
            private String people;
            private String pic;
            private String reward_method;
            private String score;
            private String task_describe;
            private String tid;
            /**
             * Unlike the snake_case fields around it, this name is camelCase, so under Gson's
             * default naming its key must be spelled timeString exactly.
             */
            private String timeString;

            public String getCellAbstract() {
                return cellAbstract;
            }

            public void setCellAbstract(String cellAbstract) {
                this.cellAbstract = cellAbstract;
            }

            public String getFinished() {
                return finished;
            }

            public void setFinished(String finished) {
                this.finished = finished;
            }

            public String getGameid() {
                return gameid;
            }

            public void setGameid(String gameid) {
                this.gameid = gameid;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getLimited() {
                return limited;
            }

            public void setLimited(String limited) {
                this.limited = limited;
            }

            public String getName_sub() {
                return name_sub;
            }

            public void setName_sub(String name_sub) {
                this.name_sub = name_sub;
            }

            public String getPeople() {
                return people;
            }

            public void setPeople(String people) {
                this.people = people;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getReward_method() {
                return reward_method;
            }

            public void setReward_method(String reward_method) {
                this.reward_method = reward_method;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getTask_describe() {
                return task_describe;
            }

            public void setTask_describe(String task_describe) {
                this.task_describe = task_describe;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getTimeString() {
                return timeString;
            }

            public void setTimeString(String timeString) {
                this.timeString = timeString;
            }
        }
    }
}
