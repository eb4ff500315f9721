package unnamed;

public final class h42 {

    /** The history icon, built on first use by its reader and kept here. */
    public static j80 v;

    /** alpha(modifier, alpha). */
    public static Modifier4 h(Object modifier, float alpha) {
        return ModifierOps.alpha(modifier, alpha);
    }

    /** The check mark icon (Filled.Check), built on first use and kept. */
    public static j80 check;

    /** The check mark icon (ResultChecks.puzzleTile's "Solved" badge). */
    public static j80 q() {
        j80 icon = check;
        if (icon == null) {
            i80 builder = new i80("Filled.Check", false);
            d9 path = new d9((byte) 1);
            path.h(9.0F, 16.17F);
            path.f(4.83F, 12.0F);
            path.g(-1.42F, 1.41F);
            path.f(9.0F, 19.0F);
            path.f(21.0F, 7.0F);
            path.g(-1.41F, -1.41F);
            path.b();
            i80.a(builder, path.a, new SolidBrush(Color2.BLACK));
            icon = builder.b();
            check = icon;
        }
        return icon;
    }

    /**
     * Dialog(onDismissRequest, properties, content): as the project's other dialogs (AlertDialogs, RecordDialog) it
     * has no window host, so content (a composable taking composer, changed) is composed in place, centred over a
     * dimming scrim that fills the screen; a tap on the scrim runs onDismissRequest when properties allow it.
     * GUESS (Dialog stands in no file).
     */
    public static void d(Object onDismissRequest, nu properties, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-2139758400);
        Modifier4 scrim = ModifierOps.background(ModifierOps.fillMaxSize(NoOpModifier.INSTANCE, 1.0F), 0x52000000L << 32, null);
        if (properties.dismissOnClickOutside) {
            scrim = ModifierOps.clickable(scrim, true, onDismissRequest);
        }
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> box = (scope, c, flags) -> {
            Composer.call(content, c, Integer.valueOf(0));
            return kotlin.Unit.INSTANCE;
        };
        Draw.box(scrim, AlignmentValue.Center, box, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
