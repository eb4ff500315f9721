package unnamed;

/** The obfuscated name of an int range; see IntSteps. */
public class sz0 extends IntSpanRange {
    public sz0(int first, int last, int step) {
        super(first, last, step);
    }
}
