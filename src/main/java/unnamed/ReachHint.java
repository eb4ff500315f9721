package unnamed;

/** One Reach hint: the rectangles solver's step (technique in step.kind). */
public final class ReachHint {
    public final HintStep step;

    public ReachHint(HintStep step) {
        this.step = step;
    }
}
