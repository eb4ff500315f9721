package unnamed;

/**
 * The value cases of the preferences proto's Value oneof in declaration order: BOOLEAN (1), FLOAT
 * (2), INTEGER (3), LONG (4), STRING (5), STRING_SET (6), DOUBLE (7), BYTES (8), VALUE_NOT_SET (0).
 */
public final class ValueCases {
    private ValueCases() {
    }

    /** The position of the case with field number number. */
    public static int ordinalOf(int number) {
        for (int i = 0; i < EnumConstants.VALUES.length; i++) {
            if (EnumConstants.VALUES[i] == number) {
                return i;
            }
        }
        throw new IllegalArgumentException("Unknown value case " + number);
    }
}
