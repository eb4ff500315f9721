package unnamed;

/** Data-class hash steps: (hash + value.hashCode()) * factor, null counting as 0. */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mix(int hash, int factor, Object value) {
        return combine(hash, factor, value);
    }
}
