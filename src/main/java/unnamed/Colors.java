package unnamed;

/** Also the colour set the Tally board reads (ColorSet), filled by AppColors. */
public class Colors extends ColorSet {
    public static Object NEUTRAL;
    public static final LocalKey local = LocalKey.missing("Colors.local");
    public static final long TRANSPARENT = 0L;
    /** The board theme the app theme provides (ConfigKey.localTheme), under the names these callers read. */
    public static final LocalKey LocalBoardTheme = ConfigKey.localTheme;
    public static final LocalKey localTheme = LocalBoardTheme;
    public long background;
    public long secondaryText;
    public long accent;
    public long onAccent;
    public long primaryText;
    public long titleText;
    public long cardBackground;
    public static final long UNSPECIFIED = 16L;
    /** The board theme local under the name InProgressIndicator reads. */
    public static final Object a = LocalBoardTheme;
    /** The Kings card's picture, the content KingsPuzzle.icon's BoxWithConstraints holds: ComposeLambda4 kind 15. */
    public static Object previewContent = ComposableLambdas.instance(1552056412, false, new ComposeLambda4((byte) 15));
    public static StackTraceElement[] SHARED_STACK_TRACE;
    public static final long BLACK = 0xFF000000L << 32;
    public static final LocalKey LOCAL = LocalBoardTheme;
    public static Object BOARD_THEME;
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    /** withAlpha under the name MiniCrossword calls: the colour with its alpha replaced. */
    public static long copyAlpha(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }
    public static int indexOf(ArrayBackedSet p0, Object p1, int p2) {
        // The set's hashes are sorted: binary search, then look through the run of equal hashes for the key.
        // A miss gives ~(insertion point), after that run.
        int n = p0.count;
        if (n == 0) {
            return ~0;
        }
        int[] hashes = p0.hashes;
        int lo = 0;
        int hi = n - 1;
        int index = -1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int h = hashes[mid];
            if (h < p2) {
                lo = mid + 1;
            } else if (h > p2) {
                hi = mid - 1;
            } else {
                index = mid;
                break;
            }
        }
        if (index < 0) {
            return ~lo;
        }
        Object[] values = p0.values;
        if (java.util.Objects.equals(p1, values[index])) {
            return index;
        }
        int end = index + 1;
        for (; end < n && hashes[end] == p2; end++) {
            if (java.util.Objects.equals(p1, values[end])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == p2; i--) {
            if (java.util.Objects.equals(p1, values[i])) {
                return i;
            }
        }
        return ~end;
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
    /** The first colour laid over the second (source-over). */
    public static long blend(long fg, long bg) {
        return Color2.compositeOver(fg, bg);
    }
    /** currentCompositeKeyHash: the composer's key hash of the current group path. */
    public static int currentKey(Composer p0){
        return (int) p0.compositeKeyHash;
    }
}
