package unnamed;

public abstract class Attachable {
    public Mapper2 owner;

    public qn0 getHost() {
        return this.owner;
    }

    public abstract void accept(nc0 visitor);

    /**
     * Does nothing without a host. owner is not cleared here.
     */
    public final void detach() {
        qn0 host = this.getHost();
        if (host != null) {
            host.i(this);
        }
    }

    /**
     * Replaces any previous owner without detaching from it.
     */
    public void setOwner(Mapper2 host) {
        this.owner = host;
    }
}
