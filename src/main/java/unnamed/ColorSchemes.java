package unnamed;

public class ColorSchemes {
    public static final LocalKey LOCAL_COLOR_SCHEME = LocalKey.missing("ColorSchemes.LOCAL_COLOR_SCHEME");
    public static long colorFor(ColorScheme p0, ColorRole p1){
        throw new UnsupportedOperationException("ColorSchemes.colorFor");
    }
    public static long currentColor(ColorRole p0, Composer p1){
        throw new UnsupportedOperationException("ColorSchemes.currentColor");
    }
    public static Object /* used: accent*/ current(UiComposer p0){
        throw new UnsupportedOperationException("ColorSchemes.current");
    }
}
