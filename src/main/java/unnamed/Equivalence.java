package unnamed;

/** A state's equality policy: whether a new value counts as the same as the old one (no change to report). */
public interface Equivalence {
    boolean isEquivalent(Object a, Object b);
}
