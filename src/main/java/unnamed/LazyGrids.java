package unnamed;

/**
 * LazyVerticalGrid in this engine's plain form: there is no lazy layout, so the grid's items are composed whole in
 * a scrolling column (LazyLists.column), one item a row; the column spec and the horizontal spacing have nothing
 * to place side by side and are kept only as given. GUESS as to the parameter order (TaggedLambda kind 0 passes
 * columns, modifier, state, contentPadding, vertical and horizontal arrangement, fling, reverseLayout, overscroll,
 * content).
 */
public final class LazyGrids {
    private LazyGrids() {
    }

    public static void Page(Object columns, Object modifier, Object state, Object contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean reverseLayout,
            Object overscroll, Object content, Composer composer, int changed) {
        LazyLists.column(changed, 0x80, verticalArrangement, null, flingBehavior, overscroll, content, composer, state,
                modifier, contentPadding, reverseLayout, true);
    }
}
