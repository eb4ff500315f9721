package unnamed;

/**
 * Merged lambda class (kind): kinds 13, 26, 27 are the bodies of ComposeUtils2.PRIMARY_, SECONDARY_ and TERTIARY_CONTENT,
 * composable lambdas that no caller reads. Their bodies stand in no source file, so invoking one reports that.
 */
public final class ToggleSwitch implements Func2, Func3 {
    public final byte kind;

    public ToggleSwitch(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        throw new UnsupportedOperationException("Lambda kind " + kind + " has no body in the sources");
    }

    @Override
    public Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("Lambda kind " + kind + " has no body in the sources");
    }

    /**
     * The results panel's badge switch (PuzzleItemContent): shown once the result has a full set or all tiers; a
     * rounded 36x20 dp track, green with the thumb at the end while selected, grey with it at the start otherwise;
     * a click runs onToggle. GUESS: no file shows the body, the sizes or the colours.
     */
    public static void show(boolean selected, boolean full, boolean tiered, Supplier onToggle, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1873261203);
        if (full || tiered) {
            long trackColor = Color2.fromArgb(selected ? 0xFF4CAF50 : 0xFF9E9E9E);
            Modifier4 track = BackgroundModifiers.background(SizeModifiers.size(IndexUtils.iconButton(
                    Arrangement.padding(NoOpModifier.INSTANCE, 8.0F), null, null, true, null, onToggle, 28), 36.0F, 20.0F),
                    trackColor, CornerShapes.ROUNDED);
            Modifier4 thumb = BackgroundModifiers.background(SizeModifiers.size(Arrangement.padding(NoOpModifier.INSTANCE,
                    2.0F), 20.0F), Color2.fromArgb(0xFFFFFFFF), CornerShapes.ROUNDED);
            Draw.box(track, selected ? AlignmentValue.CenterEnd : AlignmentValue.CenterStart,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                        Draw.box(thumb, (Composer) c, 0);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }
}
