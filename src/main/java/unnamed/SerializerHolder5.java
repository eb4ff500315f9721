/*
 * Returns the shared Holder5Serializer instance as its Codec.
 */
package unnamed;

public final class SerializerHolder5 {
    public final Codec serializer() {
        return Holder5Serializer.INSTANCE;
    }
}
