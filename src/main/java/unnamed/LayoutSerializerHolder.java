package unnamed;

public final class LayoutSerializerHolder {
    public final Codec serializer() {
        // Reads the codec from LayoutModel.lazySerializer on every call instead of keeping it
        // here.
        return (Codec) LayoutModel.lazySerializer.getValue();
    }
}
