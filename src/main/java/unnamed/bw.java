package unnamed;

/**
 * Structure decoder methods under their short names: h decodeElementIndex, x decodeIntElement,
 * o decodeStringElement, t decodeBooleanElement, w decodeSerializableElement,
 * g decodeNullableSerializableElement, r endStructure.
 */
public interface bw {
    default CompositeDecoder composite() {
        return (CompositeDecoder) this;
    }

    default int h(Object descriptor) {
        return composite().decodeElementIndex(descriptor);
    }

    default int x(Object descriptor, int index) {
        return composite().decodeIntElement(descriptor, index);
    }

    default String o(Object descriptor, int index) {
        return composite().decodeStringElement(descriptor, index);
    }

    default boolean t(Object descriptor, int index) {
        return composite().decodeBooleanElement(descriptor, index);
    }

    default Object w(Object descriptor, int index, Object serializer, Object previous) {
        return composite().decodeSerializableElement(descriptor, index, serializer, previous);
    }

    default Object g(Object descriptor, int index, Object serializer, Object previous) {
        return composite().decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }

    default void r(Object descriptor) {
        composite().endStructure(descriptor);
    }

    // The letters FlowUtils2's decoder base overrides (descriptor-typed forms).
    default long B(SerialDescriptor descriptor, int index) {
        return composite().decodeLongElement(descriptor, index);
    }

    default Decoder c(SerialDescriptor descriptor, int index) {
        return composite().decodeInlineElement(descriptor, index);
    }

    default double i(SerialDescriptor descriptor, int index) {
        return composite().decodeDoubleElement(descriptor, index);
    }

    default char j(SerialDescriptor descriptor, int index) {
        return composite().decodeCharElement(descriptor, index);
    }

    default float l(SerialDescriptor descriptor, int index) {
        return composite().decodeFloatElement(descriptor, index);
    }

    default byte n(SerialDescriptor descriptor, int index) {
        return composite().decodeByteElement(descriptor, index);
    }

    default short q(SerialDescriptor descriptor, int index) {
        return composite().decodeShortElement(descriptor, index);
    }

    default String o(SerialDescriptor descriptor, int index) {
        return composite().decodeStringElement(descriptor, index);
    }

    default boolean t(SerialDescriptor descriptor, int index) {
        return composite().decodeBooleanElement(descriptor, index);
    }

    default int x(SerialDescriptor descriptor, int index) {
        return composite().decodeIntElement(descriptor, index);
    }

    default void r(SerialDescriptor descriptor) {
        composite().endStructure(descriptor);
    }

    default Object w(SerialDescriptor descriptor, int index, Codec codec, Object previous) {
        return composite().decodeSerializableElement(descriptor, index, codec, previous);
    }

    default Object g(SerialDescriptor descriptor, int index, Codec codec, Object previous) {
        return composite().decodeNullableSerializableElement(descriptor, index, codec, previous);
    }
}
