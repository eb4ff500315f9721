package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * A stream of interactions (presses, hovers) a component emits and its indications follow:
 * interactions is the flow to collect, emit/tryEmit send one.
 * Under the same name the files also keep the ripple alphas (dragged, focused, hovered, pressed) and
 * the overscroll glow's state (size, redraw requests through stateHolder).
 */
public class InteractionSource implements InteractionSourceRef, InteractionHandle {
    public final MutableSharedFlow<Interaction> interactions;

    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    /** Read while drawing the glow; invalidate() writes it so the glow draws again. */
    public final MutableValue stateHolder = new MutableValue(kotlin.Unit.INSTANCE, MutationPolicy.NEVER_EQUAL);
    public long size;

    public InteractionSource() {
        this(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public InteractionSource(float dragged, float focused, float hovered, float pressed) {
        this.interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
        this.draggedAlpha = dragged;
        this.focusedAlpha = focused;
        this.hoveredAlpha = hovered;
        this.pressedAlpha = pressed;
    }

    /** Suspends until collectors took interaction (Java form of the suspend function). */
    public Object emit(Interaction interaction, kotlin.coroutines.Continuation continuation) {
        return this.interactions.emit(interaction, continuation);
    }

    /** emit with the continuation given as a plain argument (as the compiled coroutines call it). */
    public Object emit(Interaction interaction, Object continuation) {
        return emit(interaction, (kotlin.coroutines.Continuation) continuation);
    }

    public boolean tryEmit(Interaction interaction) {
        return this.interactions.tryEmit(interaction);
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void invalidate() {
        this.stateHolder.setValue(kotlin.Unit.INSTANCE);
    }
}
