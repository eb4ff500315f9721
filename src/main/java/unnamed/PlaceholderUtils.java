package unnamed;

/** kotlinx PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING): the descriptor of a value written as text. */
public final class PlaceholderUtils {
    private PlaceholderUtils() {
    }

    public static PrimitiveDescriptor registerSerialName(String serialName) {
        return new PrimitiveDescriptor(serialName, ua2.STRING);
    }
}
