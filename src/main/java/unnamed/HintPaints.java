package unnamed;

/** The boards' hint paint under the rectangles board's name (Highlights.rememberHintPaint). */
public final class HintPaints {
    private HintPaints() {
    }

    public static HintPaint remember(int changed, int defaults, long color, Composer composer) {
        return Highlights.rememberHintPaint(changed, defaults, color, composer);
    }
}
