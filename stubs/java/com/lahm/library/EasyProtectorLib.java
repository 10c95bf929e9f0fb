// Stand-in for EasyProtector: emulator check on the android.os.Build values of known emulator images.
package com.lahm.library;

import android.os.Build;

public class EasyProtectorLib {

    public static boolean checkIsRunningInEmulator() {
        String fingerprint = lower(Build.FINGERPRINT);
        String hardware = lower(Build.HARDWARE);
        String product = lower(Build.PRODUCT);
        String model = lower(Build.MODEL);
        String manufacturer = lower(Build.MANUFACTURER);
        // Only Build strings are tested here; the library also looks at device features such as
        // sensors and the camera.
        return fingerprint.startsWith("generic")
                || fingerprint.contains("emulator")
                || fingerprint.contains("sdk_gphone")
                || hardware.contains("goldfish")
                || hardware.contains("ranchu")
                || product.contains("sdk_gphone")
                || product.contains("emulator")
                || product.startsWith("sdk_")
                || model.contains("emulator")
                || model.contains("android sdk built for")
                || manufacturer.contains("genymotion");
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase();
    }
}
