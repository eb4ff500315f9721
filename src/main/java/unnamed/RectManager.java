package unnamed;

public class RectManager {
    public Object spatialIndex;
    public RectBuffer buffer;
    public boolean dirty;
    public Object scheduledDispatch;
    public void flush(){
        throw new UnsupportedOperationException("RectManager.flush");
    }
    public void dispatchCallbacks(){
        throw new UnsupportedOperationException("RectManager.dispatchCallbacks");
    }
    public int indexOf(LayoutNode p0){
        throw new UnsupportedOperationException("RectManager.indexOf");
    }
}
