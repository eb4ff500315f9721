package unnamed;

/** prefix followed by a number. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String withNumber(String prefix, int number) {
        return prefix + number;
    }
}
