package unnamed;

/**
 * The mark on a newly added item (StateBindingLambda kind 6): the item's index and the progress
 * (0 to 1) its appearance animation has reached.
 */
public final class Indicator {
    public final int index;
    public final AnimatableState progress;

    public Indicator(int index, AnimatableState progress) {
        this.index = index;
        this.progress = progress;
    }
}
