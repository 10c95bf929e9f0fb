/*
 * Keeps one process-wide WebSocket connection and routes input commands and business messages
 * through it. getInstance hands out a lazily created singleton, and connect opens or reuses the
 * static socket for an address. close tears the socket down, and every send or query method
 * forwards to the current socket or returns false when there is none. Text messages from the
 * server go to the registered WebSocketReceiveListener. Connection state lives in the static
 * webSocket field and the address it was opened for, and is cleared by close or by the socket's
 * close and error callbacks.
 */
package com.lanvitro.game.sdk.stream;

import android.text.TextUtils;

import c.c_2;

import com.velnero.cloud.basevideo.socket.WebSocketHelper;
import com.velnero.cloud.basevideo.touch.util.VideoConstant;

import java.net.URISyntaxException;
import java.nio.ByteBuffer;

public class CardInstructionsSocketUtils {

    /**
     * Read on each incoming message, so it can be replaced or cleared at any time; messages are
     * dropped while it is null.
     */
    private WebSocketReceiveListener webSocketReceiveListener = null;

    private static CardInstructionsSocketUtils instance = null;

    /**
     * Static, so it is shared by every caller. Null means no socket, and every sender checks it
     * before forwarding.
     */
    private static WebSocketHelper webSocket = null;

    private String mAddress;

    public interface WebSocketReceiveListener {
        void webSocketResult(String result);
    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the first test from creating two instances.
     */
    static CardInstructionsSocketUtils getInstance() {
        if (instance == null) {
            synchronized (CardInstructionsSocketUtils.class) {
                if (instance == null) {
                    instance = new CardInstructionsSocketUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Web socket关闭
     */
    void close() {
        // Clearing mAddress as well means a later connect with the same address builds a new
        // socket instead of returning early.
        if (webSocket != null) {
            webSocket.close();
            webSocket = null;
            mAddress = null;
        }
        if (webSocketReceiveListener != null) {
            webSocketReceiveListener = null;
        }
    }

    /**
     * Web socket 连接
     */
    synchronized void connect(String address) {
        // A null or empty address is ignored, and any existing socket is left untouched.
        if (TextUtils.isEmpty(address))
            return;
        // Same address with a live socket: nothing to do. Same address but disconnected falls
        // through and reconnects the existing helper.
        if (TextUtils.equals(address, mAddress) && webSocket != null && webSocket.isConnected()) {
            return;
        }

        String url = "ws://" + address;
        GameLogger.d("wwb>>>>> CardInstructionsSocketUtils url : " + url);
        // A socket for another address is closed before the new one is built, so at most one
        // socket is held at a time.
        if (webSocket != null && !TextUtils.equals(address, mAddress)) {
            webSocket.close();
            webSocket = null;
        }
        this.mAddress = address;
        try {
            if (webSocket == null) {
                webSocket = new WebSocketHelper(url);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        if (webSocket.isConnected()) {
            return;
        }
        // Captured so the close callback can tell whether the field still points at this socket. A
        // close arriving from a socket that has since been replaced leaves the newer one in place.
        final WebSocketHelper socket = webSocket;
        webSocket.setWebSocketListener(new c_2() {
            @Override
            public void webSocketOpen() {

            }

            @Override
            public void webSocketClose(int code, String reason) {
                if (webSocket == socket) {
                    webSocket = null;
                }
            }

            @Override
            public void webSocketError(String errorMesg) {
                // Any error drops the socket currently held in the field, so the next connect
                // creates a fresh one.
                if (webSocket != null) {
                    webSocket.close();
                }
                webSocket = null;
            }

            /**
             * 将服务端返回的消息转发给监听器
             * @param message
             */
            @Override
            public void webSocketResult(String message) {
                GameLogger.d("wwb>>>>> 服务端返回消息--------" + message);
                if (webSocketReceiveListener != null) {
                    webSocketReceiveListener.webSocketResult(message);
                }
            }


            @Override
            public void webSocketResultBytes(ByteBuffer bb) {

            }
        });
        webSocket.connect();
    }

    boolean getDefinition() {
        if (webSocket != null) {
            return webSocket.getDefinition();
        }
        return false;
    }

    boolean getVolume() {
        if (webSocket != null) {
            return webSocket.getVolume();
        }
        return false;
    }

    public boolean isConnected() {
        if (webSocket != null) {
            return webSocket.isConnected();
        }
        return false;
    }

    /**
     * 发送业务消息
     *
     * @param message 输入字符串
     */
    public boolean sendBusinessMessage(String message) {
        // The message is inserted unquoted, so it must already be JSON; {"a":1} becomes
        // {"event":"passthrough","data":{"a":1}}. Returns false when no socket exists.
        return sendSlideData("{\"event\":\"" + VideoConstant.PASS_THROUGH + "\",\"data\":" + message + "}");
    }

    boolean sendKeyCode(String code) {
        if (webSocket != null) {
            return webSocket.sendKeyCode(code);
        }
        return false;
    }

    boolean sendSlideData(String slideData) {
        if (webSocket != null) {
            return webSocket.sendSlideData(slideData);
        }
        return false;
    }

    boolean sendTouchMsg(int method, int pointId, String x, String y, int dpi) {
        if (webSocket != null) {
            return webSocket.sendTouchData(method, pointId, x, y, dpi, 0);
        }
        return false;
    }


    boolean sendVolume(int volume) {
        if (webSocket != null) {
            return webSocket.setVolume(volume);
        }
        return false;
    }

    boolean setInputMethod(int id) {
        if (webSocket != null) {
            GameLogger.d("setInputMethod : " + id);
            return webSocket.setInputMethod(id);
        }
        return false;
    }

    boolean setPhoneSize(int w, int h) {
        if (webSocket != null) {
            return webSocket.setPhoneSize(w, h);
        }
        return false;
    }

    void setWebSocketReceiveListener(WebSocketReceiveListener webSocketReceiveListener) {
        this.webSocketReceiveListener = webSocketReceiveListener;
    }

    String spliceURL(String address, String port, String token) {
        return address + ":" + port + "?token=" + token;
    }
}
