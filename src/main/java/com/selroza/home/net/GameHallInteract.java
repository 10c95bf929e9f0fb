/*
 * Builds the form request for the new-game list and returns it as an Observable from the Retrofit
 * HallService. The fields are the device type from AppInfoUtil, a fixed edition of "0", the cpsId
 * and the imei. The caller's Request_header value goes out as a header. Nothing is sent until the
 * returned Observable is subscribed.
 */
package com.selroza.home.net;

import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.NewGameResult;
import com.box.httpserver.rxjava.net.NetManager;
import com.box.persistence.AppInfoUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class GameHallInteract {

    public Observable<HttpResult<List<NewGameResult>>> requestNewGameUrl(String Request_header, String imei, String cpsId) {
        HallService service = NetManager.getInstance().create(HallService.class);

        Map<String, String> params = new HashMap<>();
        params.put("type", AppInfoUtil.phoneType);
        params.put("edition", "0");
        params.put("cpsId", cpsId);
        params.put("imei", imei);

        FormBody.Builder builder = new FormBody.Builder();
        // HashMap iteration order is unspecified, so the form fields may not appear in the order
        // they were put.
        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }

        return service.requestNewGameUrl(Request_header, builder.build());
    }

}
