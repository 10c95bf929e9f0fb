package com.box.httpserver.rxjava.mvp.domain;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of a synchronous request, filled from one of three reply shapes: {"code", "msg",
 * "data"}, {"a": code, "b": msg, "c": data} or {"z": code, "b": msg, "c": data}. A data value that
 * is an object or array is kept as its JSON text. Missing keys leave the field "".
 */
public class ResultCode {

    public String code;
    public String msg;
    public String data;

    public void parseCodeDataMsgJson(JSONObject jsonObject) throws JSONException {
        code = jsonObject.optString("code");
        msg = jsonObject.optString("msg");
        data = jsonObject.optString("data");
    }

    public void parseABCJson(JSONObject jsonObject) throws JSONException {
        code = jsonObject.optString("a");
        msg = jsonObject.optString("b");
        data = jsonObject.optString("c");
    }

    public void ZBCJson(JSONObject jsonObject) throws JSONException {
        code = jsonObject.optString("z");
        msg = jsonObject.optString("b");
        data = jsonObject.optString("c");
    }
}
