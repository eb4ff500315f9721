package unnamed;

/** The obfuscated name of the progression iterator; see IntIterator. */
public class tz0 extends IndexProgressionIterator {
    public tz0(int first, int last, int step) {
        super(first, last, step);
    }
}
