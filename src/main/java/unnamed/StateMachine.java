package unnamed;

/**
 * The scrollable delegate of a scrolling container node (RtlAwareLayoutNode): what it scrolls with, kept up to date
 * by update whenever the container's settings change: the overscroll effect in use (source), the fling behaviour
 * (directionProvider), the scroll state (offset), the orientation, the interaction source (density), the
 * bring-into-view spec (lookahead), whether scrolling is enabled (startAligned) and whether the direction is reversed.
 * The app's scrolling itself runs through ScrollModifiers.ScrollGesture (ll2); this delegate only carries the settings.
 * ASSUMED (no body stands in any file).
 */
public final class StateMachine extends Node {
    public InteractionSourceRef source;
    public ValueHolder2 directionProvider;
    public NodeState offset;
    public AxisOrientation orientation;
    public Layoutable density;
    public Lookahead lookahead;
    public boolean startAligned;
    public boolean reversed;

    public StateMachine(InteractionSourceRef source, ValueHolder2 directionProvider, NodeState offset, AxisOrientation orientation,
            Layoutable density, Lookahead lookahead, boolean startAligned, boolean reversed) {
        update(source, directionProvider, offset, orientation, density, lookahead, startAligned, reversed);
    }

    public final void update(InteractionSourceRef source, ValueHolder2 directionProvider, NodeState offset, AxisOrientation orientation,
            Layoutable density, Lookahead lookahead, boolean startAligned, boolean reversed) {
        this.source = source;
        this.directionProvider = directionProvider;
        this.offset = offset;
        this.orientation = orientation;
        this.density = density;
        this.lookahead = lookahead;
        this.startAligned = startAligned;
        this.reversed = reversed;
    }

    /** The delegate's coroutine scope while attached (its node scope, under the name the semantics actions call). */
    public final ContextHolder H0() {
        return getCoroutineScope();
    }

    /** What a semantics scroll-by moves (animateOffset, OffsetMotion.moveBy): this delegate with its settings. GUESS. */
    public final StateMachine getOffsetTarget() {
        return this;
    }
}
