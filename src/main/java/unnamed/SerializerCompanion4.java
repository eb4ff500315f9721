/*
 * Returns the single PuzzleSubstate05Serializer instance, the same object on every call.
 */
package unnamed;

public final class SerializerCompanion4 {
    public final KSerializer serializer() {
        return PuzzleSubstate05Serializer.INSTANCE;
    }
}
