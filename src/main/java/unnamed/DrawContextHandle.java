package unnamed;

public class DrawContextHandle {
    public TransformHandle transform;
    public long getSize(){
        throw new UnsupportedOperationException("DrawContextHandle.getSize");
    }
    public Object /* used: save()*/ getCanvas(){
        throw new UnsupportedOperationException("DrawContextHandle.save");
    }
}
