package unnamed;

public class IconState {
    public Object size;
    public Object /* used: setValue(boolean)*/ autoMirror;
    public IconVector vector;
    public long getIntrinsicSize(){
        throw new UnsupportedOperationException("IconState.getIntrinsicSize");
    }
    public IconState(VectorGroupNode p0) {}
}
