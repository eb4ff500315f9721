package unnamed;

/** Base of the wrappers that carry a rate along with what they wrap. */
public abstract class ThrowableBase {
    public final int rate;

    protected ThrowableBase(int rate) {
        this.rate = rate;
    }
}
