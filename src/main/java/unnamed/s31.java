package unnamed;

/**
 * A serializer (an EncodingStrategy, as ValueDispatcher kinds 13/14 cast it) under its short names: a deserialize,
 * c getDescriptor, d serialize. The long
 * names forward to them.
 */
public interface s31 extends EncodingStrategy {
    Object a(e50 decoder);

    mp2 c();

    void d(yw2 encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return a(decoder);
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        d(encoder, value);
    }

    @Override
    default SchemaDescriptor getDescriptor() {
        return (SchemaDescriptor) c();
    }
}
