/*
 * Supplies SetsStateSerializer.INSTANCE as the codec through serializer().
 */
package unnamed;

public final class ColumnSerializerHolder {
    public final Codec serializer() {
        return SetsStateSerializer.INSTANCE;
    }
}
