/*
 * Reply with an int code, a message and a CBean that carries a code string plus two card text
 * fields.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class GiftCode {
    private int code;
    private String msg;
    private CBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CBean getData() {
        return data;
    }

    public void setData(CBean data) {
        this.data = data;
    }

    public static class CBean {
        /**
         * This code is a String inside the inner bean and is separate from the outer int code, so
         * getData().getCode() and getCode() return different values of different types.
         */
        private String code;
        private String card_context;
        private String card_info;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCard_context() {
            return card_context;
        }

        public void setCard_context(String card_context) {
            this.card_context = card_context;
        }

        public String getCard_info() {
            return card_info;
        }

        public void setCard_info(String card_info) {
            this.card_info = card_info;
        }
    }
}
