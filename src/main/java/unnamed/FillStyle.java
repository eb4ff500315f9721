package unnamed;

/** The fill draw style (DrawStyle with no stroke). */
public final class FillStyle extends DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();
    public static final FillStyle DEFAULT = INSTANCE;

    private FillStyle() {
    }
}
