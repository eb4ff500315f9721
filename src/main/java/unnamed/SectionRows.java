package unnamed;

/**
 * The zone and queue sections of the settings list (ComposeLambda6 kinds 18 and 19 restart them): each shows its
 * state in one full-width row and reports it to onChange when tapped, as SettingsSections' rows do. GUESS: the
 * screen stands in no file; the rows are the plainest form of what the names say.
 */
public final class SectionRows {
    private SectionRows() {
    }

    public static void zoneSection(ZoneState state, qn0 onChange, Composer composer, int changed) {
        row(String.valueOf(state), () -> onChange.i(state), composer, -1826307211);
    }

    public static void queueSection(QueueBox state, qn0 onChange, Composer composer, int changed) {
        row(String.valueOf(state), () -> onChange.i(state), composer, -1826307212);
    }

    private static void row(String text, fn0 onClick, Composer composer, int key) {
        composer.startReplaceableGroup(key);
        Modifier4 row = FlowUtils2.paddingSymmetric(
                Arrangements.clickable(SizeModifiers.fillMaxWidth(NoOpModifier.INSTANCE, 1.0f), true, null, null, onClick, 14),
                16.0f, 12.0f);
        TextComposables.BasicText(text, row, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                65532);
        composer.endReplaceableGroup();
    }
}
