package unnamed;

/**
 * The result view StreakLambda kind 1 renders. Its body stands in no file of the sources, and nothing builds a
 * StreakLambda of kind 1.
 */
public final class ResultViews {
    private ResultViews() {
    }

    public static void render(ContentSource content, SpacingOptions spacing, SizeOptions size, StyleOptions style,
            ComposerScope composer, int changed) {
        throw new IllegalStateException("ResultViews.render: the result view has no body in the sources");
    }
}
