package unnamed;

/**
 * The pulsing hint decoration behind a Code Breaker peg, button or score (CodeBreakerTower.highlightPeg): a soft fill
 * in the hint colour, stronger for a highlighted target than a related one, and for pegs a ring, both at the pulse's
 * alpha. A guess at the look: no file draws it.
 */
public final class PegHintDecoration implements o40 {
    public final HintResult2 hint;
    public final long hintColor;
    public final AlphaSource pulse;
    public final boolean drawBorder;

    public PegHintDecoration(HintResult2 hint, long hintColor, AlphaSource pulse, boolean drawBorder) {
        this.hint = hint;
        this.hintColor = hintColor;
        this.pulse = pulse;
        this.drawBorder = drawBorder;
    }

    @Override
    public Object h(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        float alpha = ((Number) pulse.getValue()).floatValue();
        long size = scope.getSize();
        float width = DrawScope.xOf(size);
        float height = DrawScope.yOf(size);
        // pegs are round; buttons and scores have the 10 dp corners they are clipped to
        float radius = drawBorder ? Math.min(width, height) / 2.0F : scope.toPx(10.0F);
        long corner = pack(radius, radius);
        scope.drawRoundRect(hintColor, 0L, size, corner, null, (hint.highlighted ? 0.35F : 0.15F) * alpha);
        if (drawBorder) {
            float stroke = scope.toPx(2.0F);
            long inset = pack(stroke / 2.0F, stroke / 2.0F);
            long inner = pack(width - stroke, height - stroke);
            scope.drawRoundRect(hintColor, inset, inner, corner, new StrokeStyle(stroke, 0.0F, 0, 0, 30), alpha);
        }
        return kotlin.Unit.INSTANCE;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
