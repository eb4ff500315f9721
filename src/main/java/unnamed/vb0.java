package unnamed;

/** The obfuscated name of an int range; d and e are its first and last elements. See IntSteps. */
public class vb0 extends IntIterable {
    public final int d;
    public final int e;

    public vb0(int first, int last, int step) {
        super(first, last, step);
        this.d = this.first;
        this.e = this.last;
    }
}
