// Stand-in for the Alibaba Alpha start-up framework: the tasks of one start-up project, in the order they were added.
package com.alibaba.android.alpha;

import java.util.ArrayList;
import java.util.List;

public class Project {
    final List<Task> mTasks;

    private Project(List<Task> tasks) {
        mTasks = tasks;
    }

    public static class Builder {
        private final List<Task> mTasks = new ArrayList<>();

        public Builder add(Task task) {
            mTasks.add(task);
            return this;
        }

        public Project create() {
            return new Project(new ArrayList<>(mTasks));
        }
    }
}
