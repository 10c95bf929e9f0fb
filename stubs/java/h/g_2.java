// Stand-in for the closed cloud-game SDK's hardware video decoder (a device): keeps its output surface and queues the frames it is given, decoding nothing.
package h;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import java.util.concurrent.LinkedBlockingDeque;

public class g_2 extends d_2 implements h_2 {
    public final LinkedBlockingDeque<byte[]> b_6 = new LinkedBlockingDeque<>();
    private final c.a_2 decodeObserver;
    private final c.b_2 decoderType;
    private a_2 imageObserver;

    public g_2(c.a_2 decodeObserver, c.b_2 decoderType) {
        this.decodeObserver = decodeObserver;
        this.decoderType = decoderType;
    }

    public void a(SurfaceHolder holder, int width, int height) {
        m = holder == null ? null : holder.getSurface();
    }

    public void a(TextureView textureView, int width, int height) {
        SurfaceTexture texture = textureView == null ? null : textureView.getSurfaceTexture();
        m = texture == null ? null : new Surface(texture);
    }

    public void a(a_2 observer) {
        imageObserver = observer;
    }

    /** Stops decoding: drops the queued frames. */
    public void a() {
        b_6.clear();
    }
}
