package unnamed;

import java.util.ArrayList;

public class VectorPathBuilder {
    public ArrayList nodes;
    public void moveTo(float p0, float p1){
        throw new UnsupportedOperationException("VectorPathBuilder.moveTo");
    }
    public void lineToRelative(float p0, float p1){
        throw new UnsupportedOperationException("VectorPathBuilder.lineToRelative");
    }
    public void lineTo(float p0, float p1){
        throw new UnsupportedOperationException("VectorPathBuilder.lineTo");
    }
    public void verticalLineToRelative(float p0){
        throw new UnsupportedOperationException("VectorPathBuilder.verticalLineToRelative");
    }
    public void horizontalLineToRelative(float p0){
        throw new UnsupportedOperationException("VectorPathBuilder.horizontalLineToRelative");
    }
    public void close(){
        throw new UnsupportedOperationException("VectorPathBuilder.close");
    }
    public VectorPathBuilder(byte p0) {}
}
