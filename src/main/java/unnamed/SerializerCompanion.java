/*
 * Returns the single shared ValueCodec instance as this type's codec.
 */
package unnamed;

public final class SerializerCompanion {
    public final Codec serializer() {
        return ValueCodec.INSTANCE;
    }
}
