package unnamed;

/**
 * The layout part of a scrolling container (verticalScroll / horizontalScroll, not reversed): measures the content
 * unbounded along the axis and places it shifted by the state's scroll value (ScrollModifiers.ScrollLayout).
 */
public final class xl2 extends ScrollModifiers.ScrollLayout {
    public xl2(ScrollState state, boolean vertical) {
        super(state, false, vertical);
    }
}
