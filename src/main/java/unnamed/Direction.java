package unnamed;

public final class Direction {

    /** The layout directions under this name. */
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;
}
