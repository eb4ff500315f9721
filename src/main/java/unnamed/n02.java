package unnamed;

/** Pair2's companion object (the class's Companion field): hands out its serializer. */
public final class n02 {
    public final m02 serializer() {
        return m02.a;
    }
}
