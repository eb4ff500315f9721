package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Obfuscated helpers: d(context) is CoroutineScope(context); V clears a remembered slot being
 * removed, W takes the pending invalidations of a range of groups off the composer's work.
 */
public final class rr2 {
    private rr2() {
    }

    public static cy d(CoroutineContext context) {
        // As CoroutineScope(context): a context without a job gets one.
        return new cy(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** Clears slot index of writer, which must still hold expected (the slot being removed). */
    public static void V(kt2 writer, int index, Object expected) {
        Object held = writer.slots.get(index);
        if (held != expected) {
            throw new IllegalStateException("Slot table is out of sync (expected " + expected + ", got " + held + ")");
        }
        writer.slots.set(index, EmptyMarker.INSTANCE);
    }

    /** The child groups from..to-1 of the current group no longer run: their invalidations go. */
    public static void W(Composer composer, int from, int to) {
        composer.removeInvalidations(from, to);
    }
}
