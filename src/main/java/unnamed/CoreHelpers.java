package unnamed;

/** Small helpers of the text layout: key equality and constraints for a paragraph width. */
public class CoreHelpers {
    public static boolean areEqual(TextStyleKey a, TextStyleKey b) {
        return a == null ? b == null : a.equals(b);
    }

    public static long makeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
