package unnamed;

/**
 * A paragraph's character range in the text, start inclusive, end exclusive (ValueMapper kind 16 prints it
 * as "[start, end)"). GUESS (values2-w13): nothing builds it; only the range is read.
 */
public final class ParagraphInfo {
    public final int start;
    public final int end;

    public ParagraphInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
