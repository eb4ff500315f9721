package unnamed;

/** Another name the callers give an int range; see IntSteps. */
public class IntRange2 extends NumberRange {
    public final int start;
    public final int end;

    public IntRange2(int first, int last, int step) {
        super(first, last, step);
        this.start = this.first;
        this.end = this.last;
    }
}
