package unnamed;

/** kotlinx's Byte serializer under the name UByteSerializer reads: INSTANCE is ByteSerializer's. */
public final class ByteCodec {
    public static final ByteSerializer INSTANCE = ByteSerializer.INSTANCE;

    private ByteCodec() {
    }
}
