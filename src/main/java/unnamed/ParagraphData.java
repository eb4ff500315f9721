package unnamed;

/** A paragraph style as its saver reads it: text align, direction, line break and hyphens are their ints. */
public class ParagraphData {
    public int alignment;
    public int direction;
    public long lineHeight;
    public Object indent;
    public Object platformStyle;
    public Object lineHeightStyle;
    public int lineBreak;
    public int hyphens;
    public Object motion;
}
