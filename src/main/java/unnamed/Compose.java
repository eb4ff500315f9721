package unnamed;

/**
 * A job's empty state: no completion handlers yet, active or new (not started). ComposeUtils2 keeps the two shared
 * instances EMPTY_ACTIVE and EMPTY_NEW.
 */
public final class Compose {
    public final boolean isActive;

    public Compose(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isActive() {
        return isActive;
    }

    /** An empty state has no handler list. */
    public Object getList() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + "}";
    }
}
