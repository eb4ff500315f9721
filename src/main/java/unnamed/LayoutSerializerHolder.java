package unnamed;

public final class LayoutSerializerHolder {
    public final Codec serializer() {
        // Reads the codec from Relation's lazy serializer (LayoutModel.lazySerializer in the other
        // naming) on every call instead of keeping it here.
        return (Codec) Relation.lazy$delegate.getValue();
    }
}
