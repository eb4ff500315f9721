package unnamed;

/**
 * The draw scope a reflective layer draws its content through, handed to ReflectiveComposition. GUESS: only its
 * construction stands in the files; it keeps the draw scope once one is set.
 */
public final class ClassLookup {
    public DrawScope drawScope;
}
