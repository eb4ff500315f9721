package unnamed;

/**
 * The JSON null element (kotlinx JsonNull): a primitive whose content is "null".
 */
public final class JsonNull extends NullableValue {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }
}
