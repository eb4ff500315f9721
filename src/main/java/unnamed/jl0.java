package unnamed;

import java.util.ArrayList;

/**
 * A focus requester: the focus-requester nodes attached to it (a: b adds, j removes); asking it
 * for focus asks its nodes in order until one takes it.
 */
public class jl0 {
    public final Nodes a = new Nodes();

    public boolean requestFocus() {
        for (Object node : new ArrayList<>(a.items)) {
            if (node instanceof ml0 && ((ml0) node).requestFocus()) {
                return true;
            }
        }
        return false;
    }

    public static final class Nodes {
        public final ArrayList<Object> items = new ArrayList<>();

        public void b(Object node) {
            items.add(node);
        }

        public boolean j(Object node) {
            return items.remove(node);
        }

        public int size() {
            return items.size();
        }
    }
}
