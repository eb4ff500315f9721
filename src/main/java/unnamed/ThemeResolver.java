package unnamed;

import java.util.List;

/**
 * Static helpers the boards and screens call under one decompiled name: the board's button palette
 * for the current theme, the clock format, the measured-size callback and the descriptor arrays of
 * the serial descriptors.
 */
public final class ThemeResolver {

    private ThemeResolver() {
    }

    /**
     * The buttons' colours on a board of the given theme: filled with the accent, content in the
     * colour that reads on it; disabled, the theme's text at 12% and 38%; with the board palette roles.
     */
    public static ButtonColors R(BoardTheme theme) {
        return ButtonColors.forTheme(theme);
    }

    /** The button colours of the board theme the current theme state selects (arcade look). */
    public static ButtonColors resolve(Composer composer) {
        return R(ThemeSelector.selectColors(ThemeSelector.isDark(), false));
    }

    public static ButtonColors resolveColors(Composer composer) {
        return resolve(composer);
    }

    /** The Mines board's colours (open, number, board and mine colours) from the board colours: ComposeUtils.colourFor. */
    public static Colour skinFor(BoardInfo theme) {
        return ComposeUtils.colourFor(theme);
    }

    /** A time in seconds as "m:ss". */
    public static String formatClock(int seconds) {
        return FormatReferences.formatClock(seconds);
    }

    /** Calls onMeasured with the layer each time the modified layout is placed. */
    public static UiModifier onMeasured(UiModifier modifier, Lambda1 onMeasured) {
        return ModifierOps.onGloballyPositioned(modifier, onMeasured);
    }

    /** The list's descriptors as an array; null or empty gives the shared empty array. */
    public static SerialDescriptor[] emptySlotCollector(List descriptors) {
        if (descriptors == null || descriptors.isEmpty()) {
            return EMPTY_DESCRIPTORS;
        }
        return (SerialDescriptor[]) descriptors.toArray(new SerialDescriptor[0]);
    }

    private static final SerialDescriptor[] EMPTY_DESCRIPTORS = new SerialDescriptor[0];
}
