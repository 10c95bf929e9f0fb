/*
 * Draws planar YUV video frames on a GLSurfaceView. A producer sizes three plane buffers with
 * update(width, height) and then hands each frame to update(y, u, v), which copies the planes
 * under the object's lock and requests a render. On the GL thread, onSurfaceCreated builds the GL
 * program and onDrawFrame, holding the same lock, passes the planes and the video size to that
 * program and draws them. The shared lock keeps the GL thread from reading planes while they are
 * being reallocated or overwritten.
 */
package com.lanvitro.game.sdk.stream;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLVideoRender implements GLSurfaceView.Renderer {
    private GLSurfaceView mTargetSurface;

    /**
     * Stays null until update(width, height) accepts a positive size, and onDrawFrame draws
     * nothing while yPlane is null.
     */
    private ByteBuffer yPlane;
    private ByteBuffer uPlane;
    private ByteBuffer vPlane;

    private int mVideoWidth;
    private int mVideoHeight;

    boolean isInit;

    private int state;


    public GLVideoRender(GLSurfaceView targetSurface) {
        this.mTargetSurface = targetSurface;
    }




    /**
     * Built once in onSurfaceCreated; onDrawFrame then feeds it textures and vertex buffers on
     * every frame.
     */
    private GLProgram prog = new GLProgram(0);

    private void msurfaceChangeing(int surfaceWidth, int surfaceHeight) {
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            float widthRatio = 1.0f * mVideoHeight / mVideoWidth;
            float ratio = 1.0f * surfaceHeight / surfaceWidth;
            if (widthRatio == ratio) {
                prog.createBuffers(GLProgram.squareVertices);
            } else {
                if (widthRatio < ratio) {
                    ratio = widthRatio / ratio;
                    prog.createBuffers(new float[] {
                            -ratio, -1.0f,
                            ratio, -1.0f,
                            -ratio, 1.0f,
                            ratio, 1.0f,
                    });
                } else {
                    ratio = ratio / widthRatio;
                    prog.createBuffers(new float[] {
                            -1.0f, -ratio,
                            1.0f, -ratio,
                            -1.0f, ratio,
                            1.0f, ratio,
                    });
                }
            }
        }

    }

    /**
     * Resetting isInit lets the next update(width, height) allocate again, but only when a
     * dimension differs from the stored ones.
     */
    public void onDestroy() {
        isInit = false;
        mTargetSurface = null;
        prog = null;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        synchronized (this) {
            if (yPlane != null) {
                // put() in update(y, u, v) leaves each position after the written bytes, so the
                // planes are rewound before being handed to buildTextures.
                yPlane.position(0);
                uPlane.position(0);
                vPlane.position(0);
                prog.buildTextures(yPlane, uPlane, vPlane, mVideoWidth, mVideoHeight);
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                prog.createBuffers(GLProgram.squareVertices);
                prog.drawFrame();
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GameLogger.d("GLFrameRenderer :: onSurfaceChanged");
        // The viewport always spans the whole surface; no video aspect ratio is applied here.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GameLogger.d("GLFrameRenderer :: onSurfaceCreated");
        try {
            // Skips rebuilding when the program already exists, for example when the surface is
            // created again for the same GLProgram.
            if(!prog.isProgramBuilt()) {
                prog.buildProgram();
                GameLogger.d("GLFrameRenderer :: buildProgram done");
            }
        } catch (Exception ex) {
        }
    }

    /**
     * isInit latches on the first call even if the size is rejected; a later different size
     * reallocates the planes.
     * The chroma planes are a quarter of the luma plane (4:2:0), so 1280x720 gives 921600 bytes
     * for Y and 230400 each for U and V.
     */
    public void update(int width, int height) {
        if (!isInit || width != this.mVideoWidth || height != this.mVideoHeight) {
            isInit = true;
            // Nonpositive sizes allocate nothing, so the earlier planes and dimensions stay in
            // use.
            if ((width > 0 && height > 0 && (width != this.mVideoWidth || height != this.mVideoHeight))) {
                int yarraySize = width * height;
                int uvarraySize = yarraySize / 4;
                // Dimensions and buffers are swapped together under the lock, so onDrawFrame never
                // pairs a new size with old planes.
                synchronized (this) {
                    this.mVideoWidth = width;
                    this.mVideoHeight = height;
                    yPlane = ByteBuffer.allocate(yarraySize);
                    uPlane = ByteBuffer.allocate(uvarraySize);
                    vPlane = ByteBuffer.allocate(uvarraySize);
                }
            }
            GameLogger.d("INIT X");
        }

    }

    public void update(byte[] y, byte[] u, byte[] v) {
        try {
            synchronized (this) {
                // clear() resets each position to 0 so every frame is written from the start of
                // its plane.
                yPlane.clear();
                uPlane.clear();
                vPlane.clear();
                // An array longer than its plane throws BufferOverflowException, and planes not
                // yet allocated throw NullPointerException; both reach the catch below and the
                // frame is not rendered.
                yPlane.put(y, 0, y.length);
                uPlane.put(u, 0, u.length);
                vPlane.put(v, 0, v.length);
            }
            // Called after the lock is released; the GL thread later takes the lock itself in
            // onDrawFrame.
            mTargetSurface.requestRender();

        } catch (Exception e) {
            GameLogger.d("GLFrameRenderer :: frame dropped: " + e);
        }
    }

    public void updateState(int state) {

        GameLogger.d("updateState E = "+ state);
        GameLogger.d("updateState X");
        this.state = state;
    }

}
