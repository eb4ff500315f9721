package unnamed;

/**
 * Constraints(maxWidth, minHeight, maxHeight) in the Kotlin default form: bit 0 of defaults
 * leaves min width 0, bit 1 max width unbounded, bit 2 min height 0, bit 3 max height unbounded.
 */
public final class ConstraintsHelper {
    private ConstraintsHelper() {
    }

    public static long create(int maxWidth, int minHeight, int maxHeight, int defaults) {
        int maxW = (defaults & 2) != 0 ? Constraints.Infinity : maxWidth;
        int minH = (defaults & 4) != 0 ? 0 : minHeight;
        int maxH = (defaults & 8) != 0 ? Constraints.Infinity : maxHeight;
        return Constraints.create(0, maxW, minH, maxH);
    }
}
