package unnamed;

public final class SerializerHolder10 {
    /**
     * Always returns the same shared instance.
     */
    public final s31 serializer() {
        return SerializerHolder10Impl.INSTANCE;
    }
}
