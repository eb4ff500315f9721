package unnamed;

/** Base of the elapsed-time values (ElapsedNanos). */
public abstract class ElapsedBase {
    protected ElapsedBase() {
    }
}
