package unnamed;

/**
 * HintComposables.ProgressIndicator's draw-behind (kind 0): the hint bubble's pointer, a small triangle in the
 * bubble's colour standing on the top edge of the bubble's area at the animated x (the place CoroutineHelper
 * .computeSteps picks: over the hint's cells, kept inside the area), pointing up at the board. GUESS: the body
 * stands in no file; the pointer is 16 dp wide and 8 dp tall.
 */
public final class ProgressDraw implements ActionFunction {
    public final FloatState2 position;
    public final long color;
    public final byte kind;

    public ProgressDraw(FloatState2 position, long color, byte kind) {
        this.position = position;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope scope = (DrawScope) p1;
        float x = ((Number) this.position.currentValue()).floatValue();
        float halfWidth = scope.toPx(8.0F);
        float height = scope.toPx(8.0F);
        DrawPath path = Paths.create();
        path.moveTo(x - halfWidth, 0.0F);
        path.lineTo(x, -height);
        path.lineTo(x + halfWidth, 0.0F);
        path.close();
        DrawScope.drawPathDefault(scope, path, this.color, 0.0F, null, 60);
        return kotlin.Unit.INSTANCE;
    }
}
