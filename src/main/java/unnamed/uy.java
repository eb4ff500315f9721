package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The suspension marker under its short name: the one kotlin.coroutines uses, so
 * results from compiled code compare equal to it.
 */
public final class uy {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private uy() {
    }
}
