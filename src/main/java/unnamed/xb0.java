package unnamed;

/** An int range (first..last by step) under another obfuscated name; see vb0. */
public final class xb0 extends vb0 {
    public xb0(int first, int last, int step) {
        super(first, last, step);
    }
}
