package unnamed;

/**
 * Serializer of an enum under a serial name, written as the constant's name (EnumCodec).
 */
public final class EnumSerializer extends EnumCodec {
    public EnumSerializer(String serialName, Enum[] values) {
        super(serialName, values);
    }
}
