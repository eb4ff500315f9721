package unnamed;

/** progress out of total as a fraction 0..1 (a lazy value the progress bar reads; 0 when total is 0). */
public final class ProgressFraction extends LazyValue {
    public final int progress;
    public final int total;

    public ProgressFraction(int progress, int total) {
        super(() -> total <= 0 ? 0.0f : Math.max(0.0f, Math.min(1.0f, (float) progress / total)));
        this.progress = progress;
        this.total = total;
    }
}
