package unnamed;

/**
 * Every call returns the shared ShareCardSerializer.INSTANCE codec.
 */
public final class RowSerializerHolder {
    public final Codec serializer() {
        return ShareCardSerializer.INSTANCE;
    }
}
