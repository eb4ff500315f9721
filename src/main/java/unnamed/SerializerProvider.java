package unnamed;

/**
 * TallyState's companion (serializer()), and, built with a kind, the lazy element serializers of
 * Praise: kind 17 its lines (a list of strings), kind 18 its achievements (a list of
 * AchievementItem).
 */
public final class SerializerProvider implements kotlin.jvm.functions.Function0 {
    public final byte kind;

    public SerializerProvider() {
        this.kind = -1;
    }

    public SerializerProvider(byte kind) {
        this.kind = kind;
    }

    /**
     * Always hands back the one shared TallyStateSerializer instance.
     */
    public final Codec serializer() {
        return TallyStateSerializer.INSTANCE;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return new ListCodec(StringSerializer.INSTANCE);
            case 18:
                return new ListCodec(AchievementItemSerializer.INSTANCE);
            default:
                throw new IllegalStateException("SerializerProvider: no serializer for kind " + kind);
        }
    }
}
