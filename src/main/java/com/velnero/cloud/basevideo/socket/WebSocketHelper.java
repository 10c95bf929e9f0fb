/*
 * Wraps a java_websocket client for a device control endpoint. The client's callbacks run on the
 * socket thread and post each event to a main-looper Handler, which calls the registered
 * WebSocketListener on the UI thread. The same Handler drives a keepalive ping every 60 seconds
 * once the socket opens. Most send methods build a small JSON command and send it only while the
 * socket is open, returning false otherwise. Task commands first register a taskUid with
 * TaskHelper, and an incoming FileReady text message is matched back to that task's path to start
 * a FileTask over the same client.
 */
package com.velnero.cloud.basevideo.socket;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import c.WebSocketListener;

import com.alibaba.fastjson.JSONObject;
import com.velnero.cloud.basevideo.bean.BaseBean;
import com.velnero.cloud.basevideo.bean.SearchDiskFilePBean;
import com.velnero.cloud.basevideo.connect.ConnectServer;
import com.velnero.cloud.basevideo.touch.entity.FingerControlEntity;
import com.velnero.cloud.basevideo.touch.entity.KeyCodeEntity;

import d.FileSessionManager;
import d.FileTask;
import d.TaskCache;
import d.TaskHelper;

import e.LogUtil;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;

