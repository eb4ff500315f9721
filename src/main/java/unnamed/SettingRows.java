package unnamed;

/** The rows of the settings list (SettingToggle: timer, sound, vibration). */
public final class SettingRows {
    private SettingRows() {
    }

    /**
     * A switch row: the title, its description under it in a smaller, dimmer text, and the switch's state at the end
     * (On / Off, as ThemeRows shows the theme's); a tap hands the other state to onToggle. GUESS: the row's looks stand
     * in no file; the texts are the callers'.
     */
    public static void toggleRow(String title, String description, final boolean enabled, final ActionFunction onToggle,
            Composer composer, int changed) {
        mo0 mo = (mo0) (Object) composer;
        mo.X(-1428390714);
        long color = ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value;
        Typography typography = (Typography) composer.consume(TypographyLookup.TypographyLocal);
        kotlin.jvm.functions.Function0 onClick = () -> {
            onToggle.i(Boolean.valueOf(!enabled));
            return kotlin.Unit.INSTANCE;
        };
        Object row = ModifierOps.padding(Clickables.clickable(ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0F), true, null,
                null, onClick, 0), 12.0F, 8.0F);
        ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.p, mo, 48), (rp1) row);
        ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), (rp1) (Object) new WeightModifier(1.0F, true));
        TextComposables.BasicText(title, null, color, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                typography.bodyMedium, composer, 0, 24576, 114680);
        TextComposables.BasicText(description, null, Color2.withAlpha(0.7F, color), null, 0L, null, 0L, null, null, 0L, 0, true,
                Integer.MAX_VALUE, 0, typography.bodySmall, composer, 0, 24576, 114680);
        mo.q(true);
        TextComposables.BasicText(enabled ? "On" : "Off", null, color, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                typography.bodyMedium, composer, 0, 24576, 114680);
        mo.q(true);
        mo.q(false);
    }

    /**
     * A row that runs action when tapped (enabled) or shows dimmed: the title and, when given, a line under it; with
     * no action (a line of text) it is not tappable. GUESS: the looks follow toggleRow's.
     */
    public static void actionRow(String title, String subtitle, boolean enabled, final Object action, Composer composer) {
        mo0 mo = (mo0) (Object) composer;
        mo.X(-1428390713);
        long content = ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value;
        long color = enabled ? content : Color2.withAlpha(0.38F, content);
        Typography typography = (Typography) composer.consume(TypographyLookup.TypographyLocal);
        kotlin.jvm.functions.Function0 onClick = () -> {
            Composer.call(action);
            return kotlin.Unit.INSTANCE;
        };
        Object row = ModifierOps.padding(Clickables.clickable(ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0F),
                enabled && action != null, null, null, onClick, 0), 12.0F, 8.0F);
        ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), (rp1) row);
        TextComposables.BasicText(title, null, color, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                typography.bodyMedium, composer, 0, 24576, 114680);
        if (subtitle != null) {
            TextComposables.BasicText(subtitle, null, Color2.withAlpha(0.7F, color), null, 0L, null, 0L, null, null, 0L, 0, true,
                    Integer.MAX_VALUE, 0, typography.bodySmall, composer, 0, 24576, 114680);
        }
        mo.q(true);
        mo.q(false);
    }
}
