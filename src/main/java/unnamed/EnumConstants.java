package unnamed;

/**
 * The field numbers of the preferences Value's cases in declaration order (ValueCases); the last,
 * 0, is VALUE_NOT_SET.
 */
public final class EnumConstants {
    public static final int[] VALUES = {1, 2, 3, 4, 5, 6, 7, 8, 0};

    private EnumConstants() {
    }
}
