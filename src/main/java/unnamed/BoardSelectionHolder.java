package unnamed;

/**
 * The dominoes board's animation selector (kind 0, DominoesPuzzle.Render's BoardAnimator.remember): given a region's
 * index, whether that region is complete and its rule met (auditDigits), so a region that comes good plays its
 * animation, as PatternLookup does for the pearls.
 */
public final class BoardSelectionHolder implements Callback {
    public final boolean[] satisfied;
    public final byte kind;

    public BoardSelectionHolder(boolean[] satisfied, byte kind) {
        this.satisfied = satisfied;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        int region = ((Number) index).intValue();
        return region >= 0 && region < satisfied.length && satisfied[region];
    }
}
