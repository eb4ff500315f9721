package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Serializer of a set, written as the list of its elements in iteration order and read back into
 * a LinkedHashSet.
 */
public final class LinkedHashSetCodec implements KSerializer, Serializer, SchemaCodec, ElementSerializer, TypeSerializer, ValueSerializer, EncodingStrategy, Deserializer {
    public final ListCodec list;

    public LinkedHashSetCodec(Object elementSerializer) {
        this.list = new ListCodec(elementSerializer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.list.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        this.list.serialize(encoder, new ArrayList((Collection) value));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return new LinkedHashSet((Collection) this.list.deserialize(decoder));
    }
}
