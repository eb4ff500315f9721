package unnamed;

public class PathMeasureHolder {
    public Object /* used: setPath(Q_Path2__androidPath,boolean),getLength()*/ measure;
    public void getSegment(float p0, float p1, Path2 p2){
        throw new UnsupportedOperationException("PathMeasureHolder.getSegment");
    }
}
