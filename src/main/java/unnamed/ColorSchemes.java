package unnamed;

/** The colour scheme local and the colours of scheme roles. */
public class ColorSchemes {
    /**
     * The scheme the Material parts read (text buttons, dialogs); as Compose's LocalColorScheme it has a default, the
     * baseline light scheme (primary 0xFF6750A4, on-surface 0xFF1C1B1F), where no theme provides one.
     */
    public static final LocalKey LOCAL_COLOR_SCHEME = LocalKey.withDefault("ColorSchemes.LOCAL_COLOR_SCHEME",
            new ColorScheme(java.util.Collections.emptyMap(), Color2.fromArgbLong(0xFF6750A4L), Color2.fromArgbLong(0xFF1C1B1FL)));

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
