package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes background threads under one name, at the lowest priority (work that must not compete
 * with the UI).
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, this.name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
