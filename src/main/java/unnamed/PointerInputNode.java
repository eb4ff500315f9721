/*
 * Pointer node that records through onEvent that it has been consumed, and uses that flag to map a
 * selection rectangle into event coordinates. handle starts the pointer work as a
 * LaunchContinuation and passes suspension through.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputNode extends Node implements ActionHandler3, TimeListener {

    public DraggableState gestureState;
    public boolean consumed;

    public static final Rect2 resolveSelection(
        PointerInputNode node, Event2 event, TaggedAction action
    ) {
        // Yields null unless the node is attached, onEvent has set consumed and the event's
        // coordinates are attached, and also when the action gives no rectangle. Otherwise the
        // rectangle is shifted by the top-left of the node's coordinates translated into the
        // event's.
        if (node.isAttached && node.consumed) {
            Event2 coords = NodeUtils.coordinatesOf(node);
            if (!event.isAttached()) event = null;
            if (event != null) {
                Rect2 rect = (Rect2) action.get();
                return rect != null ? rect.translateByOffset
                    (coords.translateTo(event, false).getTopLeft()) : null;
            }
        }

        return null;
    }

    @Override
    public final void onEvent(Resource event2) {
        this.consumed = true;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final Object handle(
        Event2 event2,
        TaggedAction action,
        ContinuationImpl continuation
    ) {
        LaunchContinuation pointerEventTask = new LaunchContinuation(this, event2, action,
            new RunnableTask(this, event2, action, (byte) 2), null);
        // Returns COROUTINE_SUSPENDED unchanged so that the caller suspends; otherwise it returns
        // Unit.
        return ComposeUtils.defaultRect(pointerEventTask, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }
}
