/*
 * Returns LinksStateSerializer.INSTANCE as its Codec on every call.
 */
package unnamed;

public final class SizeSerializerHolder {
    public final Codec serializer() {
        return LinksStateSerializer.INSTANCE;
    }
}
