/*
 * Supplies the KingsState serializer singleton as its codec.
 */
package unnamed;

public final class SerializerHolder12 {

    public final Codec serializer() {
        return KingsStateSerializer.INSTANCE;
    }
}
