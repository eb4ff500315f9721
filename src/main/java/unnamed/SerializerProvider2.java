/*
 * Supplies the shared CardSerializer instance as a Codec.
 */
package unnamed;

public final class SerializerProvider2 {
    public final Codec serializer() {
        return CardSerializer.INSTANCE;
    }
}
