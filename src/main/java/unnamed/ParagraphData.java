package unnamed;

public class ParagraphData {
    public Object alignment;
    public int direction;
    public long lineHeight;
    public Object indent;
    public Object platformStyle;
    public Object lineHeightStyle;
    public Object lineBreak;
    public Object hyphens;
    public Object motion;
}
