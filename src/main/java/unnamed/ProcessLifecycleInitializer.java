/*
 * A startup component: create attaches the shared AppLifecycleMonitor to the given context and
 * returns that same instance, and it lists no dependencies that must run first.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Startup component that starts the process lifecycle (AppLifecycleMonitor).
 */
public final class ProcessLifecycleInitializer implements ComponentInitializer {
    @Override
    public final Object create(Context context) {
        AppLifecycleMonitor tracker = AppLifecycleMonitor.instance;
        tracker.attach(context);
        return tracker;
    }

    @Override
    public final List dependencies() {
        return Collections.emptyList();
    }
}
