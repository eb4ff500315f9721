package unnamed;

/**
 * The dominoes board's animation selector (kind 0, DominoesPuzzle.Render's BoardAnimator.remember): given a region's
 * index, whether that region is complete and its rule met (auditDigits), so a region that comes good plays its
 * animation, as PatternLookup does for the pearls. Kind 3 is the thermometers board's (GaugeDrawer): given a line's
 * index (rows, then columns), whether its filled squares meet its count.
 */
public final class BoardSelectionHolder implements Callback, SuspendFunction1 {
    public final boolean[] satisfied;
    public final byte kind;

    public BoardSelectionHolder(boolean[] satisfied, byte kind) {
        this.satisfied = satisfied;
        this.kind = kind;
    }

    @Override
    public Object i(Object index) {
        return invoke(index);
    }

    @Override
    public Object invoke(Object index) {
        int region = ((Number) index).intValue();
        return region >= 0 && region < satisfied.length && satisfied[region];
    }
}
