package unnamed;

/** A measured cell label (TextLayoutFactory.measureText$default): a measured text under the painters' name. */
public class CellLabel extends TextLayoutResult3 {
    public CellLabel(TextLayoutInput input, MultiParagraphLayout multiParagraph, long size) {
        super(input, multiParagraph, size);
    }
}
