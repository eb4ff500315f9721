package unnamed;

import java.util.ArrayList;

/**
 * A modifier node that hands parts of its work to other nodes (its delegates). The delegates
 * share this node's layout node and coordinator; a delegate added while this node is attached is
 * attached at once, a removed one is detached. delegate (= head) is the first delegate node; the
 * others follow it through child, in the order they were added.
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
            if (node instanceof Node) {
                Node added = (Node) node;
                if (delegate == null) {
                    delegate = added;
                } else {
                    Node last = delegate;
                    while (last.child != null) {
                        last = last.child;
                    }
                    last.child = added;
                }
                added.head = head;
                ((ChildrenNode) this).head = ((ChildrenNode) this).children = delegate;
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
            } else if (node instanceof Node) {
                Node before = delegate;
                while (before != null && before.child != node) {
                    before = before.child;
                }
                if (before != null) {
                    before.child = ((Node) node).child;
                }
            }
            if (node instanceof Node) {
                ((Node) node).child = null;
                ((Node) node).head = (Node) node;
            }
            ((ChildrenNode) this).head = ((ChildrenNode) this).children = delegate;
        }
    }
}
