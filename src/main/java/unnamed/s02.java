package unnamed;

/** A paragraph within a multi-paragraph layout: its layout, offsets, lines and top/bottom. */
public class s02 {
    public final ParagraphHolder holder;
    public final int startOffset;
    public final int endOffset;
    public final int startLine;
    public final int endLine;
    public final float top;
    public final float bottom;

    public s02(ParagraphHolder holder, int startOffset, int endOffset, int startLine, int endLine, float top, float bottom) {
        this.holder = holder;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startLine = startLine;
        this.endLine = endLine;
        this.top = top;
        this.bottom = bottom;
    }

    /** A global offset as an offset in this paragraph, clamped to it. */
    public int toLocalOffset(int offset) {
        return Math.max(0, Math.min(offset, this.endOffset) - this.startOffset);
    }
}
