/*
 * Makes a serializer of non-null values handle null too, and keeps its encode and decode
 * symmetric. encode writes the not-null mark before the wrapped serializer runs, and decode reads
 * that mark first to choose between the wrapped serializer and decodeNull. The nullable descriptor
 * is built once. It answers every query from the wrapped descriptor except nullability and the
 * serial name.
 */
package unnamed;

import java.util.List;

/**
 * A nullable value with the serializer of its non-null values (kotlinx's .nullable): null is
 * written as the null mark, anything else after a not-null mark. The descriptor is the wrapped
 * one's, nullable and named with a '?'.
 */
public final class NullableCodec implements Codec {
    public final Object serializer;
    private final SchemaDescriptor descriptor;

    public NullableCodec(Object serializer) {
        this.serializer = serializer;
        // Built once, so getDescriptor returns the same instance on every call;
        // JsonFormat.descriptorOf supplies the wrapped serializer's descriptor.
        this.descriptor = new NullableDescriptor(JsonFormat.descriptorOf(serializer));
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        if (value != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(this.serializer, value);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public Object decode(Decoder decoder) {
        // The mark must be read before any value. True hands the payload to the wrapped
        // serializer; false returns whatever decodeNull yields.
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(this.serializer) : decoder.decodeNull();
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests only on the wrapped serializer, which matches hashCode hashing only that
        // serializer.
        return this == other || (other instanceof NullableCodec && this.serializer.equals(((NullableCodec) other).serializer));
    }

    @Override
    public int hashCode() {
        return this.serializer.hashCode();
    }

    /**
     * Passes every query to the wrapped descriptor except isNullable, which is always true, and
     * the serial name, which gains a trailing '?', so "Point" becomes "Point?".
     */
    private static final class NullableDescriptor implements SerialDescriptor {
        private final SchemaDescriptor original;

        NullableDescriptor(SchemaDescriptor original) {
            this.original = original;
        }

        @Override
        public boolean isNullable() {
            return true;
        }

        @Override
        public boolean isInline() {
            return this.original.isInline();
        }

        @Override
        public List getAnnotations() {
            return this.original.getAnnotations();
        }

        @Override
        public int indexOfElement(String name) {
            return this.original.indexOfElement(name);
        }

        @Override
        public String getSerialName() {
            return this.original.getSerialName() + "?";
        }

        @Override
        public StateFactory2 getKind() {
            return this.original.getKind();
        }

        @Override
        public int getElementCount() {
            return this.original.getElementCount();
        }

        @Override
        public String getElementName(int index) {
            return this.original.getElementName(index);
        }

        @Override
        public List getElementAnnotations(int index) {
            return this.original.getElementAnnotations(index);
        }

        @Override
        public SchemaDescriptor getElementDescriptor(int index) {
            return this.original.getElementDescriptor(index);
        }

        @Override
        public boolean isElementOptional(int index) {
            return this.original.isElementOptional(index);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof NullableDescriptor && this.original.equals(((NullableDescriptor) other).original);
        }

        @Override
        public int hashCode() {
            // Multiplying by 31 keeps this hash apart from the wrapped descriptor's own: an
            // original hash of 2 gives 62. equals still needs only equal originals.
            return this.original.hashCode() * 31;
        }
    }
}
