package unnamed;

/** Progress as a count: a done out of b. */
public final class ProgressCount {
    public final int a;
    public final int b;

    public ProgressCount(int done, int total) {
        this.a = done;
        this.b = total;
    }

    public float fraction() {
        return b == 0 ? 0.0f : (float) a / b;
    }
}
