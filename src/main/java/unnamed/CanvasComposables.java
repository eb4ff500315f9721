package unnamed;

public class CanvasComposables {
    /** Canvas(modifier, onDraw): a layout that draws onDraw behind nothing (Draw.canvas, as Canvases.canvas). */
    public static void Canvas(Modifier p0, ChangeListener p1, Composer p2, int p3){
        Draw.canvas(p0, p1, p2, p3);
    }
}
