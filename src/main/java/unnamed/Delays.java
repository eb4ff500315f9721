package unnamed;

import kotlin.coroutines.Continuation;

/**
 * delay in compiled form; see Coroutines.
 */
public final class Delays {

    private Delays() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return Coroutines.delay(timeMillis, continuation);
    }
}
