/*
 * Holds one shared primitive descriptor of string kind for JSON literals; the private constructor
 * keeps the class uninstantiable.
 */
package unnamed;

/**
 * The JSON literal's descriptor (kotlinx JsonLiteralSerializer.descriptor).
 */
public final class ThirdLevel {
    public static final PrimitiveSerialDescriptor INSTANCE = new PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveSerialDescriptor.Kind.STRING);

    private ThirdLevel() {
    }
}
