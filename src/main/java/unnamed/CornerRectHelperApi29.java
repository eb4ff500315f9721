package unnamed;

/**
 * Builds insets on API 29 with the platform's WindowInsets.Builder (InsetsBuilder).
 */
public class CornerRectHelperApi29 extends InsetsBuilder {
    public CornerRectHelperApi29(Config config) {
        super(config);
    }
}
