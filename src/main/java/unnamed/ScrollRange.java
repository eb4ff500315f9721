package unnamed;

/** A scrollable axis as semantics see it: value gives the current scroll position. */
public abstract class ScrollRange {
    public final fn0 value;

    protected ScrollRange(fn0 value) {
        this.value = value;
    }
}
