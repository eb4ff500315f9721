package unnamed;

/**
 * Serializer of an enum under a serial name, written as the constant's name (EnumCodec).
 */
public final class NamedEnumSerializer extends EnumCodec {
    public NamedEnumSerializer(String serialName, Enum[] values) {
        super(serialName, values);
    }
}
