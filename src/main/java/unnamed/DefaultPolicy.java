package unnamed;

/**
 * The default of the indication local (ModifierUtils.defaultPolicy, LevelFactory2 kind 22) when no
 * theme provides one: the bounded ripple of unspecified radius, the same one the theme provides
 * (SpanDefaults).
 */
public final class DefaultPolicy {
    public static final AnimatedSpringSpec INSTANCE = SpanDefaults.defaultTrue;

    private DefaultPolicy() {
    }
}
