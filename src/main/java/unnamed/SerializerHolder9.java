/*
 * Hands out the shared DominoSerializer.INSTANCE; every serializer() call returns that one object.
 */
package unnamed;

public final class SerializerHolder9 {
    public final s31 serializer() {
        return DominoSerializer.INSTANCE;
    }
}
