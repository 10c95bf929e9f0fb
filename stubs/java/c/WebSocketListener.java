// Stand-in for the closed cloud-game SDK's business-channel listener: the WebSocket events WebSocketHelper hands on.
package c;

import java.nio.ByteBuffer;

public interface WebSocketListener {
    void webSocketOpen();

    void webSocketClose(int code, String reason);

    void webSocketError(String error);

    void webSocketResult(String message);

    void webSocketResultBytes(ByteBuffer bytes);
}
