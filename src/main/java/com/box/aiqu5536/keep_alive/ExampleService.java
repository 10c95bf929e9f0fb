/*
 * Foreground service that, on each start command, posts a notification. Its text comes from the
 * "keyDataIntent" extra, and tapping it opens MainActivity. It allows no binding and is not
 * restarted after the system stops it.
 */
package com.box.aiqu5536.keep_alive;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.box.aiqu5536.MyApplication;
import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.main.MainActivity;

public class ExampleService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("MBL", "ExampleService onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra gives null, and the notification then shows only its title.
        String data = intent.getStringExtra("keyDataIntent");
        sendNotification(data);
        return START_NOT_STICKY;
    }

    private void sendNotification(String data) {
        Intent notificationIntent = new Intent(this, MainActivity.class);

        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one PendingIntent and
        // updates it in place.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel id comes from MyApplication; on Android 8 and later that channel must
        // already exist for the notification to appear.
        Notification notification = new NotificationCompat.Builder(this, MyApplication.Companion.getCHANNEL_ID())
                .setContentTitle("爱趣游戏正在运行")
                .setContentText(data)
                .setSmallIcon(R.mipmap.aiqu_logo)
                .setContentIntent(pendingIntent)
                .build();

        // The fixed id 1 means each later start replaces the same notification instead of adding
        // another.
        startForeground(1, notification);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 当服务销毁时回调
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("MBL", "MyService onDestroy");
    }
}
