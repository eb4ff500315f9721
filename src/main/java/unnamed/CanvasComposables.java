package unnamed;

public class CanvasComposables {
    public static void Canvas(Modifier p0, ChangeListener p1, Composer p2, int p3){
        throw new UnsupportedOperationException("CanvasComposables.Canvas");
    }
}
