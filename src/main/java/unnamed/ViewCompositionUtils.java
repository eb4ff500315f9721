package unnamed;

public final class ViewCompositionUtils {
    /** One shared animator-duration-scale flow per context (AnimatorDurationScale). */
    public static final KeyedCache animationScaleFlows = new KeyedCache();

    private ViewCompositionUtils() {
    }
}
