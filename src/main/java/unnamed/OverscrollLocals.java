package unnamed;

/**
 * The overscroll configuration composition local: the glow colour and padding of the edge effects. Its default is
 * a plain OverscrollConfiguration (as PuzzleLevels kind 19 builds it); a null value turns overscroll off.
 */
public final class OverscrollLocals {
    public static final LocalKey config = new LocalKey("LocalOverscrollConfiguration",
            (kotlin.jvm.functions.Function0<Object>) () -> new OverscrollConfiguration());

    private OverscrollLocals() {
    }
}
