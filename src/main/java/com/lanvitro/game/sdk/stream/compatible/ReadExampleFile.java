/*
 * Reads a sample video asset on a background thread and pushes it frame by frame into a
 * CheckDecoderInternal sink. startReadFileForCheck stores the asset name and frame-size table,
 * then starts the thread. The thread skips one leading byte, reads ten frames using the sizes in
 * order, pushes each with a 30 ms pause, and signals completion 100 ms after closing the stream. A
 * missing Context is reported as error 1 and an IOException as error 2.
 */
package com.lanvitro.game.sdk.stream.compatible;

import android.content.Context;

import e.a_2;

import java.io.IOException;
import java.io.InputStream;

public class ReadExampleFile {
    private String mFileName;
    private int[] mFrameSizes;
    private Thread mReadFileThread;
    CheckDecoderInternal mContextCall;
    Context mContext;

    public ReadExampleFile(CheckDecoderInternal call,
                           Context context) {
        // A null argument leaves the field null; with no context the thread reports error 1
        // instead of reading.
        if( call != null)
            mContextCall = call;
        if( context != null)
            mContext = context;
        a_2.c.b("ReadExampleFile this.mContext " + mContext);
    }

    private Thread createDecodeThread() {
        return new Thread("ReadExampleFile.readFileThread") {
            @Override
            public void run() {
                try {
                    a_2.c.b("createDecodeThread this.mContext " + mContext);
                    if( mContext == null){
                        if( mContextCall != null)
                            mContextCall.exceptionErrorStatus(1);
                        return;
                    }

                    InputStream is = mContext.getAssets().open(mFileName);

                    is.read();// skip the first byte
                    // Reads exactly ten frames, so the size table needs at least ten entries.
                    for (int i = 0; i < 10; i++) {
                        byte[] buffer = new byte[mFrameSizes[i]];
                        is.read(buffer);
                        if( mContextCall != null)
                            mContextCall.pushVideoSourceData(buffer);
                        try {
                            // Spaces the pushes about 30 ms apart, roughly like a live stream.
                            Thread.sleep(30);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    is.close();
                    try {
                        // The extra 100 ms gives queued frames time to decode before
                        // onFileReadComplete lets the check end early.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mContextCall.onFileReadComplete();
                } catch (IOException e) {
                    mContextCall.exceptionErrorStatus(2);
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Each call starts a new thread, which reads the name and sizes from these shared fields.
     */
    public void startReadFileForCheck(String fileName, int[] frameSizes) {
        mFileName = fileName;
        mFrameSizes = frameSizes;
        mReadFileThread = createDecodeThread();
        mReadFileThread.start();
    }
}