import javax.net.ssl.SSLParameters;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketHelper implements Serializable {
    private static String TAG = "WebSocketHelper";
    /**
     * What codes for mHandler: each socket callback posts one and handleMessage dispatches on it,
     * so the values must stay distinct.
     */
    private static final int WEBSOCKET_CONNECT_OPEN = 0x12;
    private static final int WEBSOCKET_CONNECT_CLOSE = 0x72;

    public static final int WEBSOCKET_CONNECT_MESSAGE = 0x32;
    public static final int WEBSOCKET_CONNECT_MESSAGE_BYTE = 0x52;

    private static final int WEBSOCKET_CONNECT_ERROR = 0x92;
    private static final int WEBSOCKET_CONNECED_PING = 0x93;
    /**
     * Ping period in milliseconds (60000 = 60 s), used both for the first ping after onOpen and
     * for each rescheduled ping.
     */
    private static final int WEBSOCKET_PING_DELAY = 60000;
    /**
     * Set to null by close and release, and every method checks it before use, so a closed helper
     * cannot be reused.
     */
    private WebSocketClient client = null;
    private WebSocketListener mListener = null;
    private Handler mHandler;
    private final String test = "9d8485b04fb8324c2ead8343f32686808e62d2fb3a47f3ee8dd4318b2b54ada372c5b475e82f52b7e3cfeef96764ce51c0b6ede57a8765af1c96c3e47213bc58";

    /**
     * Passes the single argument through as connectUrl, so it must already be a complete WebSocket
     * URI; ip, port and token are unused.
     */
    public WebSocketHelper(String ip) throws URISyntaxException {
        this("", 0, "", ip);
    }

    /**
     * Builds the URL from ip and port with an empty token value.
     */
    public WebSocketHelper(String ip, int port) throws URISyntaxException {
        this(ip, port, "", "");
    }

    public WebSocketHelper(String ip, int port, String token) throws URISyntaxException {
        this(ip, port, token, "");

    }

    /**
     * Set by connect and cleared by onOpen, onClose and onError; it keeps connect from starting
     * another attempt while one is pending.
     */
    private boolean isSocketConnecting = false;

    public WebSocketHelper(String ip, int port, String token, String connectUrl) throws URISyntaxException {
        String url = TextUtils.isEmpty(connectUrl) ? "ws://" + ip + ":" + port + "?token=" + token : connectUrl;
        // Bound to the main looper so every listener callback runs on the UI thread, whatever
        // thread the socket callback came from.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Each branch silently skips when no listener is set, so events that arrive before
                // setWebSocketListener are dropped.
                if (msg.what == WEBSOCKET_CONNECT_OPEN) {
                    if (mListener != null) {
                        mListener.webSocketOpen();
                    }

                } else if (msg.what == WEBSOCKET_CONNECT_MESSAGE) {
                    if (mListener != null) {
                        mListener.webSocketResult(String.valueOf(msg.obj));
                    }
                } else if (msg.what == WEBSOCKET_CONNECT_MESSAGE_BYTE) {
                    if (mListener != null) {
                        mListener.webSocketResultBytes((ByteBuffer) msg.obj);
                    }
                } else if (msg.what == WEBSOCKET_CONNECT_CLOSE) {
                    if (mListener != null) {
                        // arg1 carries the close code and obj the reason; String.valueOf turns a
                        // null reason into the text "null".
                        mListener.webSocketClose(msg.arg1, String.valueOf(msg.obj));
                    }
                } else if (msg.what == WEBSOCKET_CONNECT_ERROR) {
                    if (mListener != null) {
                        mListener.webSocketError(String.valueOf(msg.obj));
                    }
                } else if (msg.what == WEBSOCKET_CONNECED_PING) {
                    // Needs no listener; sendPing reschedules itself, which keeps the keepalive
                    // loop running.
                    sendPing();
                }
            }
        };

        // new URI throws URISyntaxException for a malformed URL, and that exception propagates out
        // of every constructor.
        client = new WebSocketClient(new URI(url)) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                Message message = Message.obtain();
                message.what = WEBSOCKET_CONNECT_OPEN;
                // The open event is queued for the UI thread first, while the flag reset and
                // session setup below continue on the socket thread.
                mHandler.sendMessage(message);
                isSocketConnecting = false;
                LogUtil.info.printDebug("handshakedata = " + handshakedata);
                // Hands FileSessionManager the live connection and this Handler; client is the
                // outer field, so the check also covers close or release having nulled it.
                if(client != null && client.isOpen()){
                    FileSessionManager.getInstance().setConnection(client.getConnection());
                    FileSessionManager.getInstance().setHandler(mHandler);
                }
                // Starts the keepalive loop; onClose removes the pending ping to stop it.
                mHandler.sendEmptyMessageDelayed(WEBSOCKET_CONNECED_PING, WEBSOCKET_PING_DELAY);
            }

            @Override
            public void onMessage(String message) {
                LogUtil.info.print(TAG, "message = " + message);
                Message message1 = Message.obtain();
                message1.what = WEBSOCKET_CONNECT_MESSAGE;
                message1.obj = message;
                mHandler.sendMessage(message1);
                // Every text message goes to the listener and is also checked for FileReady here,
                // still on the socket thread.
                innerHandle(message);

            }

            @Override
            public void onMessage(ByteBuffer bytes) {
                // The ByteBuffer reference itself becomes msg.obj, and the listener reads it later
                // on the UI thread.
                super.onMessage(bytes);
                Message message1 = Message.obtain();
                message1.what = WEBSOCKET_CONNECT_MESSAGE_BYTE;
                message1.obj = bytes;
                mHandler.sendMessage(message1);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.info.print(TAG, "onClose reason = " + reason);
                Message message = Message.obtain();
                message.what = WEBSOCKET_CONNECT_CLOSE;
                message.arg1 = code;
                message.obj = reason;
                mHandler.sendMessage(message);
                isSocketConnecting = false;
                // Stops the ping loop after a close; the next successful onOpen schedules it
                // again.
                mHandler.removeMessages(WEBSOCKET_CONNECED_PING);
            }

            @Override
            public void onError(Exception ex) {
                ex.printStackTrace();
                LogUtil.info.print(TAG, "onError ex = " + ex);
                Message message = Message.obtain();
                message.what = WEBSOCKET_CONNECT_ERROR;
                // obj is null when the exception carries no message, and handleMessage then
                // reports the text "null".
                message.obj = ex.getMessage();
                mHandler.sendMessage(message);
                // Pings are not cancelled here; only onClose removes them.
                isSocketConnecting = false;
            }

            @Override
            protected void onSetSSLParameters(SSLParameters sslParameters) {
                // The base SSL parameter setup runs only on API 24 (N) and above; it is skipped on
                // older versions, and any exception it throws is printed and swallowed.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        super.onSetSSLParameters(sslParameters);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Handles FileReady only: data.taskUid is looked up in TaskHelper to get the local path
     * registered earlier, for example by uploadFile or getCardFile, and a FileTask for it is
     * started on this client. Unparseable text, any other type, or a missing data object returns
     * without action.
     */
    private void innerHandle(String msg) {
        JSONObject jsonObject;
        try {
            jsonObject = JSONObject.parseObject(msg);
        } catch (Exception e) {
            return;
        }
        if (jsonObject != null && "FileReady".equals(jsonObject.getString("type"))) {
            if(jsonObject.getJSONObject("data") == null){
                return;
            }
            // taskUid is null when data lacks that key, and it is passed on to TaskHelper and
            // FileTask unchanged.
            String taskUid = jsonObject.getJSONObject("data").getString("taskUid");
            String path = TaskHelper.getInstance().getPath(taskUid);
            FileTask fileTask = new FileTask();
            fileTask.init(path, taskUid, (byte) 12);
            // Only the first FileTask for a taskUid is cached; a repeated FileReady still starts a
            // new task but leaves the cached one in place.
            if(!TaskCache.getInstance().contains(taskUid)){
                TaskCache.getInstance().put(taskUid,fileTask);
            }
            fileTask.start(client);
        }
    }


    /**
     * Sends one ping and schedules the next one 60 s later. Once close or release has nulled
     * client it returns without rescheduling, which ends the loop.
     */
    private void sendPing() {
        LogUtil.debug.printDebug("send websocket ping");
        if (client == null) {
            return;
        }
        client.sendPing();
        mHandler.sendEmptyMessageDelayed(WEBSOCKET_CONNECED_PING, WEBSOCKET_PING_DELAY);
    }

    public void setWebSocketListener(WebSocketListener listener) {
        this.mListener = listener;
    }

    public void connect() {
        // Does nothing when released, already open, or while an attempt is still pending.
        if (client == null || client.isOpen() || isSocketConnecting) return;
        // A fresh client is connected with connect; a closing or closed one goes through reconnect
        // instead. The IllegalStateException that connect can throw is ignored.
        if (client.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
            //没有准备连接
            try {
                client.setConnectionLostTimeout(300000);
                client.connect();

            } catch (IllegalStateException ignored) {
            }
        } else if (client.getReadyState().equals(ReadyState.CLOSING) ||
                client.getReadyState().equals(ReadyState.CLOSED)) {
            //关闭中或者已经关闭
            client.reconnect();
        }
        // Cleared only by onOpen, onClose or onError, so it stays set until one of those callbacks
        // reports back.
        isSocketConnecting = true;
    }

    public WebSocketClient getClient() {
        return client;
    }

    /**
     * Unlike connect, this reconnects regardless of isSocketConnecting or the ready state, and it
     * does not set the flag.
     */
    public void reConnect() {
        if (client == null) return;
        client.reconnect();
    }

    /**
     * After client is nulled every send returns false, connect does nothing and sendPing stops;
     * close and release have the same body.
     */
    public void close() {
        if (client != null) {
            client.close();
            client = null;
        }
    }

    public void release() {
        if (client != null) {
            client.close();
            client = null;
        }
    }

    /**
     * Sends the string exactly as given, with no JSON wrapping, and returns false rather than
     * queuing when the socket is not open.
     */
    public boolean sendSlideData(String event) {
        if (client != null && client.isOpen()) {
            client.send(event);
            return true;
        }
        return false;
    }

    public boolean setVolume(int volume) {
        if (client != null && client.isOpen()) {
            // Sends the volume minus one: a caller value of 5 goes out as 4.
            String vol = "{\"type\":\"setVolume\",\"data\":{\"volume\":" + (volume - 1) + "}}";
            client.send(vol);
            return true;
        }
        return false;
    }

    public boolean setPhoneSize(int width, int height) {
        if (client != null && client.isOpen()) {
            // Example: 1080 and 1920 produce
            // {"type":"setPhoneSize","data":{"width":1080,"height":1920}}.
            String sizeStr = "{\"type\":\"setPhoneSize\",\"data\":{\"width\":" + width + ",\"height\":" + height + "}}";
            client.send(sizeStr);
            return true;
        }
        return false;
    }

    public boolean sendSearchData(String fileType) {
        if (client != null && client.isOpen()) {
            // Default JSONObject instances, so the key order in the sent text is not fixed, unlike
            // the ordered objects used elsewhere.
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonData = new JSONObject();
            jsonData.put("fileType", fileType);
            jsonObject.put("type", "search");
            jsonObject.put("data", jsonData);

            String data = jsonObject.toString();
            client.send(data);
            return true;
        }
        return false;
    }

    public boolean sendCuttingData(String str) {
        if (client != null && client.isOpen()) {
            // JSONObject(true) keeps insertion order, so type comes before data in the sent text.
            JSONObject jsonObject = new JSONObject(true);
            JSONObject jsonData = new JSONObject(true);
            jsonData.put("str", str);
            jsonObject.put("type", "cutting");
            jsonObject.put("data", jsonData);
            client.send(jsonObject.toString());
            return true;
        }
        return false;
    }

    public boolean sendScreenPicData(int maxFps) {
        if (client != null && client.isOpen()) {
            // The taskUid is registered with its command name before sending, so a later FileReady
            // for it can be resolved; maxFps goes out as a string under intervalTime.
            String taskUid = TaskHelper.getInstance().newTaskUid();
            TaskHelper.getInstance().register(taskUid, "getScreenPic");
            client.send("{\"type\":\"getScreenPic\",\"data\":{\"taskUid\":\"" + taskUid + "\",\"intervalTime\":\"" + maxFps + "\"}}");
            return true;
        }
        return false;
    }

    public void getLog() {
        if (client != null && client.isOpen()) {
            String taskUid = TaskHelper.getInstance().newTaskUid();
            TaskHelper.getInstance().register(taskUid, "logCommand");
            // Same command as getLineLog except for the action value: startZip here, start there.
            client.send("{\"type\":\"logCommand\",\"data\":{\"taskUid\":\""+taskUid+"\",\"action\":\"startZip\"}}");
        }
    }

    public void closeLog() {
        if (client != null && client.isOpen()) {
            // Same payload that sendJson sends through ConnectServer rather than this socket.
            String str = "{\"type\":\"disenableAdbLogReal\"}";
            client.send(str);
        }
    }
    public void getLineLog() {
        if (client != null && client.isOpen()) {
            String taskUid = TaskHelper.getInstance().newTaskUid();
            TaskHelper.getInstance().register(taskUid, "logCommand");
            client.send("{\"type\":\"logCommand\",\"data\":{\"taskUid\":\""+taskUid+"\",\"action\":\"start\"}}");
        }
    }

    public void getRegister() {
        if (client != null && client.isOpen()) {
            String str = "{\"type\":\"register\"}";
            client.send(str);
        }
    }

    public void getRoot() {
        if (client != null && client.isOpen()) {
            String str = "{\"type\":\"getRoot\"}";
            client.send(str);
        }
    }

    public boolean shortCat() {
        if (client != null && client.isOpen()) {
            String taskUid = TaskHelper.getInstance().newTaskUid();
            // Registers the taskUid under the command name before the request goes out, as the
            // other task commands do.
            TaskHelper.getInstance().register(taskUid, "shortCat");
            client.send("{\"type\":\"shortCat\",\"data\":{\"taskUid\":\"" + taskUid + "\"}}");
            return true;
        }
        return false;
    }

    public void sendFileBycmd(String str, String path) {
        // Delegates to FileSessionManager, which received the connection in onOpen; this method
        // does not check whether the client is open.
        FileSessionManager.getInstance().sendCommand(str, path);
    }

    public boolean sendEvent(String type) {
        if (client != null && client.isOpen()) {
            // Serializes a SearchDiskFilePBean with only its type set; the caller supplies the
            // command name.
            SearchDiskFilePBean reportEventPBean = new SearchDiskFilePBean();
            reportEventPBean.setType(type);
            String str = JSONObject.toJSONString(reportEventPBean);
            client.send(str);


            return true;
        }
        return false;
    }


    /**
     * 参考屏幕命令
     */
    public void sendGetScreenSizeEvent(String type) {
        // Sends a BaseBean with only its type set; nothing is returned to signal whether the
        // socket was open.
        if (client != null && client.isOpen()) {
            BaseBean baseBean = new BaseBean();
            baseBean.setType(type);
            String str = JSONObject.toJSONString(baseBean);
            client.send(str);
        }
    }

    public void sendSetScreenSizeEvent(String type, int width, int height, int dpi) {
        if (client != null && client.isOpen()) {
            JSONObject reportEventPBean = new JSONObject();
            JSONObject jsonData = new JSONObject();
            jsonData.put("width", width);
            jsonData.put("height", height);
            jsonData.put("dpi", dpi);
            reportEventPBean.put("type", type);
            reportEventPBean.put("data", jsonData);
            // The full JSON is written to the debug log before it is sent.
            String str = JSONObject.toJSONString(reportEventPBean);
            Log.d(TAG, "sendSetScreenSizeEvent data = " + str);

            client.send(str);
        }
    }


    public void setRoot(boolean isRoot) {
        if (client != null && client.isOpen()) {
            // isOpen is sent as the quoted string "1" or "0", not as a JSON boolean or number.
            String str = "{\"type\":\"setRoot\",\"data\":{\"isOpen\":\"" + (isRoot ? 1 : 0) + "\"}}";
            client.send(str);
        }
    }

    public void uploadFile(String picPath) {
        // Only records the taskUid and path locally and sends nothing; the transfer starts when a
        // FileReady with this taskUid arrives and innerHandle looks the path up.
        if (client != null && client.isOpen()) {
            String taskUid = TaskHelper.getInstance().newTaskUid();
            TaskHelper.getInstance().register(taskUid, "uploadFile");
            TaskHelper.getInstance().setPath(taskUid, picPath);
        }
    }

    public boolean passPayResult(String data) {
        if (client != null && client.isOpen()) {
            // data is spliced in as raw text, so it must already be valid JSON; passThrough
            // instead embeds its argument as a JSON string value.
            String str = "{\"type\":\"payResult\",\"data\":" + data + "}";
            client.send(str);
            return true;
        }
        return false;
    }

    public boolean passThrough(String data) {
        if (client != null && client.isOpen()) {
            JSONObject jsonObject = new JSONObject(true);
            jsonObject.put("type", "passthrough");
            // data is stored as a string, so any JSON inside it is escaped rather than nested.
            jsonObject.put("data", data);
            String str = jsonObject.toString();
            client.send(str);
            return true;
        }
        return false;
    }

    public boolean getQuickAppList(int page, int count) {
        if (client != null && client.isOpen()) {
            // Example: page 2 and count 20 produce
            // {"type":"shortCutInfo","data":{"page":2,"count":20}}.
            String str = "{\"type\":\"shortCutInfo\",\"data\":{\"page\":" + page + ",\"count\":" + count + "}}";
            client.send(str);
            return true;
        }
        return false;
    }

    public boolean getVolume() {
        if (client != null && client.isOpen()) {
            String str = "{\"type\":\"getVolume\"}";
            client.send(str);
            return true;
        }
        return false;
    }

    public boolean getDefinition() {
        if (client != null && client.isOpen()) {
            String str = "{\"type\":\"getBitRate\"}";
            client.send(str);
            return true;
        }
        return false;
    }

    /**
     * bitRate is sent as a bare number with no unit or range check.
     */
    public boolean setBitRate(int bitRate) {
        if (client != null && client.isOpen()) {
            String str = "{\"type\":\"bitRate\",\"data\":{\"bitRate\":" + bitRate + "}}";
            client.send(str);
            return true;
        }
        return false;
    }

    public boolean quickOpenCloudApp(String packageName) {
        if (client != null && client.isOpen()) {
            JSONObject jsonObject = new JSONObject(true);
            JSONObject jsonData = new JSONObject(true);
            jsonData.put("packageName", packageName);
            jsonObject.put("type", "openAppInfo");
            jsonObject.put("data", jsonData);
            String str = jsonObject.toString();
            client.send(str);
            return true;
        }
        return false;
    }

    public boolean getPhoneSize() {
        if (client != null && client.isOpen()) {
            String str = "{\"type\":\"getPhoneSize\"}";
            client.send(str);
            return true;
        }
        return false;
    }

    public boolean sendKeyCode(String keyCode) {
        if (client != null && client.isOpen()) {
            KeyCodeEntity keyCodeEntity = new KeyCodeEntity();
            KeyCodeEntity.DataBean dataBean = new KeyCodeEntity.DataBean();
            keyCodeEntity.type = "keyCode";
            dataBean.keyCode = keyCode;
            keyCodeEntity.data = dataBean;
            // The type and keyCode fields of the entity are set directly before fastjson
            // serializes it.
            String data = JSONObject.toJSONString(keyCodeEntity);
            client.send(data);
            return true;
        }
        return false;
    }

    public boolean sendTouchData(int pointerId, int action, String x, String y, int count, int internal) {
        // The JSON is built and logged even when the socket is closed; it is sent only if the
        // socket is open. x and y are strings, so their number format is left to the caller.
        FingerControlEntity fingerControlEntity = new FingerControlEntity();
        FingerControlEntity.DataBean dataBean = new FingerControlEntity.DataBean();
        fingerControlEntity.type = "event";

        dataBean.action = action;
        dataBean.pointerId = pointerId;
        dataBean.count = count;
        dataBean.x = x;
        dataBean.y = y;
        dataBean.internal = internal;
        fingerControlEntity.data = dataBean;
        String data = JSONObject.toJSONString(fingerControlEntity);
        Log.d(TAG, "data = " + data);
        if (client != null && client.isOpen()) {
            client.send(data);
            return true;
        }
        return false;
    }

    public boolean getVpnStatus() {
        if (client != null && client.isOpen()) {
            String str = "{\"type\":\"reportVpnStatusCut\"}";
            client.send(str);
            return true;
        }
        return false;
    }

    /**
     * Reflects only the socket's state and returns false once close or release has run.
     */
    public boolean isConnected() {
        if (client != null) {
            return client.isOpen();
        }
        return false;
    }
    public boolean setGpsPenetrate(String latitude, String longitude, String accelerometerX, String accelerometerY, String accelerometerZ, String orientationX, String orientationY, String orientationZ, String magnetometerX, String magnetometerY, String magnetometerZ) {
        if (client != null && client.isOpen()) {
            // A fresh taskUid becomes the message id but is not registered with TaskHelper, and
            // every field is wrapped in String.valueOf, which turns a null into the text "null".
            String key = TaskHelper.getInstance().newTaskUid();
            JSONObject jsonObject = new JSONObject(true);
            JSONObject jsonData = new JSONObject(true);
            jsonData.put("latitude", String.valueOf(latitude));
            jsonData.put("longitude", String.valueOf(longitude));
            jsonData.put("accelerometerX", String.valueOf(accelerometerX));
            jsonData.put("accelerometerY", String.valueOf(accelerometerY));
            jsonData.put("accelerometerZ", String.valueOf(accelerometerZ));
            jsonData.put("orientationX", String.valueOf(orientationX));
            jsonData.put("orientationY", String.valueOf(orientationY));
            jsonData.put("orientationZ", String.valueOf(orientationZ));
            jsonData.put("magnetometerX", String.valueOf(magnetometerX));
            jsonData.put("magnetometerY", String.valueOf(magnetometerY));
            jsonData.put("magnetometerZ", String.valueOf(magnetometerZ));
            jsonObject.put("id", String.valueOf(key));
            jsonObject.put("type", "location");
            jsonObject.put("data", jsonData);
            String str = jsonObject.toString();
            client.send(str);
            return true;
        }
        return false;
    }

    public boolean getGpsLocation() {
        if (client != null && client.isOpen()) {
            String str = "{\"type\":\"getGps\"}";
            client.send(str);
            return true;
        }
        return false;
    }

    public boolean setInputMethod(int type) {
        if (client != null && client.isOpen()) {
            // The inner "type" key inside data is separate from the outer command type.
            String str = "{\"type\":\"InputMethod\",\"data\":{\"type\":" + type + "}}";
            client.send(str);
            return true;
        }
        return false;
    }

    public boolean getCpuMemInfo() {
        if (client != null && client.isOpen()) {
            String str = "{\"type\":\"reportCpuMemInfoCut\"}";
            client.send(str);
            return true;
        }
        return false;
    }


    /**************** qt定制部分开始 *******************/
    /**
     * qt865定制中读取的应用列表
     */
    public void sendQt865HuntAppList() {
        if (client != null && client.isOpen()) {
            // The id and type are fixed and no data is sent, so every call sends identical text.
            String str =
                    "{" +
                            "\"id\":\"1234567\"" +
                            ",\"type\":\"huntAppList\"" +
                            "" + "}";
            client.send(str);
        }
    }

    /**
     * qt865定制中打开应用列表的某个APP
     */
    public void sendQt865OpenAppWithPackageName() {
        if (client != null && client.isOpen()) {
            // packageName is always empty and appName is fixed, so every call sends the same
            // command.
            String str =
                    "{" +
                            "\"id\":\"12455646\"" +
                            ",\"type\":\"startAppWithPackage\"" +
                            ",\"data\":{\"packageName\":\"" + "" + "\",\"appName\":\"秒表\"}" +
                            "}";
            client.send(str);
        }
    }

    /**
     * qt865定制中关闭应用列表的某个APP
     */
    public void sendQt865CloseAppWithPackageName() {
        if (client != null && client.isOpen()) {
            // The data array holds a fixed pair of apps, and the id is the same one used by
            // sendQtRegisterModefiy.
            String str =
                    "{" +
                            "\"id\":\"12456457\"" +
                            ",\"type\":\"closeAppWithPackage\"" +
                            ",\"data\":" +
                            "[" +
                            "{\"appName\":\"秒表\",\"packageName\":\"xyz.imxqd.stopwatch\"}" +
                            ",{\"appName\":\"悬浮时钟-修改\",\"packageName\":\"com.example.zx.ftime\"}" +
                            "]" +
                            "}";
            client.send(str);
        }
    }

    /**
     * qt865定制中注册列表信息
     */
    public void sendQtRegisterModefiy() {
        if (client != null && client.isOpen()) {
            // Every field in data is an empty string, so the command carries only its keys.
            String str =
                    "{" +
                            "\"id\":\"12456457\"" +
                            ",\"type\":\"getDetails\"" +
                            ",\"data\":{" +
                            "\"bmcIp\":\"" + "\"" +
                            ",\"cardAddress\":\"" + "\"" +
                            ",\"cardIp\":\"" + "\"" +
                            ",\"cardMac\":\"" + "\"" +
                            ",\"cardSn\":\"" + "\"" +
                            ",\"deviceBoard\":\"" + "\"" +
                            ",\"highAddress\":\"" + "\"" +
                            ",\"iemi\":\"" + "\"" +
                            ",\"lowAddress\":\"" + "\"" +
                            ",\"model\":\"" + "\"" +
                            ",\"phoneManufacturer\":\"" + "\"" +
                            ",\"size\":\"" + "\"" +
                            "}" +
                            "}";
            client.send(str);
        }
    }

    public void sendJson() {
        String str = "{\"type\":\"disenableAdbLogReal\"}";

        // Goes out over ConnectServer channel 1 instead of this socket, so this client's state is
        // not checked.
        ConnectServer.getInstance().sendJsonData(1, str);
    }

    /**************** qt定制部分结束 *******************/

    public void getCardFile(String path) {
        // Registers the taskUid under logCommand together with the requested path, then sends a
        // fileCommand; the FileReady reply with this taskUid lets innerHandle start a FileTask on
        // that path.
        if (client != null && client.isOpen()) {
            String taskUid = TaskHelper.getInstance().newTaskUid();
            TaskHelper.getInstance().register(taskUid, "logCommand");
            TaskHelper.getInstance().setPath(taskUid, path);
            JSONObject jsonObject = new JSONObject(true);
            JSONObject jsonData = new JSONObject(true);
            jsonData.put("taskUid", String.valueOf(taskUid));
            jsonData.put("filePath", String.valueOf(path));
            jsonObject.put("type", "fileCommand");
            jsonObject.put("data", jsonData);
            client.send(jsonObject.toString());
        }
    }

}
