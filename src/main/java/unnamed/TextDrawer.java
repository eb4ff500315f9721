package unnamed;

public class TextDrawer {
    public static void drawText(DrawSurface p0, TextLayout p1, long p2, long p3, int p4){
        throw new UnsupportedOperationException("TextDrawer.drawText");
    }
    public static void draw(Canvas2 p0, TextLayout p1, long p2, long p3, int p4){
        throw new UnsupportedOperationException("TextDrawer.draw");
    }
    public static void createState(Object p0){
        throw new UnsupportedOperationException("TextDrawer.createState");
    }
    public static void throwMissingFields(int p0, int p1, SchemaDescriptor p2){
        throw new UnsupportedOperationException("TextDrawer.throwMissingFields");
    }
    public static float[] identity(){
        throw new UnsupportedOperationException("TextDrawer.identity");
    }
    public static int computeAlignmentLine(LayoutNodeCoordinator p0, ValueHolder2 p1){
        throw new UnsupportedOperationException("TextDrawer.computeAlignmentLine");
    }
    public static MutableValue mutableState(Boolean p0){
        throw new UnsupportedOperationException("TextDrawer.mutableState");
    }
    public static StateHolder rememberSaved(Object[] p0, ContentSource p1, ComposeContext p2, int p3){
        throw new UnsupportedOperationException("TextDrawer.rememberSaved");
    }
}
