package unnamed;

/** A boxed colour; a Color3 so the content-colour local's readers (BasicText) take it. */
public class ColorValue extends Color3 {
    public static final long TRANSPARENT = 0L;
    public static final long BLACK = 0xFF000000L << 32;
    public static final long DEFAULT = 16L;
    public static final long transparent = 0L;
    public static long HIGHLIGHT;
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    /** The colour in another space: only sRGB (id 0) targets are converted here, through the components. */
    public static long convert(long color, Object space) {
        return Color2.pack(Color2.red(color), Color2.green(color), Color2.blue(color), Color2.alpha(color), 0);
    }
    public ColorValue(long value) {
        super(value);
    }
    public static long copyAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
}
