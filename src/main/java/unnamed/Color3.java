package unnamed;

public class Color3 extends Color2 {
    public static final long baseColor = 16L;
    public static final long none = 0L;
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final int flags = 0;
    public static final long defaultColor = 16L;
    public static final long TRANSPARENT = 0L;
    public static long g;
    public static final int h = 0;
    public static final long DEFAULT = 16L;
    public static final long Unspecified = 16L;
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    /** The colour as text (Color's toString). */
    public static String h(long p0){
        return Color2.colorToString(p0);
    }
    public static long b(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public static long alpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public Color3(long value) {
        super(value);
    }
    // The composable-content form other files build under this name.
    public int kind;
    public boolean flag;
    public Object content;

    public Color3(int kind, boolean flag, Object content) {
        super(16L);
        this.kind = kind;
        this.flag = flag;
        this.content = content;
    }
    public void render(Object p0, int p1){
        throw new UnsupportedOperationException("Color3.render");
    }
    public void invoke(Object p0, Color2 p1, Boolean p2, Object p3, Integer p4){
        throw new UnsupportedOperationException("Color3.invoke");
    }
    public void draw(int p0, Object p1, Object p2, Object p3, int p4){
        throw new UnsupportedOperationException("Color3.draw");
    }
    public static float alphaOf(long p0){
        return Color2.alpha(p0);
    }
}
