package unnamed;

/**
 * The store could not be read: b is the exception, rethrown to the readers.
 */
public final class ld2 extends rv2 {
    public final Throwable b;

    public ld2(Throwable b, int version) {
        super(version);
        this.b = b;
    }
}
