/*
 * Returns the shared PuzzleSubstate02Serializer instance from serializer.
 */
package unnamed;

public final class SerializerHolder4 {
    public final KSerializer serializer() {
        return PuzzleSubstate02Serializer.INSTANCE;
    }
}
