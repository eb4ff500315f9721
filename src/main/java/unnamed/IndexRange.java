/*
 * Range of consecutive indices starting at startIndex with a given size, paired with a
 * KeyedFunction; a second constructor takes explicit bounds and a step.
 */
package unnamed;

public class IndexRange extends uz0 {
    public final int startIndex;
    public final int size;
    public final KeyedFunction elements;

    public IndexRange(int startIndex, int size, KeyedFunction items) {
        // The last index is start plus size minus one; for example, start 3 and size 4 give 3 to 6
        // with step 1.
        super(startIndex, startIndex + size - 1, 1);
        this.startIndex = startIndex;
        this.size = size;
        this.elements = items;
        if (startIndex < 0) {
            Require.check("startIndex should be >= 0");
        }

        if (size > 0) {
            return;
        }

        Require.check("size should be > 0");
    }

    /** The callers that build int ranges use this class as one more name for them. */
    public IndexRange(int first, int last, int step) {
        super(first, last, step);
        this.startIndex = first;
        this.size = last - first + 1;
        this.elements = null;
    }

}
