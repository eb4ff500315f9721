/*
 * Takes the gesture held at value 0 of the deduction. It restores the previous node stack from the
 * session history and then releases that gesture's cache entry. It does nothing when the session
 * has no cache or no entry for that gesture.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopStep extends ChangeOperation {
    public static final StackPopStep DEFAULT_INSTANCE = new StackPopStep(0, 1, 1);

    @Override
    public void execute(Deduction2 deduction, ChangeContext ctx, ChangePass pass, ChangeSession session, ChangeOutput out) {
        GestureState gesture = (GestureState) deduction.valueAt(0);
        CacheKeyState cache = session.cache;
        if (cache == null) {
            return;
        }
        CacheEntry entry = (CacheEntry) cache.get(gesture);
        if (entry == null) {
            return;
        }
        ArrayList stack = session.stackHistory;
        if (stack != null) {
            // Pops the last saved stack. An empty history throws IndexOutOfBoundsException, and a
            // null entry leaves currentStack unchanged.
            NodeStack current = (NodeStack) stack.remove(stack.size() - 1);
            if (current != null) {
                session.currentStack = current;
            }
        }
        cache.release(gesture);
    }

    public StackPopStep(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
