/*
 * Data holder for keyboard data sent from the cloud device. It holds a type string plus a nested
 * object with the keyboard text and an int position, read and written through plain getters and
 * setters with no checks.
 */
package com.lanvitro.game.sdk.stream;

/**
 * 功能：云机端键盘数据bean
 */
public class KeyboardBean {
    private String type;
    private KeyBoardDataBean data;

    public KeyBoardDataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(KeyBoardDataBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Nested payload; its text stays null and its position stays 0 until set.
     */
    public static class KeyBoardDataBean {
        private String keyBoardData;
        private int position;

        public String getKeyBoardData() {
            return keyBoardData;
        }

        public int getPosition() {
            return position;
        }

        public void setKeyBoardData(String keyBoardData) {
            this.keyBoardData = keyBoardData;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
