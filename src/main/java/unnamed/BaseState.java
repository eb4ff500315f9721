package unnamed;

import java.util.ArrayList;

/**
 * A modifier node that hands parts of its work to other nodes (its delegates). The delegates
 * share this node's layout node and coordinator; a delegate added while this node is attached is
 * attached at once, a removed one is detached. delegate is the first delegate node.
 */
public abstract class BaseState extends Node {
    public Node delegate;
    public final ArrayList<Object> delegates = new ArrayList<>();

    public final <T> T delegate(T node) {
        return addDelegate(node);
    }

    public final <T> T addDelegate(T node) {
        if (node == null || delegates.contains(node)) {
            return node;
        }
        delegates.add(node);
        if (node instanceof NodeEntry) {
            NodeEntry entry = (NodeEntry) node;
            if (delegate == null && node instanceof Node) {
                delegate = (Node) node;
            }
            kindSet |= entry.kindSet;
            entry.layoutNode = layoutNode;
            entry.coordinator = coordinator;
            if (isAttached && !entry.isAttached) {
                entry.markAsAttached();
                entry.runAttachLifecycle();
            }
        }
        return node;
    }

    public final void removeDelegate(Object node) {
        if (!delegates.remove(node)) {
            return;
        }
        if (node instanceof NodeEntry) {
            NodeEntry entry = (NodeEntry) node;
            if (entry.isAttached) {
                entry.runDetachLifecycle();
                entry.markAsDetached();
            }
            if (delegate == node) {
                delegate = null;
                for (Object other : delegates) {
                    if (other instanceof Node) {
                        delegate = (Node) other;
                        break;
                    }
                }
            }
        }
    }
}
