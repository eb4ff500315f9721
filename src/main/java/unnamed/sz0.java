package unnamed;

/** The obfuscated name of an int range; see IntSteps. */
public class sz0 extends IntSpanRange {
    /** first and last under their short names. */
    public final int e;
    public final int f;

    public sz0(int first, int last, int step) {
        super(first, last, step);
        this.e = this.first;
        this.f = this.last;
    }
}
