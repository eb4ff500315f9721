/*
 * Decodes a KeptCard from JSON with the shared format. Any Throwable, including one caused by a
 * malformed string, becomes a ResultFailure and then null, so callers get null instead of an
 * exception.
 */
package unnamed;

public final class PipesStateJson {
    public static KeptCard decode(String json) {
        Object result;
        try {
            JsonFormat format = JsonDefaults.JSON;
            SerialModule module = format.module;
            result = (KeptCard) format.decode((Serializer) KeptCard.Companion.serializer(), json);
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        return (KeptCard) (result instanceof ResultFailure ? null : result);
    }

    public final Serializer serializer() {
        return KeptCardSerializer.INSTANCE;
    }
}
