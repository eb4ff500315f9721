package unnamed;

public class t83 {
    /**
     * The colour an entry id names (UtilsKt.DrawColorList): an id "#RRGGBB" or "#AARRGGBB" (or a packed ARGB number)
     * gives its colour; any other id has none (null), and the list drops that entry. GUESS: the id form stands in no file.
     */
    public static cz b(Object p0) {
        if (p0 instanceof Number) {
            return new cz(Color2.fromArgbLong(((Number) p0).longValue()));
        }
        if (!(p0 instanceof String)) {
            return null;
        }
        try {
            return new cz(Color2.fromArgb(android.graphics.Color.parseColor((String) p0)));
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }
}
