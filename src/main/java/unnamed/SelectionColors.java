package unnamed;

public class SelectionColors {
    public Object topOffset;
    public Object bottomOffset;
    public void startOffset(Object p0){
        throw new UnsupportedOperationException("SelectionColors.startOffset");
    }
    public void endOffset(Object p0){
        throw new UnsupportedOperationException("SelectionColors.endOffset");
    }
    public SelectionColors(float p0, float p1, float p2, float p3) {}
}
