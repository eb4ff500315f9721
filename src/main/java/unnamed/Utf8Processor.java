package unnamed;

/**
 * protobuf's UTF-8 processor base, which Utf8Coder's first-commit body names TypefaceLoaderBase (the build's
 * TypefaceLoaderBase is the typeface loader, another class under that name): encode into bytes, decode checked UTF-8.
 */
public abstract class Utf8Processor {
    public Utf8Processor(int unused) {
    }

    public abstract int encodeToBytes(String input, byte[] out, int off, int len);

    public abstract String decodeUtf8(byte[] bytes, int off, int len) throws FontParseException;
}
