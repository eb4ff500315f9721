package unnamed;

public class DrawScopeState {
    public Object /* used: getCanvas()*/ drawContext;
    public long getSize(){
        throw new UnsupportedOperationException("DrawScopeState.getSize");
    }
}
