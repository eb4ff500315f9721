package unnamed;

/**
 * A density under its short name (the value of the density local): b() is the density, C converts dp to px.
 * Every Density is one.
 */
public interface s60 {
    float getDensity();

    default float b() {
        return getDensity();
    }

    default float C(float dp) {
        return dp * getDensity();
    }

    /** C under the name the Tally board (ChartLayerContent) calls. */
    default float dpToPx(float dp) {
        return C(dp);
    }
}
