package unnamed;

/** Byte-array helpers of the protocol buffer runtime (its Internal class): the empty array and content hashing. */
public final class BytesUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private BytesUtil() {
    }

    /**
     * Continues hash h over bytes[offset, offset + length): h = h * 31 + byte for each byte. Started with the
     * array's length, it gives the array's content hash (the callers map a 0 result to 1).
     */
    public static int hashRange(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
