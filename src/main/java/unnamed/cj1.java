package unnamed;

/** kotlinx's Long serializer under its letter name: a is the instance (ULongSerializer's inline element). */
public final class cj1 {
    public static final LongSerializer a = LongSerializer.INSTANCE;

    private cj1() {
    }
}
