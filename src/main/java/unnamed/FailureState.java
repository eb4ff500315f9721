/*
 * Pairs a Throwable cause with a handled flag kept as a volatile int, where 1 means handled and 0
 * means not.
 */
package unnamed;

import java.lang.reflect.Field;

public class FailureState {

    public final Throwable cause;
    private volatile int _handled$volatile;
    public static final long HANDLED_OFFSET;

    static {
        try {
            Field field = FailureState.class.getDeclaredField("_handled$volatile");
            // Looks up the flag's field offset once, when the class loads, so the flag can be
            // reached through UnsafeHolder.UNSAFE by offset.
            HANDLED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(field);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public FailureState(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '[' + this.cause + ']';
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so checked exceptions pass through
        // unwrapped.
        throw (T) thrown;
    }
}
