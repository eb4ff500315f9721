package unnamed;

/**
 * Builds, on first use, the list serializers of CipherState's elements: kind 0 the puzzle words (strings), kind 1 the
 * solution and kind 2 the digits (one int per letter).
 */
public final class CipherListSerializerProvider implements fn0 {
    public final byte kind;

    public CipherListSerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return kind == 0 ? new ArrayListSerializer(StringSerializer.INSTANCE) : new ArrayListSerializer(IntSerializer.INSTANCE);
    }
}
