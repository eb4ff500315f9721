package unnamed;

/** progress out of total as a fraction 0..1 (the function the progress bar reads; 0 when total is 0). */
public final class ProgressFraction implements Func0 {
    public final int progress;
    public final int total;

    public ProgressFraction(int progress, int total) {
        this.progress = progress;
        this.total = total;
    }

    @Override
    public Object invoke() {
        return total <= 0 ? 0.0f : Math.max(0.0f, Math.min(1.0f, (float) progress / total));
    }
}
