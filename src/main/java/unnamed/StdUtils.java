package unnamed;

import kotlin.ResultKt;

/**
 * Rethrows the exception a suspend lambda was resumed with (a resume in raw form); a value passes.
 */
public final class StdUtils {

    private StdUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
