package unnamed;

/**
 * The serializer of a nullable value (kotlinx NullableSerializer): a null is written as the null
 * mark, anything else after a not-null mark with the wrapped serializer.
 */
public final class uw1 implements s31, Serializer {
    public final s31 serializer;
    public final mp2 descriptor;

    public uw1(s31 serializer) {
        this.serializer = serializer;
        this.descriptor = new NullableTypeWrapper(serializer.c());
    }

    @Override
    public Object a(e50 decoder) {
        Decoder d = decoder.dec();
        return d.decodeNotNullMark() ? d.decodeSerializableValue(this.serializer) : d.decodeNull();
    }

    @Override
    public mp2 c() {
        return this.descriptor;
    }

    @Override
    public void d(yw2 encoder, Object value) {
        Encoder e = encoder.enc();
        if (value != null) {
            e.encodeNotNullMark();
            e.encodeSerializableValue(this.serializer, value);
        } else {
            e.encodeNull();
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof uw1 && this.serializer.equals(((uw1) other).serializer));
    }

    @Override
    public int hashCode() {
        return this.serializer.hashCode();
    }
}
