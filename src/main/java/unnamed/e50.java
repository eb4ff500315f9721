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
}
