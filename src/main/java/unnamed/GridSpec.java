package unnamed;

/**
 * A word-wheel difficulty's shape: letters on the wheel, how many words the grid takes (between
 * minWords and maxWords), the grid's largest width and height, and whether a long word (six letters
 * or more besides the wheel word) is required.
 */
public final class GridSpec {
    public final byte wordLength;
    public final byte minWords;
    public final byte maxWords;
    public final byte maxWidth;
    public final byte maxHeight;
    public final boolean requireLongWords;
    /** The grid's side in cells, taken as square (AmountLambda, kind 0); each spec's largest width and height are equal. */
    public final int size;

    public GridSpec(int wordLength, int minWords, int maxWords, int maxWidth, int maxHeight, boolean requireLongWords) {
        this.wordLength = (byte) wordLength;
        this.minWords = (byte) minWords;
        this.maxWords = (byte) maxWords;
        this.maxWidth = (byte) maxWidth;
        this.maxHeight = (byte) maxHeight;
        this.requireLongWords = requireLongWords;
        this.size = maxWidth;
    }

    @Override
    public String toString() {
        return "GridSpec(wordLength=" + wordLength + ", minWords=" + minWords + ", maxWords=" + maxWords + ", maxWidth="
                + maxWidth + ", maxHeight=" + maxHeight + ", requireLongWords=" + requireLongWords + ")";
    }
}
