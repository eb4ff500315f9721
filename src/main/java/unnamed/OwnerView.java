package unnamed;

import java.util.HashMap;

/**
 * The owner of a layout tree as its nodes see it (RectOwner is the implementation): the rect
 * tracker, the id-to-node map, and the end of a batch of tree changes. WrappedComposition gives
 * the composition this name too, so every member has a default.
 */
public interface OwnerView {

    default RectTracker getRectManager() {
        return null;
    }

    default NodeMap getLayoutNodes_2() {
        return null;
    }

    default boolean getShowLayoutBounds() {
        return false;
    }

    default void onEndApplyChanges() {
    }

    default void dispose() {
    }

    /** The host's autofill state; this host makes none (see autofillSupported). */
    default AutofillController getAutofillManager_2() {
        return null;
    }

    /**
     * Whether the platform autofill manager is used; this host has none.
     */
    static boolean autofillSupported() {
        return false;
    }

    /**
     * Layout nodes by semantics id.
     */
    final class NodeMap {
        private final HashMap<Integer, Object> map = new HashMap<>();

        public Object get(int id) {
            return map.get(id);
        }

        public void set(int id, Object node) {
            map.put(id, node);
        }

        public Object remove(int id) {
            return map.remove(id);
        }

        public int size() {
            return map.size();
        }
    }
}
