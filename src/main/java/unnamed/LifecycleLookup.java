package unnamed;

/**
 * The canvas a reflective layer records into (a canvas holder), handed to ReflectiveComposition. GUESS: only its
 * construction stands in the files; it holds the canvas once one is lent to it.
 */
public final class LifecycleLookup {
    public android.graphics.Canvas canvas;
}
