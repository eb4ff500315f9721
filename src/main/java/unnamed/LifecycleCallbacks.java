/*
 * Installs the lifecycle report fragment into each activity as it is created; all other callbacks
 * keep EmptyActivityCallbacks' behaviour.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleCallbacks extends EmptyActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        int i = LifecycleReportFragment.MARKER;
        LifecycleSupport.installReportFragment(activity);
    }
}
