package unnamed;

public final class SerializerHolder10 {
    /**
     * Always returns the same shared instance.
     */
    public final s31 serializer() {
        return SerializerHolder10Impl.INSTANCE;
    }

    /** The saved game from its text, as ValueDispatcher kind 13 writes it (the game screen's saver, ResetHelper). */
    public final SavedGame decode(String text) {
        return (SavedGame) SerializationUtils.json.decodeFromString(serializer(), text);
    }
}
