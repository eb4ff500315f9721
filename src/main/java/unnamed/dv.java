package unnamed;

/**
 * A remembered value that observes remembering, as the slot table stores it (a wraps it); removing
 * its group tells a forgotten.
 */
public final class dv {
    public final RememberObserver a;

    public dv(RememberObserver a) {
        this.a = a;
    }
}
