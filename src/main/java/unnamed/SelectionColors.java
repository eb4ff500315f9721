package unnamed;

public class SelectionColors extends Key {
    public Object topOffset;
    public Object bottomOffset;
    public void startOffset(Object p0){
        throw new UnsupportedOperationException("SelectionColors.startOffset");
    }
    public void endOffset(Object p0){
        throw new UnsupportedOperationException("SelectionColors.endOffset");
    }
    public SelectionColors(float p0, float p1, float p2, float p3) {
        super(p0, p1, p2, p3);
    }
}
