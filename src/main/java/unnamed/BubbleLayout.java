package unnamed;

/**
 * Where HintComposables.ProgressIndicator puts its hint bubble: fraction is the placement the
 * bubble's offset animates to, height the bubble height used for it (the measured one, or the cap
 * when clamped), clamped whether the measured height went past the cap.
 */
public final class BubbleLayout {
    public final float fraction;
    public final float height;
    public final boolean clamped;

    public BubbleLayout(float fraction, float height, boolean clamped) {
        this.fraction = fraction;
        this.height = height;
        this.clamped = clamped;
    }
}
