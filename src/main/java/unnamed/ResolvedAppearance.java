package unnamed;

/** The appearance's colours as LocalAppearance.rememberAppearance keeps them for the composition. */
public final class ResolvedAppearance {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long background;

    public ResolvedAppearance(long primary, long secondary, long tertiary, long background) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
    }
}
