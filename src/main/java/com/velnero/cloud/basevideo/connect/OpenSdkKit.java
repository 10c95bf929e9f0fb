/*
 * Process-wide entry point: a lazily created singleton stores the application context in ShareData
 * and holds the ConnectServer instance plus a connection listener. init must run before
 * initConnect or releaseConnect, because both call through mTouchConnect, which stays null until
 * init has run.
 */
package com.velnero.cloud.basevideo.connect;

import android.content.Context;

import com.velnero.cloud.basevideo.touch.util.ShareData;

public class OpenSdkKit {
    private ConnectServer mTouchConnect;
    private static OpenSdkKit mKit;
    public static OpenSdkKit getKit(){
        if (mKit == null){
            synchronized (OpenSdkKit.class){
                if (mKit == null){
                    mKit = new OpenSdkKit();
                }
            }
        }
        return mKit;
    }

    private OpenSdkKit() {}

    public void init(Context context){
        ShareData.sAppContext = context;
        mTouchConnect = ConnectServer.getInstance();
    }

    public ConnectServer getTouchConnect() {
        return mTouchConnect;
    }

    public void initConnect(){
        mTouchConnect.GlobalInit();
    }

    public void releaseConnect(){
        mTouchConnect.GlobalRelease();
    }

    /**
     * Only stored and handed out here; nothing in this class calls its methods.
     */
    private connectLister connectLister;

    public connectLister getConnectLister() {
        return connectLister;
    }

    public void setConnectLister(OpenSdkKit.connectLister connectLister) {
        this.connectLister = connectLister;
    }

    public interface connectLister{
        void onConnect();
        void onClose();
        void onDisConnect();
    }
}
