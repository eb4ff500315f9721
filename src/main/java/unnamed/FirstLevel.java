/*
 * Keeps one shared descriptor naming the JSON primitive type, of string kind.
 */
package unnamed;

/**
 * The JSON primitive's descriptor (kotlinx JsonPrimitiveSerializer.descriptor).
 */
public final class FirstLevel {
    public static final PrimitiveSerialDescriptor INSTANCE = new PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveSerialDescriptor.Kind.STRING);

    /**
     * Private, so no instances are made.
     */
    private FirstLevel() {
    }
}
