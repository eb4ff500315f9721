package unnamed;

/** Modifier.semantics, with or without merging the children's semantics. */
public abstract class Semantics {
    public static rp1 semantics(Modifier4 modifier, boolean mergeDescendants, Object properties) {
        return SemanticsModifier.semantics(modifier, mergeDescendants, properties);
    }

    public static rp1 semantics(Modifier4 modifier, Object properties) {
        return SemanticsModifier.semantics(modifier, false, properties);
    }
}
