/*
 * parseJson fills data by taking the nested object out of an org.json JSONObject, turning it back
 * into a JSON string and binding that string to DataBean with a fresh Gson instance. Each row in
 * DataBean's list is a ListsBean of five strings: money, name_sub, other, state and time.
 */
package com.box.httpserver.rxjava.mvp.domain;

import com.google.gson.Gson;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Filled by parseJson from a reply {"data": {"lists", "now_page", "total_page"}}.
 */
public class PayRecordsResult {
    private DataBean data;

    /**
     * getJSONObject throws JSONException when "data" is missing or isn't an object, and data keeps
     * its old value in that case. On success the field is replaced, not merged. Inner keys map to
     * DataBean fields by name, so "now_page": 3 gives getNow_page() == 3, absent keys leave fields
     * null or 0, and a mismatched type such as "now_page": "abc" makes Gson throw
     * JsonSyntaxException.
     */
    public void parseJson(JSONObject jsonObject) throws JSONException {
        data = new Gson().fromJson(jsonObject.getJSONObject("data").toString(), DataBean.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListsBean> lists;
        private int now_page;
        private int total_page;

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public int getNow_page() {
            return now_page;
        }

        public void setNow_page(int now_page) {
            this.now_page = now_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public static class ListsBean {
            /**
             * All five row values are strings; nothing here parses money or time into numbers or
             * dates.
             */
            private String money;
            private String name_sub;
            private String other;
            private String state;
            private String time;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getName_sub() {
                return name_sub;
            }

            public void setName_sub(String name_sub) {
                this.name_sub = name_sub;
            }

            public String getOther() {
                return other;
            }

            public void setOther(String other) {
                this.other = other;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
