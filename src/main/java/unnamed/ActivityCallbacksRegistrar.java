package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * Registers lifecycle callbacks on one activity (API 29 and later).
 */
public abstract class ActivityCallbacksRegistrar {
    public static final void register(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
