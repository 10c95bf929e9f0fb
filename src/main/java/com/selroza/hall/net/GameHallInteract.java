/*
 * Builds the form fields for the new-game list request and hands them to HallService, returning
 * its Retrofit observable; HallPresenterImpl subscribes to it through RxManager, and the call runs
 * then.
 */
package com.selroza.hall.net;

import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.NewGameResult;
import com.box.httpserver.rxjava.net.NetManager;
import com.box.persistence.AppInfoUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;

/**
 * @Description: 计算逻辑层
 */
public class GameHallInteract {

    public Observable<HttpResult<List<NewGameResult>>> requestNewGameUrl(String className, String imei,String strCpsId) {
        HallService service = NetManager.getInstance().create(HallService.class);
        Map<String,String> map = new HashMap<>();
        map.put("type", AppInfoUtil.phoneType);
        // Edition is always "0"; the fields are copied from a HashMap, so their order in the body
        // follows hash order.
        map.put("edition","0");
        map.put("cpsId",strCpsId);
        map.put("imei",imei);

        FormBody.Builder builder = new FormBody.Builder();
        for (String key : (Set<String>) map.keySet()) {
            builder.add(key,map.get(key));
        }
        return service.requestNewGameUrl(className, builder.build());
    }

}
