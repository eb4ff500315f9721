/*
 * Gives the shared AtomSerializer instance as its codec.
 */
package unnamed;

public final class SerializerCompanion2 {
    public final Codec serializer() {
        return AtomSerializer.INSTANCE;
    }
}
