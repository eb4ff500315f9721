package unnamed;

/**
 * ByteString under the names the preferences codec uses: b = copyFrom, j = toByteArray, f = EMPTY.
 */
public class lk extends ByteString {
    public static final lk f = new ByteChunk(new byte[0]);

    protected lk(byte[] bytes) {
        super(bytes);
    }

    public static ByteChunk b(byte[] data, int offset, int length) {
        return new ByteChunk(java.util.Arrays.copyOfRange(data, offset, offset + length));
    }

    public final byte[] j() {
        return toByteArray();
    }
}
