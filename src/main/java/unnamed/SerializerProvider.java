package unnamed;

public final class SerializerProvider {
    /**
     * Always hands back the one shared TallyStateSerializer instance.
     */
    public final Codec serializer() {
        return TallyStateSerializer.INSTANCE;
    }
}
