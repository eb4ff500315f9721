package unnamed;

import kotlin.ranges.IntRange;

/**
 * The sections of the settings list (TaggedLambda kinds 7 to 9, SwitchLambda kind 16): each shows its setting in
 * one full-width row; a tap hands onChange the next choice (a choice setting) or the setting itself; the slider
 * steps a numeric setting through its range.
 * GUESS: the screen stands in no file; the rows are the plainest form of what the names say.
 */
public final class SettingsSections {
    private SettingsSections() {
    }

    public static void renderContent(Theme2 theme, SuspendFunction1 onChange, Composer composer, int changed) {
        settingRow(String.valueOf(theme), () -> onChange.invoke(theme.choice != null ? next(theme.choice) : theme), composer,
                -1314061541);
    }

    public static void ThemeSection(FeatureOptions options, SuspendFunction1 onChange, Composer composer, int changed) {
        settingRow(String.valueOf(options), () -> onChange.invoke(options.choice != null ? next(options.choice) : options),
                composer, 923601350);
    }

    public static void renderStatus(SettingsState state, SuspendFunction1 onChange, Composer composer, int changed) {
        settingRow(String.valueOf(state), () -> onChange.invoke(state.choice != null ? next(state.choice) : state), composer,
                -111433204);
    }

    /** The choice after choice among its enum's values, back to the first after the last. */
    static Enum next(Enum choice) {
        Object[] values = choice.getDeclaringClass().getEnumConstants();
        return (Enum) values[(choice.ordinal() + 1) % values.length];
    }

    /** "Label: Choice" with the choice's name in sentence case. */
    static String describe(String label, Enum choice) {
        if (choice == null) {
            return label;
        }
        String name = choice.name().toLowerCase(java.util.Locale.ROOT);
        return label + ": " + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * A tap moves the setting one step up its range (range holds an IntRange), back to the start after the end,
     * and reports the new setting to onChange.
     */
    public static void SettingsSlider(SettingsState state, SuspendFunction1 onChange, LazyValue range, Composer composer,
            int changed) {
        settingRow(String.valueOf(state), () -> {
            IntRange bounds = (IntRange) range.getValue();
            int next = state.value + 1;
            if (next > bounds.getLast() || next < bounds.getFirst()) {
                next = bounds.getFirst();
            }
            return onChange.invoke(state.withValue(next));
        }, composer, 1518532422);
    }

    /** The section's row: SettingRows' tappable row with the setting's label and choice. */
    private static void settingRow(String text, fn0 onClick, Composer composer, int key) {
        composer.startReplaceableGroup(key);
        SettingRows.actionRow(text, null, true, onClick, composer);
        composer.endReplaceableGroup();
    }
}
