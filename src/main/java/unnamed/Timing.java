package unnamed;

/**
 * The declaration order sets ordinal() and compareTo: BEFORE < ON < AFTER.
 */
public enum Timing {
    BEFORE,
    ON,
    AFTER;

    /** Waits timeMillis (compiled form: continuation given, result or the suspension marker back). */
    public static Object delay(long timeMillis, Object continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, (kotlin.coroutines.Continuation) continuation);
    }
}
