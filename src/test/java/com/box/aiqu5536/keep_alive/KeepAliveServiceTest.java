/*
 * Starts ExampleService with Robolectric's service controller (create, then startCommand) and
 * inspects the foreground notification through the service shadow. It checks the id 1, a fixed
 * title, the keyDataIntent extra as the body text, and a content intent that opens MainActivity.
 * It then checks that the app's manifest requests FOREGROUND_SERVICE.
 */
package com.box.aiqu5536.keep_alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.box.aiqu5536.activity.main.MainActivity;
import com.box.aiqu5536.keep_alive.ExampleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The keep-alive service, started by its intent, posts its foreground notification. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveServiceTest {

    @Test
    public void startPostsForegroundNotificationWithTheIntentText() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleService.class)
                .putExtra("keyDataIntent", "正在下载 2 个游戏");
        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand.
        ExampleService service = Robolectric.buildService(ExampleService.class, intent).create().startCommand(0, 1).get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("爱趣游戏正在运行", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("正在下载 2 个游戏", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // A phone (API 28 on) refuses startForeground to an app that does not ask for this permission.
        String[] asked = service.getPackageManager().getPackageInfo(service.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // requestedPermissions comes from the app's own manifest, read with GET_PERMISSIONS.
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.FOREGROUND_SERVICE));
    }
}
