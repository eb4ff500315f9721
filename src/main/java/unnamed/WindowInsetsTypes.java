package unnamed;

/**
 * Window insets type masks: compat bits to the platform's (Dp2.toPlatformType).
 */
public abstract class WindowInsetsTypes {
    public static int toPlatform(int typeMask) {
        return Dp2.toPlatformType(typeMask);
    }
}
