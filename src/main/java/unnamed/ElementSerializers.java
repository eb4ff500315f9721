/*
 * Holds LONG, a serializer that reads and writes long values through the decoder and encoder and
 * reports one static descriptor named kotlin.Long with kind LONG.
 */
package unnamed;

/**
 * Element serializers of the primitive array adapters.
 */
public final class ElementSerializers {
    public static final ElementSerializer LONG = new LongElement();

    private ElementSerializers() {
    }

    /**
     * Serializer of long values.
     */
    public static final class LongElement implements KSerializer, Serializer, SchemaCodec, ElementSerializer, TypeSerializer, ValueSerializer, EncodingStrategy, Deserializer {
        public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Long", new PrimitiveSerialDescriptor.Kind("LONG"));

        @Override
        public final Object deserialize(Decoder decoder) {
            return decoder.decodeLong();
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Any Number is accepted and narrowed by longValue: an Integer 7 is written as 7 and a
            // Double 2.9 as 2; a null value throws NullPointerException.
            encoder.encodeLong(((Number) value).longValue());
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
