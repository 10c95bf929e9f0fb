/*
 * Copies planar YUV frames into three byte buffers and draws them with a GL program on a
 * GLSurfaceView. Callers size the buffers with update(width, height), then pass each frame to
 * update(y, u, v), which fills the planes and requests a render. onDrawFrame runs on the GL thread
 * and uploads and draws whatever planes are stored. Both sides synchronize on the renderer, so a
 * frame is never drawn while its planes are being replaced or written.
 */
package com.lanvitro.game.sdk.stream;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLVideoRender1 implements GLSurfaceView.Renderer {
    private GLSurfaceView mTargetSurface;

    /**
     * Null before the first accepted size; onDrawFrame checks only yPlane because all three planes
     * are assigned together.
     */
    private ByteBuffer yPlane;
    private ByteBuffer uPlane;
    private ByteBuffer vPlane;

    private int mVideoWidth;
    private int mVideoHeight;

    boolean isInit;

    private int state;


    public GLVideoRender1(GLSurfaceView targetSurface) {
        this.mTargetSurface = targetSurface;
    }



    /**
     * Built in onSurfaceCreated and then used by every onDrawFrame call.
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
                    prog.createBuffers(new float[]{
                            -ratio, -1.0f,
                            ratio, -1.0f,
                            -ratio, 1.0f,
                            ratio, 1.0f,
                    });
                } else {
                    ratio = ratio / widthRatio;
                    prog.createBuffers(new float[]{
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
     * isInit stays set here, so a later update(width, height) reallocates the planes only for a new size.
     */
    public void onDestroy() {
        mTargetSurface = null;
        prog = null;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        synchronized (this) {
            if (yPlane != null) {
                // Rewinding is required because filling the planes advanced each position to the
                // end of the frame data.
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
        // Maps GL coordinates onto the full surface size reported by GLSurfaceView.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GameLogger.d("GLFrameRenderer :: onSurfaceCreated");
        try {
            // The check lets the same GLProgram survive surface re-creation without being built
            // twice.
            if (!prog.isProgramBuilt()) {
                prog.buildProgram();
                GameLogger.d("GLFrameRenderer :: buildProgram done");
            }
        } catch (Exception ex) {
        }
    }

    /**
     * isInit latches on the first call even if the size is rejected; a later different size reallocates the planes.
     * The U and V planes are each width*height/4, e.g. 640x480 gives 307200 and 76800 bytes.
     */
    public void update(int width, int height) {
        if (!isInit || width != this.mVideoWidth || height != this.mVideoHeight) {
            isInit = true;
            // Nothing is allocated for zero or negative sizes, or when the size matches the stored
            // one.
            if ((width > 0 && height > 0 && (width != this.mVideoWidth || height != this.mVideoHeight))) {
                int yarraySize = width * height;
                int uvarraySize = yarraySize / 4;
                // Locked so the GL thread can't draw with the old planes while the size fields
                // already hold the new values.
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
                // Each clear() sets the write position back to 0 and the limit to capacity.
                yPlane.clear();
                uPlane.clear();
                vPlane.clear();
                // If the planes are missing or an array is bigger than its plane, the exception is
                // caught below and the frame is dropped without a log entry.
                yPlane.put(y, 0, y.length);
                uPlane.put(u, 0, u.length);
                vPlane.put(v, 0, v.length);
            }
            // Asks GLSurfaceView to schedule onDrawFrame on its GL thread; this happens outside
            // the lock.
            mTargetSurface.requestRender();

        } catch (Exception e) {
        }
    }

    public void updateState(int state) {

        GameLogger.d("updateState E = " + state);
        GameLogger.d("updateState X");
        this.state = state;
    }

}
