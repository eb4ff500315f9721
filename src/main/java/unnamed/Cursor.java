package unnamed;

public class Cursor extends DragScroller {
    public Object selectionMap;
    public void finishUpdate(){
        throw new UnsupportedOperationException("Cursor.finishUpdate");
    }
    public void snapshot(){
        throw new UnsupportedOperationException("Cursor.snapshot");
    }
    public Cursor(long p0) {}
}
