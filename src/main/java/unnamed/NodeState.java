package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A modifier node that also serves as a plain state holder (the files make one with new
 * NodeState() as an interaction source). root is the layout node it was placed under;
 * lookaheadPass and directPlacement record how the last placement went. As an interaction source it
 * keeps the stream of interactions (press, focus, hover events) emitted to it: interactions is the
 * flow to collect, emit/tryEmit send one (as InteractionSource does).
 */
public class NodeState extends UiNode {
    public ComposeTypes root;
    public int lookaheadPass;
    public boolean directPlacement;
    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public NodeState() {
    }

    /** Suspends until the collectors took interaction (Java form of the suspend function). */
    public Object emit(Object interaction, kotlin.coroutines.Continuation continuation) {
        return this.interactions.emit(interaction, continuation);
    }

    public boolean tryEmit(Object interaction) {
        return this.interactions.tryEmit(interaction);
    }
}
