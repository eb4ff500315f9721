package unnamed;

/** The swap state SwapHolder keeps beside its atomic slot (no member is read in the sources). */
public final class SwapState {
    public SwapState() {
    }
}
