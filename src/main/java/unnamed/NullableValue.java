package unnamed;

public abstract class NullableValue extends h21 {
    public static final z21 Companion = new z21();

    /**
     * Subclasses can override this to change what toString returns. The default is "null".
     */
    public String nullText() {
        return "null";
    }

    /** The primitive's content (kotlinx JsonPrimitive.content): its text, "null" for the JSON null. */
    public String getValue() {
        return nullText();
    }

    @Override
    public String toString() {
        return nullText();
    }
}
