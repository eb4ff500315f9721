package unnamed;

/**
 * The app's JSON format (JSON): unknown keys are skipped, defaults left out.
 */
public final class JsonDefaults {
    public static final JsonFormat JSON = new JsonFormat(false, true);

    private JsonDefaults() {
    }
}
