package unnamed;

public class ShapeState {
    public DispatchingTask onChange;
    public Object /* used: getValue()*/ fallbackFilter;
    public void draw(DrawScope p0, float p1, TintFilter p2){
        throw new UnsupportedOperationException("ShapeState.draw");
    }
}
