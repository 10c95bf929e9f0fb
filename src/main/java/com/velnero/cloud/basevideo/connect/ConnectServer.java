/*
 * Java side of the native client library, reached through one lazily created shared instance.
 * connectServer returns an int handle that closeServer, sendJsonData, invokeRequestIframe and
 * setDecodeVideoDelay take as their first argument, and ConnectManager calls GlobalInit before
 * connecting and GlobalRelease after the connection is dropped.
 */
package com.velnero.cloud.basevideo.connect;

/**
 * @描述: 连接JNI
 */
public class ConnectServer {
    private static ConnectServer instance;

    static {
        // Runs when the class is first initialised, so the library is loaded before any native
        // method is called; a missing library fails here with UnsatisfiedLinkError.
        System.loadLibrary("client-lib");
    }

    public static ConnectServer getInstance() {
        // Checked again inside the lock so concurrent first calls still share one instance.
        if (instance == null) {
            synchronized (ConnectServer.class) {
                if (instance == null) {
                    instance = new ConnectServer();
                }
            }
        }
        return instance;
    }


    public native int GlobalInit();

    public native int GlobalRelease();

    public native int closeServer(int handle);

    public native int connectServer(String ip, int port, int t, int streamType, int decodeType, String ak, String vi);

    public native byte[] encodecAppendAudio(byte[] temppcm, int readlength);

    public native int initAacEncode();

    public native int invokeRequestIframe(int i);

    public native int isAbleHardDecoder(int i);

    public native int releaseAacEncode();

    public native int sendData(int sendbuffer_handle, byte[] buffer, int length);

    public native int sendDataVirAu(int sendbuffer_handle, byte[] pBuf, int nLength);

    public native int sendDataVirMp4(int sendbuffer_handle, byte[] pBuf, int nLength);

    public native int sendDataVirPi(int sendbuffer_handle, byte[] pBuf, int nLength);

    public native int sendDataVirVi(int sendbuffer_handle, byte[] pBuf, int nLength);

    public native int sendFileToServer(int iParamHandle, String filePath, int type);

    public native int sendJsonData(int handle, String cmd);

    public native int setDecodeVideoDelay(int i, int decodeDelay);

    public native int tryHardDecoder(String deviceinfo);

    public native int virStateToDrive(int iParamHandle, int nState);
}
