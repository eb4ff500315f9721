package unnamed;

/**
 * A measured text (see TextLayout). The board painters read one measured text under several names (MeasuredText,
 * CellLabel, TextLayoutResult3, TextLayout): this is the one that passes as each of them.
 */
public class MeasuredText extends CellLabel {
    public MeasuredText(TextLayoutInput input, MultiParagraphLayout multiParagraph, long size) {
        super(input, multiParagraph, size);
    }
}
