// Stand-in for the app set id client.
package app.appset;

import app.tasks.TaskResult;

public interface Task {
    /**
     * A task that gives the app set id of this app.
     */
    TaskResult submitTask();
}
