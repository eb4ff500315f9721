package unnamed;

/**
 * Constants of the window bounds calculators (InsetsProvider): the log tag their reflection
 * fallbacks warn under.
 */
public final class InsetsProviderCompanion {
    public static final String TAG = "WindowMetricsCalculator";

    private InsetsProviderCompanion() {
    }
}
