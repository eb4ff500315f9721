package unnamed;

public class Colors {
    public static Object NEUTRAL;
    public static final LocalKey local = LocalKey.missing("Colors.local");
    public static final long TRANSPARENT = 0L;
    public static final LocalKey LocalBoardTheme = LocalKey.missing("Colors.LocalBoardTheme");
    public static final LocalKey localTheme = LocalBoardTheme;
    public Object background;
    public long secondaryText;
    public Object accent;
    public long onAccent;
    public long primaryText;
    public long titleText;
    public Object cardBackground;
    public static final long UNSPECIFIED = 16L;
    public static Object a;
    public static Object previewContent;
    public static StackTraceElement[] SHARED_STACK_TRACE;
    public static final long BLACK = 0xFF000000L << 32;
    public static final LocalKey LOCAL = LocalBoardTheme;
    public static Object BOARD_THEME;
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public static int indexOf(ArrayBackedSet p0, Object p1, int p2){
        throw new UnsupportedOperationException("Colors.indexOf");
    }
    public static long of(long p0){
        return Color2.fromArgbLong(p0);
    }
    public static int toArgb(long p0){
        return Color2.toArgb(p0);
    }
    public static long fromArgb(long p0){
        return Color2.fromArgbLong(p0);
    }
    public static long lerp(long p0, long p1, float p2){
        return Color2.lerp(p0, p1, p2);
    }
    public static int currentKey(Composer p0){
        throw new UnsupportedOperationException("Colors.currentKey");
    }
}
