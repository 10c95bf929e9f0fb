/*
 * Holds the reply that lists one game's sellable sub-accounts as a flat list of rows under data,
 * next to code and msg.
 */
package com.selroza.trade.net.bean;

import java.util.List;

/**
 * The sub-accounts of one game that can be sold; checked is the user's pick in the list.
 */
public class DealsellXiaohao {
    private String code;
    private String msg;
    private List<ListsBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListsBean> getData() {
        return data;
    }

    public static class ListsBean {
        private String xiaohao_id;
        private String nickname;
        private String hint;
        /**
         * checked is a primitive, so each row starts false and changes only through setChecked. It
         * is the only mutable field in the row.
         */
        private boolean checked;

        public String getXiaohao_id() {
            return xiaohao_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHint() {
            return hint;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
