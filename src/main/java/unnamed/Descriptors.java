package unnamed;

/** Descriptor factories under their long names (UByteSerializer). */
public final class Descriptors {
    private Descriptors() {
    }

    /** InlinePrimitiveDescriptor: the same as s20.b, the descriptor of an inline class wrapping that primitive. */
    public static InlineDescriptor inlineOf(Object primitive, String name) {
        return s20.b(primitive, name);
    }
}
