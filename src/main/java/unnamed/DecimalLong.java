package unnamed;

public final class DecimalLong {
    /**
     * This is Long.MAX_VALUE / 2.
     */
    public static final DecimalLong MAX_HALF = new DecimalLong(4611686018427387903L, true);
    public final long quotient;
    public final long remainder;

    // Splits the value into its last decimal digit and the rest.
    public DecimalLong(long j, boolean z) {
        long j2 = j / 10;
        this.quotient = j2;
        // 123 gives quotient 12 and remainder 3. Division truncates, so -17 gives -1 and -7.
        this.remainder = j - (j2 * 10);
    }
}
