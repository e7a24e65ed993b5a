/*
 * Contract for adding TaskCallback listeners, with or without an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskListenerRegistry {
    void addListenerOn(Executor executor, TaskCallback taskCallback);
    void addListener(TaskCallback taskCallback);
}
