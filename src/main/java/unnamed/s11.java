package unnamed;

/** Unsafe field offsets of the letter-named job classes: e that of vk2.parentHandle (SwitchLambda2 kind 25). */
public final class s11 {
    public static final long e;

    static {
        try {
            e = UnsafeHolder.a.objectFieldOffset(vk2.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    private s11() {
    }
}
