package unnamed;

/**
 * A provided colour appearance (primary, secondary, tertiary, background; LocalAppearance resolves it
 * once per change), and the boards' style switch: the vivid, hue-coloured style is every look but the
 * classic print-like one.
 */
public final class Appearance {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long background;

    public Appearance(long primary, long secondary, long tertiary, long background) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
    }

    public static boolean useVividStyle() {
        return !ThemeSelector.isClassicTheme();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Appearance)) {
            return false;
        }
        Appearance o = (Appearance) other;
        return primary == o.primary && secondary == o.secondary && tertiary == o.tertiary && background == o.background;
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(primary) * 31 + Long.hashCode(secondary)) * 31 + Long.hashCode(tertiary)) * 31 + Long.hashCode(background);
    }
}
