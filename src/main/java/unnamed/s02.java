package unnamed;

public class s02 {
    public ParagraphHolder holder;
    public float top;
    public int startLine;
    public int endOffset;
    public int startOffset;
    public int toLocalOffset(int p0){
        throw new UnsupportedOperationException("s02.toLocalOffset");
    }
}
