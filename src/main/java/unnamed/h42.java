package unnamed;

public final class h42 {

    /** The history icon, built on first use by its reader and kept here. */
    public static j80 v;

    /** alpha(modifier, alpha). */
    public static Modifier4 h(Object modifier, float alpha) {
        return ModifierOps.alpha(modifier, alpha);
    }
}
