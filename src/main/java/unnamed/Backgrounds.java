package unnamed;

public class Backgrounds {
    public static UiModifier background(UiModifier p0, Object p1, RectShape p2){
        throw new UnsupportedOperationException("Backgrounds.background");
    }
    public static Modifier brushBackground(Modifier p0, FillBrush p1, Object p2, int p3){
        throw new UnsupportedOperationException("Backgrounds.brushBackground");
    }
    public static ModifierRoot colorBackground(ModifierRoot p0, long p1, SurfaceShape p2){
        throw new UnsupportedOperationException("Backgrounds.colorBackground");
    }
}
