package unnamed;

/**
 * Builds insets on API 35+ (as CornerRectHelperApi34).
 */
public class CornerRectHelperApi35 extends CornerRectHelperApi34 {
    public CornerRectHelperApi35(Config config) {
        super(config);
    }
}
