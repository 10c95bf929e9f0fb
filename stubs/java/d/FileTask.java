// Stand-in for the closed cloud-game SDK's FileTask: sends one local file over the WebSocket as binary frames.
package d;

import org.java_websocket.client.WebSocketClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FileTask {
    private static final int CHUNK = 64 * 1024;
    private String path;
    private String taskUid;
    private byte type;

    public void init(String path, String taskUid, byte type) {
        this.path = path;
        this.taskUid = taskUid;
        this.type = type;
    }

    /** Each frame: type byte, uid length byte, uid, then up to 64 KB of the file. */
    public void start(WebSocketClient client) {
        if (path == null || client == null || !client.isOpen()) {
            return;
        }
        byte[] uid = taskUid.getBytes(StandardCharsets.UTF_8);
        try (InputStream in = new FileInputStream(new File(path))) {
            byte[] buffer = new byte[CHUNK];
            int read;
            while ((read = in.read(buffer)) > 0) {
                ByteBuffer frame = ByteBuffer.allocate(2 + uid.length + read);
                frame.put(type).put((byte) uid.length).put(uid).put(buffer, 0, read);
                frame.flip();
                client.send(frame);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
