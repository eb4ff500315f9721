package unnamed;

/** The obfuscated name of the progression iterator; f is its "more elements" flag. See IntIterator. */
public class wb0 extends IndexIterator {
    public wb0(int first, int last, int step) {
        super(first, last, step);
    }
}
