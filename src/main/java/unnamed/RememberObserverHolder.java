package unnamed;

/**
 * A remembered value that observes remembering, as the slot table stores it (a wraps it); removing
 * its group tells a forgotten.
 */
public final class RememberObserverHolder {
    public final RememberObserver a;

    public RememberObserverHolder(RememberObserver a) {
        this.a = a;
    }
}
