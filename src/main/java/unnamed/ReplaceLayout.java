/*
 * Applies a move by registering the change state's pending set under the move's first argument.
 * The set is wrapped in a SetHolder, stored in a lazily created NodeRegistry and queued as a Slot
 * with index -1.
 */
package unnamed;

import java.util.Set;

public final class ReplaceLayout extends lz1 {
    public static final ReplaceLayout DEFAULT = new ReplaceLayout(0, 1, 1);

    @Override
    public final void a(Move move, NodeTarget nodeTarget, SlotEditor slotEditor, ChangeState changeState, ErrorContext errorContext) {
        GestureState gestureState = (GestureState) move.argument(0);
        Set pending = changeState.pending;
        // With no pending set there is nothing to record, so the move leaves the change state
        // untouched.
        if (pending == null) {
            return;
        }
        SetHolder holder = new SetHolder(pending);
        NodeRegistry registry = changeState.registry;
        if (registry == null) {
            long[] longs = ArrayConstants.LONGS;
            registry = new NodeRegistry();
            changeState.registry = registry;
        }
        registry.put(gestureState, holder);
        changeState.queue.add(new Slot(holder, -1));
    }

    public ReplaceLayout(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
