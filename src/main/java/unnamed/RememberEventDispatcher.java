package unnamed;

import java.util.ArrayList;

/**
 * Collects the remember events of a removal and dispatches them afterwards: f takes the forgotten
 * values (b), e the released nodes; dispatch() tells them, forgotten values last-in first.
 */
public class RememberEventDispatcher {
    public final Forgotten f = new Forgotten();
    /** The forgotten values that were abandoned (never remembered), made on first use. */
    public SubscriptionNode h;
    private final ArrayList<qo0> releasing = new ArrayList<>();

    public final void e(qo0 node) {
        this.releasing.add(node);
    }

    public final void dispatch() {
        ArrayList<RememberObserverHolder> forgotten = this.f.items;
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).a.onForgotten();
        }
        forgotten.clear();
        for (int i = this.releasing.size() - 1; i >= 0; i--) {
            this.releasing.get(i).onRelease();
        }
        this.releasing.clear();
    }

    /** The forgotten values in the order met; b adds one. */
    public static final class Forgotten {
        final ArrayList<RememberObserverHolder> items = new ArrayList<>();

        public final void b(RememberObserverHolder holder) {
            this.items.add(holder);
        }
    }
}
