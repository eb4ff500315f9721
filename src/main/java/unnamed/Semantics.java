/*
 * Forwards semantics modifier requests to SemanticsModifier.semantics, passing the caller's merge
 * flag or, in the two-argument form, false so children stay unmerged.
 */
package unnamed;

/** Modifier.semantics, with or without merging the children's semantics. */
public abstract class Semantics {
    public static Modifier4 semantics(Object modifier, boolean mergeDescendants, Object properties) {
        return SemanticsModifier.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier4 semantics(Object modifier, Object properties) {
        return SemanticsModifier.semantics(modifier, false, properties);
    }
}
