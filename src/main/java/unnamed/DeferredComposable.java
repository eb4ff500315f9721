/*
 * Captures every argument of a UiHelpers.AnimatedRing call so the call can be replayed. invoke
 * receives the composer plus an Integer, ignores the integer, and re-calls AnimatedRing with the
 * stored fields.
 */
package unnamed;

import java.util.Collection;

public  final class DeferredComposable implements SuspendInvoker {
    public final Collection items;
    public final Rect2 brush;
    public final long offset;
    public final long size;
    public final HintState state;
    public final ContentSource content;
    public final float spacing;
    public final float radius;
    public final float height;
    public final float width;

    /**
     * changedFlags is not stored.
     */
    public DeferredComposable(HintState state, long offset, Rect2 brush, Collection list, long size, float width, float height, float radius, float spacing, ContentSource content, int changedFlags) {
        this.state = state;
        this.offset = offset;
        this.brush = brush;
        this.items = list;
        this.size = size;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object co, Object flagI) {
        ComposeContext composerDependingOnVersion = (ComposeContext) co;
        ((Integer) flagI).intValue();
        ComposeContext $composer = composerDependingOnVersion;
        // On replay the changed flags come from ResultChecks.interleaveBits(1) rather than from
        // any stored value.
        UiHelpers.AnimatedRing(state, offset, brush, items, size, this.width, this.height, this.radius, this.spacing, this.content, $composer, ResultChecks.interleaveBits(1));
        return UnitValue.INSTANCE;
    }
}
