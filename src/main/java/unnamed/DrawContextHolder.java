package unnamed;

public class DrawContextHolder {
    public Object /* used: canvas*/ canvasHolder;
    public TransformScope transform;
    public long getSize(){
        throw new UnsupportedOperationException("DrawContextHolder.getSize");
    }
    public Object /* used: save()*/ getCanvas(){
        throw new UnsupportedOperationException("DrawContextHolder.save");
    }
}
