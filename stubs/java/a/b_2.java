// Stand-in for the closed cloud-game SDK's audio controller (obfuscated a.b_2), a device: it only takes the system audio service.
package a;

import android.content.Context;
import android.media.AudioManager;

public class b_2 {
    private final AudioManager audioManager;

    public b_2(Context context) {
        audioManager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
