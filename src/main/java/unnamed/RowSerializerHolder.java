/*
 * Exposes the compose node factory and supplies ShareCardSerializer.INSTANCE as its codec.
 */
package unnamed;

public final class RowSerializerHolder {
    public static final NodeFactory NODE_FACTORY = ComposeTypes.nodeConstructor;

    public final Codec serializer() {
        return ShareCardSerializer.INSTANCE;
    }
}
