/*
 * Companion-style accessor that returns the shared CageStateSerializer instance as a Codec.
 */
package unnamed;

public final class SerializerCompanion5 {
    public final Codec serializer() {
        return CageStateSerializer.INSTANCE;
    }
}
