// Stand-in for the closed cloud-game SDK's TaskHelper: a registry of file tasks (uid → type, local path).
package d;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class TaskHelper {
    private static final TaskHelper INSTANCE = new TaskHelper();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    private final Map<String, String> paths = new ConcurrentHashMap<>();

    public static TaskHelper getInstance() {
        return INSTANCE;
    }

    public String newTaskUid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public void register(String taskUid, String type) {
        types.put(taskUid, type);
    }

    public void setPath(String taskUid, String path) {
        paths.put(taskUid, path);
    }

    public String getPath(String taskUid) {
        return paths.get(taskUid);
    }
}
