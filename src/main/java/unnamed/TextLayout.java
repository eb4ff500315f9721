/*
 * Holds a measured text's input, paragraphs and packed size, unpacking the size and finding a
 * character's box by scanning the paragraphs.
 */
package unnamed;

/** A measured text: its input, its paragraphs and its size (int width << 32 | int height). */
public class TextLayout extends o43 {
    public final TextLayoutInput input;
    public final MultiParagraphLayout multiParagraph;
    public final long size;

    public TextLayout(TextLayoutInput input, MultiParagraphLayout multiParagraph, long size) {
        // The baseline is worked out inline because super runs before multiParagraph is assigned;
        // no paragraphs gives a baseline of 0.
        super(size, multiParagraph.paragraphs.isEmpty() ? 0.0f : ((s02) multiParagraph.paragraphs.get(0)).holder.layout.getLineBaseline(0));
        this.input = input;
        this.multiParagraph = multiParagraph;
        this.size = size;
    }

    public int getWidth() {
        // Width is the high 32 bits of size and height the low: (100L << 32) | 40 is 100 by 40.
        return (int) (this.size >> 32);
    }

    public int getHeight() {
        return (int) (this.size & 0xFFFFFFFFL);
    }

    /** The baseline of the first line. */
    public float getFirstBaseline() {
        return this.multiParagraph.paragraphs.isEmpty() ? 0.0f : ((s02) this.multiParagraph.paragraphs.get(0)).holder.layout.getLineBaseline(0);
    }

    /** The box of the character at offset (layout coordinates). */
    public Rect2 boundingBox(int offset) {
        for (Object o : this.multiParagraph.paragraphs) {
            s02 p = (s02) o;
            // Both ends are inclusive, so an offset on a shared boundary matches the earlier
            // paragraph.
            if (offset >= p.startOffset && offset <= p.endOffset) {
                ParagraphLayout l = p.holder.layout;
                int local = p.toLocalOffset(offset);
                int line = l.getLineForOffset(local);
                float left = l.getPrimaryHorizontal(local, false);
                // The right edge uses the next offset, or equals left at the text's end (zero
                // width); min and max order edges placed right to left.
                float right = local + 1 <= l.layout.getText().length() ? l.getPrimaryHorizontal(local + 1, true) : left;
                return new Rect2(Math.min(left, right), p.top + l.getLineTop(line), Math.max(left, right), p.top + l.getLineBottom(line));
            }
        }
        return Rect2.ZERO;
    }
}
