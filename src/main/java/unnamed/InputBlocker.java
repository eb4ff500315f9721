package unnamed;

/**
 * The element that gives its node at least the minimum interactive size (the home screen puts it on the header's
 * root box while the walkthrough offer shows, so the box holds the offer's 48 dp pill): its node is the first
 * commit's AlignedMeasurePolicy, which grows the content to the size CodecRegistry.thirdCodec provides (48 dp by
 * default) and centres it. No settings: every instance is equal. GUESS: no file names the node of either; they are
 * paired as the one no-argument element and the one no-argument node (a pointer node, as this name says) whose job is
 * the size the pill asks for (requiredHeight 48).
 */
public final class InputBlocker extends wp1 {
    @Override
    public qp1 create() {
        return new AlignedMeasurePolicy();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InputBlocker;
    }

    @Override
    public int hashCode() {
        return InputBlocker.class.hashCode();
    }
}
