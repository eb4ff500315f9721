package unnamed;

public abstract class Attachable {
    public qn0 owner;

    public qn0 getHost() {
        return this.owner;
    }

    public abstract void accept(DrawScope visitor);

    /**
     * Does nothing without a host. owner is not cleared here.
     */
    public final void detach() {
        qn0 host = this.getHost();
        if (host != null) {
            host.i(this);
        }
    }

    /** invalidate(): tells the host that this node changed (as detach does). */
    public void c() {
        detach();
    }

    /**
     * Replaces any previous owner without detaching from it.
     */
    public void setOwner(qn0 host) {
        this.owner = host;
    }
}
