package unnamed;

/**
 * A ByteString over its own array (the array is not copied again).
 */
public final class ByteChunk extends lk {
    public ByteChunk(byte[] bytes) {
        super(bytes);
    }
}
