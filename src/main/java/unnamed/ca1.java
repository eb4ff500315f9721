package unnamed;

/**
 * The layout info of a scrolling list (la1.e): how far it is scrolled and how far it can scroll.
 * GUESS (values2-w13): this engine composes every item in a scrolling column, so the info is the
 * scroll offset and its limit.
 */
public class ca1 {
    public final int offset;
    public final int maxOffset;

    public ca1(int offset, int maxOffset) {
        this.offset = offset;
        this.maxOffset = maxOffset;
    }

    /**
     * The info shifted by delta px without a new measure, or null when the shift leaves the laid-out
     * range (a new measure is needed then). updateAnimations: nothing animates here.
     */
    public ca1 h(int delta, boolean updateAnimations) {
        long shifted = (long) offset + delta;
        if (shifted < 0 || shifted > maxOffset) {
            return null;
        }
        return new ca1((int) shifted, maxOffset);
    }
}
