package unnamed;

/**
 * The classic-theme background of DaybookUi.ProgressRow's card (a drawBehind block): the board's surface, tinted
 * with the card's accent at 42% (the card tint the arcade branch checks its tick colour against) as the card is
 * selected, the tint following the card's animated transition (clamped to 0..1). ASSUMED: no file shows this body.
 */
public class GradientBrushSpec implements UnaryFunction {
    public final boolean selected;
    public final AnimatedFloat colorTransition;
    public final BoardInfo board;
    public final long accent;

    public GradientBrushSpec(boolean selected, AnimatedFloat colorTransition, BoardInfo board, long accent) {
        this.selected = selected;
        this.colorTransition = colorTransition;
        this.board = board;
        this.accent = accent;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        long surface = this.board.surface;
        long color = surface;
        if (this.selected) {
            float t = ((Number) this.colorTransition.getState().getValue()).floatValue();
            t = Math.max(0.0f, Math.min(1.0f, t));
            color = FloatMath.compositeOver(Color3.withAlpha(0.42f * t, this.accent), surface);
        }
        DrawScope.drawRect(draw, color, 0L, draw.getSize(), null, 0);
        return Unit.INSTANCE;
    }
}
