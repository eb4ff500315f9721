/*
 * Composable callback that passes its captured scope, callbacks, shape, paint, offset and timer,
 * together with the Composer it receives, to FloatMath.render.
 */
package unnamed;

public final class LayoutRenderAction extends LambdaBase implements Function2 {
    public final Callback timer;
    public final ModifierChain shape;
    public final SuspendFunction1 predicate;
    public final AnimationScope scope;
    public final PaintSpec paint;
    public final Modifier4 offset;
    public final int flags;

    public LayoutRenderAction(AnimationScope animation, SuspendFunction1 onBrushSizeChange, ModifierChain brush, PaintSpec modifier, Modifier4 alignment, Callback layoutId, int flags) {
        // The 2 passed up matches the two arguments invoke takes.
        super(2);
        this.scope = animation;
        this.predicate = onBrushSizeChange;
        this.shape = brush;
        this.paint = modifier;
        this.offset = alignment;
        this.timer = layoutId;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change bits come from the stored flags with the lowest bit forced on, so they are
        // the same on every call, and the second argument is ignored.
        int g = PuzzleUtils.spreadBits(this.flags | 1);
        FloatMath.render(this.scope, this.predicate, this.shape, this.paint, this.offset, this.timer, composer, g);
        return Unit.INSTANCE;
    }
}
