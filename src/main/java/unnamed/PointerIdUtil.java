package unnamed;

/** Pointer ids: each touch keeps its id from down to up. */
public abstract class PointerIdUtil {
    public static boolean isEqual(long id, long other) {
        return id == other;
    }

    public static String format(long id) {
        return "PointerId(value=" + id + ")";
    }
}
