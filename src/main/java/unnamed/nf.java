package unnamed;

/**
 * Step-based text auto-size (TextAutoSize.StepBased) under its short name: a the smallest font size, b the largest,
 * c the step (packed text units), as ComposeLambda6 kind 27 hands it to l43.b. GUESS: this engine's BasicText does
 * not measure for it, so the text keeps its style's size (l43.b does not take it as a colour).
 */
public final class nf {
    public final long a;
    public final long b;
    public final long c;

    public nf(long a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
