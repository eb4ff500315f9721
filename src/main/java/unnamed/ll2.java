package unnamed;

/**
 * The gesture part of a scrollable container (the scrollable element): clips the content to the viewport and turns
 * drags along the orientation into scrolling of the state (ScrollModifiers.ScrollGesture). The overscroll effect,
 * bring-into-view spec and fling behaviour are not kept (null in the app's calls: the defaults); the interaction
 * source is kept for the indications that follow it.
 */
public final class ll2 extends ScrollModifiers.ScrollGesture {
    public final Object overscrollEffect;
    public final Object bringIntoViewSpec;
    public final InteractionSource interactionSource;
    public final pz1 orientation;
    public final Object flingBehavior;
    public final boolean useLocalOverscroll;

    public ll2(Object overscrollEffect, Object bringIntoViewSpec, InteractionSource interactionSource, pz1 orientation,
            ScrollState state, Object flingBehavior, boolean enabled, boolean reverseDirection, boolean useLocalOverscroll) {
        super(state, enabled, reverseDirection, orientation == pz1.Vertical);
        this.overscrollEffect = overscrollEffect;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.flingBehavior = flingBehavior;
        this.useLocalOverscroll = useLocalOverscroll;
    }
}
