/*
 * Returns the shared DwindleStateSerializer instance as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder7 {
    public final TypeSerializer serializer() {
        return DwindleStateSerializer.INSTANCE;
    }
}
