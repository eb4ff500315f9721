package unnamed;

/**
 * Serializer of an enum under a serial name, written as the constant's name (EnumCodec).
 */
public final class EnumSerializer extends EnumCodec {
    public EnumSerializer(String serialName, Enum[] values) {
        super(serialName, values);
    }

    /** The same from an array typed by an interface the constants implement (Symbol's values()). */
    public EnumSerializer(String serialName, Object[] values) {
        this(serialName, java.util.Arrays.copyOf(values, values.length, Enum[].class));
    }
}
