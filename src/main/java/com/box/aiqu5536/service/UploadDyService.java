/*
 * Handles each start by sending one device report and then stopping itself. The report's result is
 * ignored, so a failed report is only sent again on a later start.
 */
package com.box.aiqu5536.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;

import com.box.aiqu5536.network.NetWork;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;

import okhttp3.Request;

/**
 * Started by MainActivity's alarm every two minutes while a Douyin channel is set: reports the
 * device to BoxSets/douyinjc, as MainActivity does when the OAID arrives.
 */
public class UploadDyService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The IMEI and OAID come from stored preferences, so they are whatever was saved before
        // this start.
        NetWork.getInstance().uploadDouYinData(
                SharedPreferenceImpl.getImei(this),
                Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                AppInfoUtil.getCpsName(this),
                SharedPreferenceImpl.getOaid(),
                new OkHttpClientManager.ResultCallback<ABCResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(ABCResult response) {
                    }
                });
        // stopSelf(startId) stops the service only if no later start has arrived since, so a start
        // that comes in meanwhile is not cut short.
        stopSelf(startId);
        // If the process is killed, the system does not restart the service on its own; only the
        // next start runs it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
