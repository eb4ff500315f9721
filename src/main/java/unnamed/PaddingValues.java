package unnamed;

/**
 * Padding in dp on each side; start and end follow the layout direction.
 */
public interface PaddingValues {

    float calculateLeftPadding(LayoutDirection layoutDirection);

    float calculateTopPadding();

    float calculateRightPadding(LayoutDirection layoutDirection);

    float calculateBottomPadding();

    /**
     * start, top, end, bottom of a PaddingValues (left-to-right); anything else is no padding.
     */
    static float[] resolve(Object values) {
        if (values instanceof PaddingValues) {
            PaddingValues p = (PaddingValues) values;
            return new float[] {p.calculateLeftPadding(LayoutDirection.Ltr), p.calculateTopPadding(),
                p.calculateRightPadding(LayoutDirection.Ltr), p.calculateBottomPadding()};
        }
        return new float[4];
    }
}
