package unnamed;

/** The colour scheme local and the colours of scheme roles. */
public class ColorSchemes {
    public static final LocalKey LOCAL_COLOR_SCHEME = LocalKey.missing("ColorSchemes.LOCAL_COLOR_SCHEME");

    /** Primary is the scheme's primary, OnSurface its accent; the "on" roles are black or white, whichever reads. */
    public static long colorFor(ColorScheme scheme, ColorRole role) {
        if (role == ColorRole.Primary) {
            return scheme.primary;
        }
        if (role == ColorRole.OnPrimary) {
            return Color2.onColor(scheme.primary);
        }
        if (role == ColorRole.OnSurface) {
            return scheme.accent;
        }
        if (role == ColorRole.OnSurfaceVariant || role == ColorRole.Outline) {
            return Color2.withAlpha(0.6f, scheme.accent);
        }
        throw new IllegalArgumentException("no colour for role " + role);
    }

    public static long currentColor(ColorRole role, Composer composer) {
        return colorFor((ColorScheme) composer.consume(LOCAL_COLOR_SCHEME), role);
    }

    public static ColorScheme current(UiComposer composer) {
        return (ColorScheme) composer.consume(LOCAL_COLOR_SCHEME);
    }
}
