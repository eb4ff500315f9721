package unnamed;

public final class qx {
    /** The single instance (a Kotlin object); the nested-scroll element (UtilsKt.appendNodeElement) takes it as its inspector info. */
    public static final qx a = new qx();
}
