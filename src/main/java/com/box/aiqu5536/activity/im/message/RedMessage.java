/*
 * A custom chat attachment of type 1002 that carries one string. packData writes it under the
 * "content" key and parseData reads it back.
 */
package com.box.aiqu5536.activity.im.message;

import com.netease.yunxin.kit.chatkit.ui.custom.CustomAttachment;

import org.json.JSONObject;

public class RedMessage  extends CustomAttachment {

        private static final String TAG = "MessageContent";

        private String content;


        public RedMessage() {
            // 1002 is the type tag handed to the base attachment class.
            super(1002);
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        protected void parseData(JSONObject data) {
            try {
                // A missing key is swallowed, and content keeps its previous value, which is null
                // on a new instance.
                content  = data.getString("content");
            } catch (Exception e) {

            }

        }

        protected JSONObject packData() {
            JSONObject data = new JSONObject();
            try {
                data.put("content",content);
            } catch (Exception e) {

            }
            return data;
        }

}
