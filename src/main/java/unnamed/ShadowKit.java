package unnamed;

public class ShadowKit {
    public static Modifier4 shadow(Modifier4 p0, float p1, Dp p2){
        throw new UnsupportedOperationException("ShadowKit.shadow");
    }
}
