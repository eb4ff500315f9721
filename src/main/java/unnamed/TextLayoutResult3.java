package unnamed;

/** A measured text (TextLayoutFactory.measureText): TextLayout with the packed size under this name too. */
public class TextLayoutResult3 extends TextLayout {
    public long packedSize;

    public TextLayoutResult3(TextLayoutInput input, MultiParagraphLayout multiParagraph, long size) {
        super(input, multiParagraph, size);
        this.packedSize = size;
    }
}
