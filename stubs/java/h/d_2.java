// Stand-in for the closed cloud-game SDK's decoder base (obfuscated h.d_2): the output Surface.
package h;

import android.view.Surface;

public class d_2 {
    public Surface m;
}
