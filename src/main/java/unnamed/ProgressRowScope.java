package unnamed;

/**
 * The frame of DaybookUi.ProgressRow's card (a drawWithContent block): the card's content, then, on a selected card,
 * a 2 dp outline along the card's 18 dp rounded edge that fades in with the card's animated transition (clamped to
 * 0..1): the board's text colour on the classic card, its surface colour on the arcade (gradient) card. ASSUMED: no
 * file shows this body.
 */
public final class ProgressRowScope implements UnaryFunction {
    public final boolean selected;
    public final boolean classic;
    public final AnimatedFloat colorTransition;
    public final BoardInfo board;

    public ProgressRowScope(boolean selected, boolean classic, AnimatedFloat colorTransition, BoardInfo board) {
        this.selected = selected;
        this.classic = classic;
        this.colorTransition = colorTransition;
        this.board = board;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        draw.drawContent();
        if (this.selected) {
            float t = ((Number) this.colorTransition.getState().getValue()).floatValue();
            t = Math.max(0.0f, Math.min(1.0f, t));
            float stroke = draw.toPx(2.0f);
            float radius = draw.toPx(18.0f) - stroke / 2.0f;
            long size = draw.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32)) - stroke;
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - stroke;
            long topLeft = DrawScope.pack(stroke / 2.0f, stroke / 2.0f);
            long frameSize = DrawScope.pack(width, height);
            long corner = DrawScope.pack(radius, radius);
            long color = this.classic ? this.board.text : this.board.surface;
            DrawScope.drawRoundRect(draw, color, topLeft, frameSize, corner, new StrokeStyle(stroke, 0.0f, 0, 0, null, 30), t, 0);
        }
        return Unit.INSTANCE;
    }
}
