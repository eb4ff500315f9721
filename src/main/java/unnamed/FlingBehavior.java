package unnamed;

/**
 * The default fling of a scrollable: the content keeps moving after a drag, slowing down along
 * decaySpec. GUESS: only its construction stands in the files (ResultChecks.rememberFlingBehavior).
 */
public final class FlingBehavior {
    public final DecaySpecHolder decaySpec;

    public FlingBehavior(DecaySpecHolder decaySpec) {
        this.decaySpec = decaySpec;
    }
}
