/*
 * Works in one of two modes, chosen by the constructor. With values, it writes and reads an enum
 * constant as its name string. With inner, it hands each value to the encoder or decoder through
 * inner. The descriptor is built once and used in both directions.
 */
package unnamed;

import java.util.List;

/**
 * Serializer of an enum, written as the constant's name. EnumCodec(inner) is the nullable form of
 * another serializer: null is written as null.
 */
public class EnumCodec implements KSerializer, Serializer, SchemaCodec, ElementSerializer, TypeSerializer, ValueSerializer, EncodingStrategy, Deserializer {
    public final Enum[] values;
    public final Object inner;
    public final SerialDescriptor descriptor;

    public EnumCodec(String serialName, Enum[] values) {
        this.values = values;
        this.inner = null;
        this.descriptor = new PrimitiveSerialDescriptor(serialName, new PrimitiveSerialDescriptor.Kind("ENUM"));
    }

    public EnumCodec(Object inner) {
        this.values = null;
        this.inner = inner;
        SchemaDescriptor innerDescriptor = JsonFormat.descriptorOf(inner);
        // Appends ? to the inner descriptor's serial name, so an inner named Level gives Level?.
        // If descriptorOf returns null, the name is just ? and the kind is null.
        this.descriptor = new PrimitiveSerialDescriptor(innerDescriptor == null ? "?" : innerDescriptor.getSerialName() + "?",
                innerDescriptor == null ? null : innerDescriptor.getKind());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        if (this.inner != null) {
            encoder.encodeValue(this.inner, value);
            return;
        }
        encoder.encodeString(((Enum) value).name());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (this.inner != null) {
            return decoder.decodeValue(this.inner);
        }
        String name = decoder.decodeString();
        // A linear, case-sensitive match on name(). values is null only in inner mode, which has
        // already returned above.
        for (Enum constant : this.values) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        throw new SerialException(name + " is not a valid enum " + this.descriptor.getSerialName() + ", must be one of " + java.util.Arrays.toString(this.values));
    }
}
