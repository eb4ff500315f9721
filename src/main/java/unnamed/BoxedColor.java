package unnamed;

public class BoxedColor {
    public static Object NEUTRAL;
    public static final long TRANSPARENT = 0L;
    public Object value;
    public static long withAlpha(float p0, Object p1){
        throw new UnsupportedOperationException("BoxedColor.withAlpha");
    }
    public BoxedColor(Object p0) {}
}
