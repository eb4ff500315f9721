/*
 * Returns the shared SerializerHolder2Serializer instance from its serializer method.
 */
package unnamed;

public final class SerializerHolder2 {
    public SerializerHolder2() {}

    public final ValueSerializer serializer() {
        return SerializerHolder2Serializer.INSTANCE;
    }
}
