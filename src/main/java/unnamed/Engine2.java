package unnamed;

/**
 * The app's JSON format (JSON_FORMAT): unknown keys are skipped, defaults left out.
 */
public final class Engine2 {
    public static final JsonFormat JSON_FORMAT = new JsonFormat(false, true);

    private Engine2() {
    }
}
