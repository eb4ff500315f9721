package unnamed;

import android.content.Context;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Launch tracking (DaybookStartup calls onLaunch at process start with the values stored so far):
 * keeps whether the app was launched before and how often, for this process, and records this
 * launch in the "daybook_launch" store ("launched_before" set, "launch_count" one more).
 */
public final class LaunchTracker {
    public static final String LAUNCHED_BEFORE = "launched_before";
    public static final String LAUNCH_COUNT = "launch_count";

    /** Whether an earlier launch was recorded when this process started. */
    public static volatile boolean launchedBefore;
    /** The launches recorded before this one. */
    public static volatile int launchCount;
    /** The write of the launch record outlives whatever started the process. */
    private static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private LaunchTracker() {
    }

    public static void onLaunch(Context context, boolean launchedBefore, int launchCount) {
        LaunchTracker.launchedBefore = launchedBefore;
        LaunchTracker.launchCount = launchCount;
        SettingsStore store = DataStores.create(context, "daybook_launch");
        String count = String.valueOf(launchCount + 1);
        CoreDefaults.launch(scope, null, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                store.edit(values -> {
                    Map<String, Object> map = (Map<String, Object>) values;
                    map.put(LAUNCHED_BEFORE, "yes");
                    map.put(LAUNCH_COUNT, count);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
