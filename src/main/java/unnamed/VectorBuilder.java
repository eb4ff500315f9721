package unnamed;

import java.util.ArrayList;

public class VectorBuilder {
    public int count;
    public Object[] root;
    public int shift;
    public Object[] tail;
    public VectorImage build(){
        throw new UnsupportedOperationException("VectorBuilder.build");
    }
    public static void addPath(VectorBuilder p0, ArrayList p1, SolidBrush p2){
        throw new UnsupportedOperationException("VectorBuilder.addPath");
    }
    public VectorBuilder(String p0, float p1, float p2, float p3, float p4, long p5, int p6, boolean p7, int p8) {}
    public int modCount(){
        throw new UnsupportedOperationException("VectorBuilder.modCount");
    }
    public void add(int p0, Object p1){
        throw new UnsupportedOperationException("VectorBuilder.add");
    }
    public void size(){
        throw new UnsupportedOperationException("VectorBuilder.size");
    }
    public void remove(int p0){
        throw new UnsupportedOperationException("VectorBuilder.remove");
    }
    public void set(int p0, Object p1){
        throw new UnsupportedOperationException("VectorBuilder.set");
    }
}
