package unnamed;

/**
 * The lazy child serializers of Puzzle (the mini crossword state): 0 for clues, 1 for secondClues. Both are
 * lists of strings (the clues are compared with encoded answer strings; the second clues stand beside them).
 */
public final class ListSerializerSupplier implements Supplier {
    public final byte kind;

    public ListSerializerSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                return new ListCodec(StringCodec.INSTANCE);
            default:
                throw new IllegalStateException("ListSerializerSupplier: no body for kind " + kind);
        }
    }
}
