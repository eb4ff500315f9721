package unnamed;

/** The slider composable ScreenLambda's default kind shows. */
public final class SliderViews {
    private SliderViews() {
    }

    /**
     * A slider from min to max, as SettingsSections' slider steps a setting: the row shows the value; a tap moves it a
     * tenth of the range up, back to min after max, keeps it in state and reports it to onValueChange. GUESS: the
     * slider's looks stand in no file.
     */
    public static void showSlider(final SliderState state, SliderConfig config, final Float min, final Float max,
            final Object onValueChange, Composer composer, int changed) {
        float value = ((Number) state.value.getValue()).floatValue();
        Supplier step = new Supplier() {
            @Override
            public Object invoke() {
                float next = ((Number) state.value.getValue()).floatValue() + (max - min) / 10.0f;
                Float result = next > max + 1.0e-4f ? min : Float.valueOf(Math.min(next, max));
                state.value.setValue(result);
                return Composer.call(onValueChange, result);
            }
        };
        composer.startReplaceableGroup(-1946519360);
        SettingRows.actionRow(String.format(java.util.Locale.ROOT, "%.1f", value), min + " to " + max, true, step, composer);
        composer.endReplaceableGroup();
    }
}
