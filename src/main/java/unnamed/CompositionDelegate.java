package unnamed;

/** materialize under another name: the modifier with its composed parts made for this composer. */
public final class CompositionDelegate {
    private CompositionDelegate() {
    }

    public static Modifier4 materialize(Object composer, Object modifier) {
        return ModifierOps.materialize(composer, modifier);
    }
}
