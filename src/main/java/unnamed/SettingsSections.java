package unnamed;

import kotlin.ranges.IntRange;

/**
 * The sections of the settings list (TaggedLambda kinds 7 to 9, SwitchLambda kind 16): each shows its setting in
 * one full-width row and reports it to onChange when tapped; the slider steps a numeric setting through its range.
 * GUESS: the screen stands in no file; the rows are the plainest form of what the names say.
 */
public final class SettingsSections {
    private SettingsSections() {
    }

    public static void renderContent(Theme2 theme, SuspendFunction1 onChange, Composer composer, int changed) {
        settingRow(String.valueOf(theme), () -> onChange.invoke(theme), composer, -1314061541);
    }

    public static void ThemeSection(FeatureOptions options, SuspendFunction1 onChange, Composer composer, int changed) {
        settingRow(String.valueOf(options), () -> onChange.invoke(options), composer, 923601350);
    }

    public static void renderStatus(SettingsState state, SuspendFunction1 onChange, Composer composer, int changed) {
        settingRow(String.valueOf(state), () -> onChange.invoke(state), composer, -111433204);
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

    private static void settingRow(String text, fn0 onClick, Composer composer, int key) {
        composer.startReplaceableGroup(key);
        Modifier4 row = FlowUtils2.paddingSymmetric(
                Arrangements.clickable(SizeModifiers.fillMaxWidth(NoOpModifier.INSTANCE, 1.0f), true, null, null, onClick, 14),
                16.0f, 12.0f);
        TextComposables.BasicText(text, row, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                65532);
        composer.endReplaceableGroup();
    }
}
