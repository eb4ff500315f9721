/*
 * Lets an implementing class call a CompositeDecoder's element methods by short names, each
 * default forwarding its arguments unchanged to the matching decoder method and returning its
 * result as is.
 */
package unnamed;

/**
 * Structure decoder methods under their short names: h decodeElementIndex, x decodeIntElement,
 * o decodeStringElement, t decodeBooleanElement, w decodeSerializableElement,
 * g decodeNullableSerializableElement, r endStructure.
 */
public interface bw {
    /**
     * Every method here goes through this cast, so an implementer that is not also a
     * CompositeDecoder fails with ClassCastException on its first call.
     */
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
}
