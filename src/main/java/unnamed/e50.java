package unnamed;

/**
 * Decoder methods under their short names: C beginStructure, b decodeLong, z decodeString,
 * v decodeInline.
 */
public interface e50 {
    default Decoder dec() {
        return (Decoder) this;
    }

    default <T extends bw> T C(Object descriptor) {
        return dec().beginStructure(descriptor);
    }

    default long b() {
        return dec().decodeLong();
    }

    default String z() {
        return dec().decodeString();
    }

    default e50 v(Object descriptor) {
        return dec().decodeInline(descriptor);
    }

    // The letters FlowUtils2's decoder base overrides (descriptor-typed forms).
    default float A() {
        return dec().decodeFloat();
    }

    default double E() {
        return dec().decodeDouble();
    }

    default boolean d() {
        return dec().decodeBoolean();
    }

    default boolean e() {
        return dec().decodeNotNullMark();
    }

    default char f() {
        return dec().decodeChar();
    }

    default byte u() {
        return dec().decodeByte();
    }

    default short y() {
        return dec().decodeShort();
    }

    default int p() {
        return dec().decodeInt();
    }

    default Object a(Codec codec) {
        return dec().decodeSerializableValue(codec);
    }

    /** The index of the enum constant read next, by its serial name (decodeEnum). */
    default int D(SerialDescriptor enumDescriptor) {
        return enumDescriptor.indexOfElement(dec().decodeString());
    }

    default CompositeDecoder C(SerialDescriptor descriptor) {
        return dec().beginStructure(descriptor);
    }

    default Decoder v(SerialDescriptor descriptor) {
        return dec().decodeInline(descriptor);
    }
}
