package unnamed;

public class CanvasComposables {
    /** Canvas(modifier, onDraw): a layout that draws onDraw behind nothing (Draw.canvas, as Canvases.canvas). */
    public static void Canvas(Modifier p0, ChangeListener p1, Composer p2, int p3){
        Draw.canvas(p0, p1, p2, p3);
    }

    /** Canvas under its lower-case name (BoardGridComposable): any modifier, any draw block. */
    public static void canvas(Object modifier, Object onDraw, Composer composer, int changed) {
        Draw.canvas(modifier, onDraw, composer, changed);
    }
}
