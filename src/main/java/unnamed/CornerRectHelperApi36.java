package unnamed;

/**
 * Builds insets on API 36+ (as CornerRectHelperApi35).
 */
public class CornerRectHelperApi36 extends CornerRectHelperApi35 {
    public CornerRectHelperApi36(Config config) {
        super(config);
    }
}
