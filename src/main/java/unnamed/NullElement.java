package unnamed;

/**
 * The JSON null element (kotlinx JsonNull): a primitive whose content is "null".
 */
public final class NullElement extends NullableValue {
    public static final NullElement INSTANCE = new NullElement();

    private NullElement() {
    }
}
