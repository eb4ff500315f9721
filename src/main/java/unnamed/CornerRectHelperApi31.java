package unnamed;

/**
 * Builds insets on API 31+ (as CornerRectHelperApi30).
 */
public class CornerRectHelperApi31 extends CornerRectHelperApi30 {
    public CornerRectHelperApi31(Config config) {
        super(config);
    }
}
