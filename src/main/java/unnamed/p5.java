package unnamed;

/** The obfuscated names of the Android composition locals: b the Context, f the host View. */
public final class p5 {
    public static final LocalKey b = AndroidLocals.LOCAL_CONTEXT;
    public static final LocalKey f = AndroidLocals.LOCAL_VIEW;

    private p5() {
    }
}
