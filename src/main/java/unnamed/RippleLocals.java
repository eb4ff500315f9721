package unnamed;

/**
 * LocalRippleConfiguration: the state-layer alphas ripples use (dragged, focused, hovered, pressed);
 * by default Material 3's 16%, 10%, 8% and 10%.
 */
public final class RippleLocals {
    public static final LocalKey LOCAL_RIPPLE_CONFIG = LocalKey.withDefault("LocalRippleConfiguration",
            new RippleConfig(0.16f, 0.1f, 0.08f, 0.1f));

    private RippleLocals() {
    }
}
