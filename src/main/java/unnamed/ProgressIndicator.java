package unnamed;

/** Progress indicators: circular is the indeterminate spinner (see SpinnerDefaults.SpinnerContent). */
public abstract class ProgressIndicator {

    public static void circular(Modifier4 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed) {
        SpinnerDefaults.SpinnerContent((Modifier) modifier, color, strokeWidth, trackColor, strokeCap, composer, changed);
    }
}
