package unnamed;

/**
 * A puzzle state under the name the later games give it; the same members as ItemState.
 */
public interface PuzzleState extends ItemState {
    /** The Kotlin companion: serializer() is the sealed codec over every saved state. */
    Companion Companion = new Companion();

    final class Companion {
        public TypeSerializer serializer() {
            return (TypeSerializer) PuzzleStateSerializer.INSTANCE.serializer();
        }
    }
}
