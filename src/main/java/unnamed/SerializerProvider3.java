/*
 * Returns the shared LazyLevelProvider.INSTANCE on every call, creating nothing new.
 */
package unnamed;

public final class SerializerProvider3 {
    public final s31 serializer() {
        return LazyLevelProvider.INSTANCE;
    }
}
