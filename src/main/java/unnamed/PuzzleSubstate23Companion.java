/*
 * Gives the shared PointersStateSerializer instance as PuzzleSubstate23's serializer.
 */
package unnamed;

/** PuzzleSubstate23's companion: its serializer. */
public final class PuzzleSubstate23Companion {
    public final GeneratedSerializer serializer() {
        return PointersStateSerializer.INSTANCE;
    }
}
