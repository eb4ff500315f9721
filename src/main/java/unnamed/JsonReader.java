package unnamed;

/**
 * The JSON reader's input and read position, with its failure report: fail throws a JsonError naming the offset,
 * the message (and the hint on its own line) and the input around the offset.
 */
public class JsonReader {
    public final CharSequence source;
    public int position;

    public JsonReader(CharSequence source) {
        this.source = source;
    }

    public final void fail(int position, String message, String hint) {
        String text = hint.isEmpty() ? message : message + '\n' + hint;
        throw MiscUtils.jsonInputError(position, text, source);
    }

    /** fail with Kotlin's defaults: mask bit 2 reads at the current position, bit 4 leaves the hint out. */
    public static void fail$default(JsonReader reader, String message, int position, String hint, int mask) {
        if ((mask & 2) != 0) {
            position = reader.position;
        }
        if ((mask & 4) != 0) {
            hint = "";
        }
        reader.fail(position, message, hint);
    }
}
