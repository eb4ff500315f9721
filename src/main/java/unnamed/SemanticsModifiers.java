package unnamed;

/** Modifier.semantics without merging the children. */
public abstract class SemanticsModifiers {
    public static Modifier4 semantics(Object modifier, Object properties) {
        return SemanticsModifier.semantics(modifier, false, properties);
    }
}
