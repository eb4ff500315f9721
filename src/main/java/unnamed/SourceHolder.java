package unnamed;

/**
 * Holds one HeldSource; the final field cannot be reassigned.
 */
public final class SourceHolder {
    public final HeldSource value;

    public SourceHolder(HeldSource value) {
        this.value = value;
    }
}
