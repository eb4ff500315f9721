package unnamed;

/** Modifier helpers under the sudoku board's name, each ModifierOps' own. */
public final class ScopeModifiers {
    private ScopeModifiers() {
    }

    /** The modifier with its composed parts resolved for the composer (ModifierOps.materialize). */
    public static Modifier4 materialize(Object composer, Object modifier) {
        return ModifierOps.materialize(composer, modifier);
    }

    /** Modifier.offset(x, y) in its defaults form: the two trailing values are the defaulted ones the mask marks. */
    public static Modifier4 offset(Object modifier, float x, float y, float unusedA, float unusedB, int defaults) {
        return ModifierOps.offset(modifier, x, y);
    }

    /** Padding on each side: start, top, end, bottom. */
    public static Modifier4 padding(Object modifier, float start, float top, float end, float bottom) {
        return ModifierOps.padding(modifier, start, top, end, bottom);
    }
}
