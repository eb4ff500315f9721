package unnamed;

public final class GestureState {
    public un0 callback;
    public int flags;
    public GestureOwner owner;
    public CacheKeyState scroller;
    public Tracker tracker;
    /** GUESS: the gesture's running job (set nowhere yet; the decompiled type name BoundsHolder has no isActive). */
    public kotlinx.coroutines.Job boundsHolder;
    public int pointerId;

    public GestureState(GestureOwner gestureOwner) {
        this.owner = gestureOwner;
    }

    /**
     * Returns IGNORED when there is no owner or the owner returns null.
     */
    public final EventResult dispatch(Object event) {
        GestureOwner gestureOwner = this.owner;
        if (gestureOwner != null) {
            EventResult handled = gestureOwner.handle(this, event);
            if (handled != null) {
                return handled;
            }
        }
        return EventResult.IGNORED;
    }

    public final boolean isActive() {
        // Active only when an owner is set and a boundsHolder (job) exists that reports active.
        if (this.owner != null) {
            kotlinx.coroutines.Job holder = this.boundsHolder;
            if (holder != null ? holder.isActive() : false) {
                return true;
            }
        }
        return false;
    }

    public final void release() {
        GestureOwner gestureOwner = this.owner;
        if (gestureOwner != null) {
            // The owner is marked detached and its node invalidated before the reference is
            // dropped. A second call finds no owner and only nulls the fields again.
            gestureOwner.detached = true;
            gestureOwner.node.invalidate();
        }
        this.owner = null;
        this.tracker = null;
        this.scroller = null;
        this.callback = null;
    }

    public final void setFlag(boolean enabled) {
        int current = this.flags;
        // Sets or clears only bit 32 (0x20). -33 is ~32.
        this.flags = enabled ? current | 32 : current & (-33);
    }
}
