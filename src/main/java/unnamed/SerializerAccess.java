/*
 * Returns DataSerializer.INSTANCE as an sf0.
 */
package unnamed;

public final class SerializerAccess {
    public final sf0 serializer() {
        return DataSerializer.INSTANCE;
    }
}
