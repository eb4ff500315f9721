/*
 * Supplies the shared CheerSerializer instance whenever a Codec is requested here.
 */
package unnamed;

public final class SerializerHolder6 {
    public final Codec serializer() {
        return CheerSerializer.INSTANCE;
    }
}
