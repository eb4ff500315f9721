package unnamed;

/**
 * A state of a data store's cached value, with the version of the data it was read at:
 * xz (data), ld2 (read failed), fd3 (not read yet), ClosedState / ErrorState (store closed: MAX_VALUE).
 */
public abstract class rv2 {
    public final int version;

    public rv2(int version) {
        this.version = version;
    }
}
