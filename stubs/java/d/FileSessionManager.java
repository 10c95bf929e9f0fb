// Stand-in for the closed cloud-game SDK's FileSessionManager: the open WebSocket used for file commands.
package d;

import android.os.Handler;

import org.java_websocket.WebSocket;

public class FileSessionManager {
    private static final FileSessionManager INSTANCE = new FileSessionManager();
    private WebSocket connection;
    private Handler handler;

    public static FileSessionManager getInstance() {
        return INSTANCE;
    }

    public void setConnection(WebSocket connection) {
        this.connection = connection;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** Sends the command text, then the file at path as one binary frame. */
    public void sendCommand(String command, String path) {
        if (connection == null || !connection.isOpen()) {
            return;
        }
        connection.send(command);
        try {
            connection.send(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path)));
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }
}
