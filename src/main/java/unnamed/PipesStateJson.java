package unnamed;

public final class PipesStateJson {
    /**
     * Returns null if decoding throws anything at all, so callers must handle a null snapshot.
     */
    public static PuzzleSnapshot decode(String json) {
        Object result;
        try {
            JsonFormat format = JsonDefaults.JSON;
            SerialModule module = format.module;
            result = (PuzzleSnapshot) format.decode((Serializer) PuzzleSnapshot.Companion.serializer(), json);
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        return (PuzzleSnapshot) (result instanceof ResultFailure ? null : result);
    }

    public final Serializer serializer() {
        return PuzzleSnapshotSerializer.INSTANCE;
    }
}
