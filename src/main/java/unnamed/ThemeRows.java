package unnamed;

/** The theme setting's row. */
public final class ThemeRows {
    private ThemeRows() {
    }

    /**
     * A settings row for the dark theme (ScopedCall tag 2 restarts it; the call stands as SharedUtilsKt.ThemeSwitchRow,
     * a build.list class that can't draw text): "Dark theme" and its state, On / Off (the applied theme,
     * ThemeState.useLightPalette, when enabled is null); a tap hands the other state to callback. GUESS: the row's body
     * stands in no file; lifecycle is kept, nothing shows it read.
     */
    public static void ThemeSwitchRow(Boolean enabled, ThemeState themeState, ChannelHub lifecycle, qn0 callback,
            Composer composer, int changed) {
        mo0 mo = (mo0) (Object) composer;
        mo.X(-1876029317);
        final boolean dark = enabled != null ? enabled.booleanValue() : !ThemeState.useLightPalette();
        long color = ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value;
        Style bodyMedium = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).bodyMedium;
        kotlin.jvm.functions.Function0 onClick = () -> {
            callback.invoke(Boolean.valueOf(!dark));
            return kotlin.Unit.INSTANCE;
        };
        Object row = ModifierOps.padding(Clickables.clickable(ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0F), true, null,
                null, onClick, 0), 12.0F, 8.0F);
        ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.p, mo, 48), (rp1) row);
        TextComposables.BasicText("Dark theme", new WeightModifier(1.0F, true), color, null, 0L, null, 0L, null, null, 0L, 0,
                false, 1, 0, bodyMedium, composer, 0, 24576, 114680);
        TextComposables.BasicText(dark ? "On" : "Off", null, color, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                bodyMedium, composer, 0, 24576, 114680);
        mo.q(true);
        mo.q(false);
    }
}
