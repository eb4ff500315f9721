/*
 * Returns the single shared DimensSerializer instance on every call.
 */
package unnamed;

public final class DimensSerializerProvider {

    public final Serializer serializer() {
        return DimensSerializer.INSTANCE;
    }
}
