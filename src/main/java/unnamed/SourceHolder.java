package unnamed;

/**
 * Holds one decay spec (HeldSource in the other naming: DecaySpecHolder); the final field cannot be reassigned.
 */
public final class SourceHolder {
    public final DecaySpecHolder value;

    public SourceHolder(DecaySpecHolder value) {
        this.value = value;
    }
}
