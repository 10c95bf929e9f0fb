/*
 * Must be used on the thread that owns the GL context. buildProgram compiles and links the shaders
 * once and caches the attribute and uniform locations, createBuffers sets the quad geometry, and
 * buildTextures uploads each frame's planes. drawFrame then binds the three textures to this
 * program's units and draws the strip. drawFrame relies on all three having run first, since it
 * reads the handles, buffers and texture names they fill in. Texture names and the last frame size
 * are kept between calls, so textures are recreated only when the size changes.
 */
package com.lanvitro.game.sdk.stream;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * GL ES 2.0 program that draws one planar YUV 4:2:0 frame on a quad: three luminance textures
 * (Y full size, U and V a quarter each) converted to RGB in the fragment shader. The position
 * selects which texture units the program uses (0 → units 0-2, 1 → 3-5, …), so several programs
 * can share one context.
 */
class GLProgram {

    /** Full-surface quad as a triangle strip. */
    static final float[] squareVertices = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};

    /**
     * Texture coordinates paired with squareVertices. The bottom-left vertex takes t=1 and the top
     * takes t=0, so the first uploaded row of each plane appears at the top and the image stays
     * upright.
     */
    private static final float[] coordVertices = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};

    private static final String VERTEX_SHADER =
            "attribute vec4 vPosition;\n"
                    + "attribute vec2 a_texCoord;\n"
                    + "varying vec2 tc;\n"
                    + "void main() {\n"
                    + "  gl_Position = vPosition;\n"
                    + "  tc = a_texCoord;\n"
                    + "}\n";

    /**
     * A luminance texture returns its byte in .r scaled to 0..1. Subtracting 0.5 centres U and V
     * on zero before they are mixed with Y into red, green and blue.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "uniform sampler2D tex_y;\n"
                    + "uniform sampler2D tex_u;\n"
                    + "uniform sampler2D tex_v;\n"
                    + "varying vec2 tc;\n"
                    + "void main() {\n"
                    + "  float y = texture2D(tex_y, tc).r;\n"
                    + "  float u = texture2D(tex_u, tc).r - 0.5;\n"
                    + "  float v = texture2D(tex_v, tc).r - 0.5;\n"
                    + "  gl_FragColor = vec4(y + 1.403 * v, y - 0.344 * u - 0.714 * v, y + 1.770 * u, 1.0);\n"
                    + "}\n";

    /**
     * The first of three consecutive texture units: Y at this unit, U and V at the next two.
     */
    private final int textureUnit;
    /**
     * Stays 0 until buildProgram, because createProgram throws instead of returning 0.
     */
    private int program;
    private int positionHandle = -1;
    private int coordHandle = -1;
    private int yHandle = -1;
    private int uHandle = -1;
    private int vHandle = -1;
    private int[] textures;
    /**
     * Starts at -1 so the first buildTextures call always counts as a size change and generates
     * the textures.
     */
    private int videoWidth = -1;
    private int videoHeight = -1;
    private FloatBuffer vertexBuffer;
    private FloatBuffer coordBuffer;
    private boolean programBuilt;

    /**
     * For example, position 2 gives units 6, 7 and 8.
     */
    GLProgram(int position) {
        textureUnit = position * 3;
    }

    public boolean isProgramBuilt() {
        return programBuilt;
    }

    public void buildProgram() {
        // The linked program is reused on later calls, but the locations are fetched again each
        // time.
        if (program <= 0) {
            program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        }
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        coordHandle = GLES20.glGetAttribLocation(program, "a_texCoord");
        yHandle = GLES20.glGetUniformLocation(program, "tex_y");
        uHandle = GLES20.glGetUniformLocation(program, "tex_u");
        vHandle = GLES20.glGetUniformLocation(program, "tex_v");
        programBuilt = true;
    }

    /**
     * Uploads the three planes; the textures are (re)created when the frame size changes.
     */
    public void buildTextures(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height) {
        // Example: going from 1280x720 to 1920x1080 deletes the three old textures and generates
        // new ones. The same size again only re-uploads the data.
        boolean sizeChanged = width != videoWidth || height != videoHeight;
        if (sizeChanged) {
            videoWidth = width;
            videoHeight = height;
            if (textures != null) {
                GLES20.glDeleteTextures(3, textures, 0);
            }
            textures = new int[3];
            GLES20.glGenTextures(3, textures, 0);
        }
        upload(textures[0], y, width, height, sizeChanged);
        // The chroma planes are half size in each direction by integer division, so a 1280x720
        // frame gives 640x360 U and V textures.
        upload(textures[1], u, width / 2, height / 2, sizeChanged);
        upload(textures[2], v, width / 2, height / 2, sizeChanged);
    }

    public void createBuffers(float[] vertices) {
        vertexBuffer = floatBuffer(vertices);
        // Texture coordinates never change, so their buffer is built once. The vertex buffer is
        // replaced on every call, which lets the caller change the quad.
        if (coordBuffer == null) {
            coordBuffer = floatBuffer(coordVertices);
        }
    }

    public void drawFrame() {
        GLES20.glUseProgram(program);
        // Stride 8 is two floats of 4 bytes each per vertex.
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(coordHandle, 2, GLES20.GL_FLOAT, false, 8, coordBuffer);
        GLES20.glEnableVertexAttribArray(coordHandle);
        int[] handles = {yHandle, uHandle, vHandle};
        for (int i = 0; i < 3; i++) {
            // GL_TEXTURE0 + n addresses unit n because the texture unit constants are consecutive.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + textureUnit + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            // A sampler uniform takes the unit index, not the texture name.
            GLES20.glUniform1i(handles[i], textureUnit + i);
        }
        // Four vertices as a triangle strip make the two triangles of the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Blocks until the GL has finished the draw before returning.
        GLES20.glFinish();
        // The arrays are switched off again so they do not stay enabled for other programs using
        // the same context.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(coordHandle);
    }

    private static void upload(int texture, ByteBuffer plane, int width, int height, boolean create) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // Texture parameters are stored with the texture object, so they are set only when it is
        // new. LINEAR without mipmaps and CLAMP_TO_EDGE are what GL ES 2.0 needs to sample
        // textures whose sizes are not powers of two.
        if (create) {
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        // One byte per texel. The whole plane is uploaded again on every call.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
    }

    private static FloatBuffer floatBuffer(float[] values) {
        // GL reads the memory directly, so the buffer must be direct and in native byte order,
        // with 4 bytes per float.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinds to 0 after the put so GL reads from the first value.
        buffer.put(values).position(0);
        return buffer;
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // On a failed link the program is deleted and the linker log is carried in the exception.
        if (status[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new IllegalStateException("Could not link program: " + log);
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A status of 0 means compilation failed. The shader is deleted and its log is thrown with
        // the shader type.
        if (compiled[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new IllegalStateException("Could not compile shader " + type + ": " + log);
        }
        return shader;
    }
}
