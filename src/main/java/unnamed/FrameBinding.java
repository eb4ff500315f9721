/*
 * Holds the index, total, extras map, owner and callback, and returns them through the ByteLookup
 * getters. dispatch reads the root node of the shared FrameState and passes one value to the
 * callback. When the FrameSource is active and the inner coordinator has a parent, the callback
 * gets the parent's value; otherwise it gets the inner coordinator's own value.
 */
package unnamed;

import java.util.Map;

public final class FrameBinding implements ByteLookup {
    public final Map extras;
    public final int index;
    public final BaseLambda owner;
    public final FrameSource source;
    public final FrameState state;
    public final int total;
    public final Function1 callback;

    public FrameBinding(int index, int total, Map map, BaseLambda lambda, FrameSource frameSource, FrameState frameState, Function1 callback) {
        this.index = index;
        this.total = total;
        this.extras = map;
        this.owner = lambda;
        this.source = frameSource;
        this.state = frameState;
        this.callback = callback;
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final void dispatch() {
        // The root is read on each dispatch, so the value reflects the state at call time, not at
        // construction.
        ComposeTypes root = this.state.root;
        boolean active = this.source.isActive();
        Function1 callback = this.callback;
        if (active) {
            NodeCoordinator parent = root.nodes.inner.parent;
            if (parent != null) {
                callback.invoke(parent.value);
                return;
            }
        }
        // Reached when the source is inactive or the inner coordinator has no parent; the callback
        // is invoked exactly once on either path.
        callback.invoke(root.nodes.inner.value);
    }

    @Override
    public final int getTotal() {
        return this.total;
    }

    @Override
    public final Function1 getOwner() {
        return this.owner;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }
}
