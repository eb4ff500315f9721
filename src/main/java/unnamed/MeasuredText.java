package unnamed;

/** A measured text (see TextLayout). */
public class MeasuredText extends TextLayout {
    public MeasuredText(TextLayoutInput input, MultiParagraphLayout multiParagraph, long size) {
        super(input, multiParagraph, size);
    }
}
