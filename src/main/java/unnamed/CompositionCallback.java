/*
 * Captures the arguments of a Content.show call so it can be replayed with just a composer. invoke
 * casts its first argument to UiComposer, unboxes the second only as a Number, and calls
 * Content.show again with the stored source, modifier, shape and content.
 */
package unnamed;

public final class CompositionCallback extends ByteTagBase implements TwoArgFunction {
    public final ContentSource source;
    public final UiModifier modifier;
    public final ShapeSpec shape;
    public final ComposableContent content;
    public final int changed;

    public CompositionCallback(ContentSource contentSource, UiModifier modifier, ShapeSpec shapeSpec, ComposableContent composableContent, int changed) {
        super(2);
        this.source = contentSource;
        this.modifier = modifier;
        this.shape = shapeSpec;
        this.content = composableContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the captured flags before RecomposeScopeImplKt.updateChangedFlags
        // derives the flags for the replayed call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Content.show(this.source, this.modifier, this.shape, this.content, composer, flags);
        return UnitValue.INSTANCE;
    }
}
