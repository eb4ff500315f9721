package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The modifier node of a scrolling container's overscroll effect (RtlAwareLayoutNode attaches it as a delegate while
 * the effect is in use): one node per effect, kept as long as the effect is. ASSUMED (no body stands in any file).
 */
public final class DelegateNode extends Node implements LifecycleCallbacks2 {
    private static final Map<InteractionSourceRef, DelegateNode> NODES = new WeakHashMap<>();

    /** The node of the given effect, made on first use. */
    public static synchronized DelegateNode of(InteractionSourceRef effect) {
        DelegateNode node = NODES.get(effect);
        if (node == null) {
            node = new DelegateNode();
            NODES.put(effect, node);
        }
        return node;
    }
}
