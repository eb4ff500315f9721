package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Startup component that starts the process lifecycle (ProcessForegroundTracker).
 */
public final class ProcessLifecycleInitializer implements ComponentInitializer {
    @Override
    public final Object create(Context context) {
        ProcessForegroundTracker tracker = ProcessForegroundTracker.INSTANCE;
        tracker.attach(context);
        return tracker;
    }

    @Override
    public final List dependencies() {
        return Collections.emptyList();
    }
}
