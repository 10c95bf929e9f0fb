/*
 * Round-trips an object through JSON: parseJson reads state in, and buildJson writes it out using
 * a Context.
 */
package com.box.aiqu5536.myinterface;

import android.content.Context;

import org.json.JSONObject;

public interface JsonParseInterface {
    /**
     * 获取文件名称
     */
    String getShotName();

    /**
     * 解析json
     */
    void parseJson(JSONObject jsonObject);

    /**
     * 构建json数据
     */
    JSONObject buildJson(Context context);
}
