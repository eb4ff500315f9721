package unnamed;

/** protobuf's Utf8 under its short name: a is the processor, m decodes checked UTF-8 through the first commit's Utf8Coder. */
public final class dz1 {
    public static final dz1 a = new dz1();
    private final Utf8Coder coder = new Utf8Coder((byte) 0);

    private dz1() {
    }

    /** The length bytes from offset as a string; malformed UTF-8 throws. */
    public String m(byte[] bytes, int offset, int length) throws zc0 {
        try {
            return this.coder.decodeUtf8(bytes, offset, length);
        } catch (FontParseException e) {
            throw new zc0(e.getMessage());
        }
    }
}
