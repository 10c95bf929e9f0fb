// Stand-in for the closed cloud-game SDK's TaskCache: the file tasks started, by task uid.
package d;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TaskCache {
    private static final TaskCache INSTANCE = new TaskCache();
    private final Map<String, FileTask> tasks = new ConcurrentHashMap<>();

    public static TaskCache getInstance() {
        return INSTANCE;
    }

    public boolean contains(String taskUid) {
        return tasks.containsKey(taskUid);
    }

    public void put(String taskUid, FileTask task) {
        tasks.put(taskUid, task);
    }
}
