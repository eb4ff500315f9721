package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Hover elevation (dp) of a button given no elevation, and launch with its default arguments. */
public abstract class CoreDefaults {
    public static final float DEFAULT_ELEVATION = 1.0F;

    /** launch(scope, context, block) where bit 0 of defaults leaves out the context. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) {
        return Coroutines.launch(scope, context, block, defaults);
    }
}
