package unnamed;

public class BackgroundUtil {
    public static UiModifier background(UiModifier p0, Object p1, uq2 p2){
        throw new UnsupportedOperationException("BackgroundUtil.background");
    }
}
