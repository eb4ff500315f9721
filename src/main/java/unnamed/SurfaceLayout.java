package unnamed;

/**
 * The clickable surface of a button (ComposeUtils2.Button): a box at least 48 dp each way over the semantics
 * modifier, with the border, the container colour in the shape, clipped to it and clickable while enabled; it
 * holds the button content. Called as a composable lambda (composer, changed).
 */
public final class SurfaceLayout implements Func2 {
    public final Object modifier;
    public final Shape shape;
    public final long containerColor;
    public final float absoluteElevation;
    public final BorderStroke border;
    public final InteractionSource interactionSource;
    public final boolean enabled;
    public final Func0 onClick;
    public final float shadowElevation;
    public final Object content;

    public SurfaceLayout(Object modifier, Shape shape, long containerColor, float absoluteElevation, BorderStroke border,
            InteractionSource interactionSource, boolean enabled, Func0 onClick, float shadowElevation, Object content) {
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.absoluteElevation = absoluteElevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier4 surface = ModifierOps.sizeIn(modifier, 48.0F, 48.0F, Float.NaN, Float.NaN);
            if (border != null) {
                surface = ModifierOps.border(surface, border.width, border.brush, shape);
            }
            surface = ModifierOps.background(surface, containerColor, shape);
            surface = ModifierOps.clip(surface, shape);
            surface = ModifierOps.clickable(surface, enabled, onClick);
            final Object inner = content;
            // The box passes (scope, composer, changed); the button content takes (composer, changed).
            Func3 boxContent = new Func3() {
                @Override
                public Object invoke(Object scope, Object nested, Object flags) {
                    return Composer.call(inner, nested, 0);
                }
            };
            Draw.layout(composer, BoxMeasurePolicy.of(AlignmentValue.TopStart, true), surface, boxContent,
                    BoxScopeImpl.INSTANCE, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
