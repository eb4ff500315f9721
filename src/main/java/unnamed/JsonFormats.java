package unnamed;

/**
 * The app's JSON format (json): unknown keys are skipped, defaults left out.
 */
public final class JsonFormats {
    public static final JsonFormat json = new JsonFormat(false, true);

    private JsonFormats() {
    }
}
