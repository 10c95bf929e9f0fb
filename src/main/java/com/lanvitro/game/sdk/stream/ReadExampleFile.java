/*
 * Feeds a clip from the app's assets to a decoder-check callback on a background thread.
 * startReadFileForCheck records the asset name and frame sizes and starts the thread. That thread
 * skips the file's first byte, reads ten frames of the given sizes and pushes each to the callback
 * 20 ms apart, then reports completion after a further 100 ms. Errors go through
 * exceptionErrorStatus: 1 when no Context was given, 2 when opening or reading the asset fails.
 */
package com.lanvitro.game.sdk.stream;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

class ReadExampleFile {
    private String mFileName;
    private int[] mFrameSizes;
    private Thread mReadFileThread;
    CheckDecoderInternal mContextCall;
    Context mContext;

    public ReadExampleFile(CheckDecoderInternal callback, Context context) {
        // A null callback or context leaves the field null; the read thread checks both before
        // use.
        if (callback != null) {
            mContextCall = callback;
        }
        if(context != null) {
            mContext = context;
        }

        GameLogger.d("ReadExampleFile this.mContext "+this.mContext);
    }


    private Thread createDecodeThread() {
        return new Thread("ReadExampleFile.readFileThread") {
            @Override
            public void run() {
                try {
                    GameLogger.d("createDecodeThread this.mContext "+mContext);
                    if(mContext == null) {
                        if(mContextCall != null) {
                            mContextCall.exceptionErrorStatus(1);
                        }
                        return;
                    }
                    InputStream inputStream = mContext.getAssets().open(mFileName);
                    inputStream.read();

                    // frameSizes must hold at least ten entries; a shorter array throws
                    // ArrayIndexOutOfBoundsException, which the IOException handler does not
                    // catch.
                    for (int i = 0; i < 10; i++) {
                        byte[] buffer = new byte[mFrameSizes[i]];
                        inputStream.read(buffer);

                        if(mContextCall != null) {
                            mContextCall.pushVideoSourceData(buffer);
                        }

                        try {
                            Thread.sleep(20L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    inputStream.close();

                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if(mContextCall != null) {
                        mContextCall.onFileReadComplete();
                    }
                } catch (IOException e) {
                    if(mContextCall != null) {
                        mContextCall.exceptionErrorStatus(2);
                    }
                    e.printStackTrace();
                }
            }
        };
    }

    public void startReadFileForCheck(String fileName,int[] frameSizes) {
        // Fields are set before start(), so the new thread sees them; each call starts a separate
        // thread.
        mFileName = fileName;
        mFrameSizes = frameSizes;

        mReadFileThread = createDecodeThread();
        mReadFileThread.start();
    }
}
