package unnamed;

/**
 * Builds insets on API 34+ (as CornerRectHelperApi31).
 */
public class CornerRectHelperApi34 extends CornerRectHelperApi31 {
    public CornerRectHelperApi34(Config config) {
        super(config);
    }
}
