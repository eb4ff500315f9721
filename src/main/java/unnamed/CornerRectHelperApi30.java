package unnamed;

/**
 * Builds insets on API 30+: each inset type is set on the platform builder directly, by type.
 */
public class CornerRectHelperApi30 extends CornerRectHelperApi29 {
    public CornerRectHelperApi30(Config config) {
        super(config);
    }

    @Override
    public void setInsetsForFlags(int types, Spacing insets) {
        this.builder.setInsets(Dp2.toPlatformType(types), insets.toInsets());
    }
}
