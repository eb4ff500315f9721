/*
 * Holds a lock object, a task list and a finished flag; constructing with a null executor throws
 * NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final Object lock;
    public final ArrayList tasks;
    public boolean finished;

    public TaskQueue(Executor executor, ProviderFactory providerFactory) {
        executor.getClass();
        this.lock = new Object();
        this.tasks = new ArrayList();
    }
}
