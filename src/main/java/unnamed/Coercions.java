package unnamed;

public final class Coercions {

    private Coercions() {
    }

    /** Constraints from min/max width and height (Integer.MAX_VALUE = unbounded). */
    public static long clampSize(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
