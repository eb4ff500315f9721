package unnamed;

public abstract class ModifierUtils {
    public static final WrappedValueFactory defaultPolicy;

    static {
        LevelFactory2 factory = new LevelFactory2((byte) 22);
        defaultPolicy = new WrappedValueFactory(factory, (byte) 0);
    }

    /**
     * Returns modifier unchanged when spec is null. Otherwise it appends an AnimatedNodeElement
     * built from state and spec.
     */
    public static final Modifier4 thenIfPresent(Modifier4 modifier, NodeState state, AnimatedSpringSpec spec) {
        if (spec == null) {
            return modifier;
        }
        return modifier.c(new AnimatedNodeElement(state, spec));
    }

    /** thenIfPresent under the name FeatureBlock calls it by. */
    public static final Modifier4 applyOptional(Modifier4 modifier, NodeState state, AnimatedSpringSpec spec) {
        return thenIfPresent(modifier, state, spec);
    }

    /** Modifier.clickable (see ModifierOps.clickable: defaults bit 0 enabled, 1 no label, 2 no role). */
    public static Modifier4 clickable(Object modifier, boolean enabled, Object label, Object role, Object onClick, int defaults) {
        return ModifierOps.clickable(modifier, enabled, (String) label, role, onClick, defaults);
    }
}
