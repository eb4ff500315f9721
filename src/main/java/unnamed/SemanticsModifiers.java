package unnamed;

/** Modifier.semantics without merging the children. */
public abstract class SemanticsModifiers {
    public static rp1 semantics(Modifier4 modifier, Object properties) {
        return SemanticsModifier.semantics(modifier, false, properties);
    }
}
