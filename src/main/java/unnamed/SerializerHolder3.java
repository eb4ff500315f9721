/*
 * Returns the shared SerializerObject instance as the codec on every call.
 */
package unnamed;

public final class SerializerHolder3 {
    public final Codec serializer() {
        return SerializerObject.INSTANCE;
    }
}
