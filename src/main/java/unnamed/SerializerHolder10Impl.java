package unnamed;

/**
 * SavedGame's serializer as its companion hands it out.
 */
public final class SerializerHolder10Impl {
    public static final SavedGameSerializer INSTANCE = SavedGameSerializer.INSTANCE;

    private SerializerHolder10Impl() {
    }
}
