package unnamed;

/**
 * The JSON null's descriptor (kotlinx JsonNullSerializer.descriptor: an ENUM with no elements).
 */
public final class SecondLevel {
    public static final PrimitiveSerialDescriptor INSTANCE = new PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonNull", DescriptorKind.ENUM);

    private SecondLevel() {
    }
}
