package unnamed;

public class DrawModifiers {
    public static Modifier3 layer(Modifier3 p0, SuspendFunction1 p1){
        throw new UnsupportedOperationException("DrawModifiers.layer");
    }
    public static void canvas(Modifier3 p0, SuspendFunction1 p1, UiComposer p2, int p3){
        throw new UnsupportedOperationException("DrawModifiers.canvas");
    }
    public static Modifier drawBehind(Modifier p0, SuspendFunction1 p1){
        throw new UnsupportedOperationException("DrawModifiers.drawBehind");
    }
}
