package unnamed;

import java.util.ArrayList;

public class VectorPath {
    public ArrayList nodes;
    public void moveTo(float p0, float p1){
        throw new UnsupportedOperationException("VectorPath.moveTo");
    }
    public void curveToRelative(float p0, float p1, float p2, float p3, float p4, float p5){
        throw new UnsupportedOperationException("VectorPath.curveToRelative");
    }
    public void lineToRelative(float p0, float p1){
        throw new UnsupportedOperationException("VectorPath.lineToRelative");
    }
    public void lineTo(float p0, float p1){
        throw new UnsupportedOperationException("VectorPath.lineTo");
    }
    public void horizontalLineToRelative(float p0){
        throw new UnsupportedOperationException("VectorPath.horizontalLineToRelative");
    }
    public void curveTo(float p0, float p1, float p2, float p3, float p4, float p5){
        throw new UnsupportedOperationException("VectorPath.curveTo");
    }
    public void reflectiveCurveToRelative(float p0, float p1, float p2, float p3){
        throw new UnsupportedOperationException("VectorPath.reflectiveCurveToRelative");
    }
    public void close(){
        throw new UnsupportedOperationException("VectorPath.close");
    }
    public VectorPath(byte p0) {}
}
