/*
 * Returns the shared LexiconStateSerializer instance as the codec.
 */
package unnamed;

public final class SerializerHolder13 {
    public final Codec serializer() {
        return LexiconStateSerializer.INSTANCE;
    }
}
