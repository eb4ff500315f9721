package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Effects of the app root: its preferences stores, the process-wide sound loading and the back
 * handler.
 */
public final class AppEffects {
    /** Set once sound loading has been launched in this process. */
    public static boolean soundReady;
    /** Process-wide scope for work that outlives a screen (loading the tones). */
    public static final CoroutineScope scope = CoroutineScope2.of(
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())));

    private AppEffects() {
    }

    /** The preferences store of this app under name, remembered for the composition. */
    public static DataStore rememberDataStore(String name, Composer composer) {
        Context context = ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getApplicationContext();
        boolean changed = composer.changed(name) | composer.changed(context);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerMarkers.EMPTY) {
            remembered = DataStores.create(context, name);
            composer.updateRememberedValue(remembered);
        }
        return (DataStore) remembered;
    }

    /** Routes the system back to onBack while enabled. */
    public static void backHandler(boolean enabled, Func0 onBack, Composer composer, int changedFlags) {
        ComposeUtils2.BackHandler(enabled, onBack, composer, changedFlags);
    }
}
