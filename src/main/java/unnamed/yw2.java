package unnamed;

/**
 * Encoder methods under their short names (the encoder implements both): a beginStructure,
 * l encodeIntElement (index, value, descriptor), t encodeStringElement, c encodeBooleanElement,
 * p encodeSerializableElement, o encodeNullableSerializableElement, v shouldEncodeElementDefault,
 * u endStructure, i encodeInline, m encodeLong, s encodeString.
 */
public interface yw2 {
    default Encoder enc() {
        return (Encoder) this;
    }

    default <T extends yw2> T a(Object descriptor) {
        return enc().beginStructure(descriptor);
    }

    default void l(int index, int value, Object descriptor) {
        enc().encodeIntElement(index, value, descriptor);
    }

    default void t(Object descriptor, int index, String value) {
        enc().encodeStringElement(descriptor, index, value);
    }

    default void c(Object descriptor, int index, boolean value) {
        enc().encodeBooleanElement(descriptor, index, value);
    }

    default void p(Object descriptor, int index, Object serializer, Object value) {
        enc().encodeSerializableElement(descriptor, index, serializer, value);
    }

    default void o(Object descriptor, int index, Object serializer, Object value) {
        enc().encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default boolean v(Object descriptor) {
        return enc().shouldEncodeElementDefault(descriptor, -1);
    }

    default void u(Object descriptor) {
        enc().endStructure(descriptor);
    }

    default yw2 i(Object descriptor) {
        return enc().encodeInline(descriptor);
    }

    default void m(long value) {
        enc().encodeLong(value);
    }

    default void s(String value) {
        enc().encodeString(value);
    }
}
