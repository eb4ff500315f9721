package unnamed;

/**
 * Helpers for the changed flags restart blocks pass back in.
 */
public final class RecomposeScopeImplKt {
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = 0x24924924;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    private RecomposeScopeImplKt() {
    }

    /**
     * Turns the caller's parameter states into the ones a restart may rely on: a "static" (11)
     * field stays static and any other known state becomes "same" (01), so the restarted call
     * compares the values it stored itself.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /**
     * Calls the composable method (static when owner is null) of the class named className in this
     * package, found by name and argument count: what a restart block shared by composables of
     * several classes does.
     */
    public static Object restart(Object owner, String className, String method, Object... args) {
        try {
            Class<?> type = Class.forName("unnamed." + className);
            for (java.lang.reflect.Method m : type.getDeclaredMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length
                        && java.lang.reflect.Modifier.isStatic(m.getModifiers()) == (owner == null)) {
                    m.setAccessible(true);
                    return m.invoke(owner, args);
                }
            }
            throw new IllegalStateException(className + "." + method + " not found");
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
