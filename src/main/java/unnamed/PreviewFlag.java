package unnamed;

/**
 * The boards' look switch (isClassicTheme: the print-like classic look rather than the arcade
 * one), and kind 0, Shikaku's preview content: the 3x3 example (EXAMPLE_NUMBERS) drawn solved
 * with its rectangles (EXAMPLE_RECTS), not playable. The board picks its dark colours itself from
 * the same board info the preview read dark from.
 */
public final class PreviewFlag implements kotlin.jvm.functions.Function3 {
    public final byte kind;
    public final boolean dark;

    public PreviewFlag(byte kind, boolean dark) {
        this.kind = kind;
        this.dark = dark;
    }

    public static boolean isClassicTheme() {
        return ThemeSelector.isClassicTheme();
    }

    /** The box content: invoke(boxScope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            GridConfig example = new GridConfig(3, 3, 0, ShikakuPuzzle.EXAMPLE_NUMBERS, ShikakuPuzzle.EXAMPLE_RECTS,
                    ShikakuPuzzle.EXAMPLE_RECTS);
            Callback1 ignore = new Callback1() {
                @Override
                public Object invoke(Object change) {
                    return kotlin.Unit.INSTANCE;
                }
            };
            ShikakuPuzzle.INSTANCE.Content(example, ignore, false, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
