/*
 * Reads the sun.misc.Unsafe singleton once through its private theUnsafe field and publishes it
 * under three names that hold the same instance.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * The Unsafe instance behind the atomic field updates of the coroutine internals.
 */
public final class UnsafeHolder {
    public static final Unsafe UNSAFE;
    public static final Unsafe unsafe;
    public static final Unsafe a;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails class initialization, so none of the three fields is left
            // unset.
            throw new ExceptionInInitializerError(e);
        }
        unsafe = UNSAFE;
        a = UNSAFE;
    }

    private UnsafeHolder() {
    }
}
