/*
 * Holds an attached flag, a child list, a listener list and a tagged payload. The PayloadA
 * constructor gives kind 0 and starts detached; the PayloadB constructor gives kind 1 and starts
 * attached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Handle {

    public boolean attached;
    public final ArrayList children;
    /**
     * A CopyOnWriteArrayList lets the listeners be iterated while others are added or removed,
     * with each iterator seeing a snapshot.
     */
    public final CopyOnWriteArrayList listeners;

    public byte kind;
    public Object payload;

    /**
     * Both lists are created here, so both typed constructors chain to this one.
     */
    public Handle(boolean attached) {
        this.children = new ArrayList();
        this.attached = attached;
        this.listeners = new CopyOnWriteArrayList();
    }

    public final void onAttach(
        ChildHandle childHandle
    ) {
    }

    public final void onDetach() {
    }

    private final void removeChild(
        ChildHandle childHandle
    ) {
    }

    private final void addChildAt(
        ChildHandle childHandle
    ) {
    }

    public final void notifyChild(
        ChildHandle childHandle
    ) {
    }

    private final void clearChildren() {
    }

    public Handle(
        PayloadA payload
    ) {
        this(false);
        this.kind = 0;
        this.payload = payload;
    }

    public Handle(
        PayloadB payload
    ) {
        this(true);
        this.kind = 1;
        this.payload = payload;
    }

}
