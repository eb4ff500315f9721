package unnamed;

/** Data-class hash steps and a string concat under the name some text classes use. */
public final class ShimmerKt {
    private ShimmerKt() {
    }

    /** (hash + value.hashCode()) * factor, null counting as 0. */
    public static int hashWith(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
