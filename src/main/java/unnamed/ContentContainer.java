/*
 * Adds no behaviour of its own: every argument, including the composer and the changed and
 * defaults flags, passes straight through in the order it arrives.
 */
package unnamed;

/** LazyColumn under ArchiveCalendarKt's name: LazyLists.column. */
public final class ContentContainer {
    private ContentContainer() {
    }

    /**
     * The changed and defaults flags come first, before the layout values, matching the order
     * LazyLists.column takes, so callers must keep that order.
     */
    public static void contentContainer(int changed, int defaults, Object arrangement, Object alignment,
            Object flingBehavior, Object overscroll, Object content, Composer composer, Object state, Object modifier,
            Object contentPadding, boolean reverseLayout, boolean userScrollEnabled) {
        LazyLists.column(changed, defaults, arrangement, alignment, flingBehavior, overscroll, content, composer, state,
                modifier, contentPadding, reverseLayout, userScrollEnabled);
    }
}
