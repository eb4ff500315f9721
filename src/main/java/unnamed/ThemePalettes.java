package unnamed;

/** The default ripple alphas (Material's RippleDefaults.RippleAlpha), as RippleLocals gives them. */
public final class ThemePalettes {
    public static final RippleConfig DEFAULT = new RippleConfig(0.16f, 0.1f, 0.08f, 0.1f);

    private ThemePalettes() {
    }
}
