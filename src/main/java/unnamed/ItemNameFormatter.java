package unnamed;

/**
 * Names a pill of a Who's Who board (WhosWhoPuzzle's "partners" cell joins them): kind 0 maps a value
 * (row * size + item, row 0 the names) to its text through ClueText.valueNameOf.
 */
public final class ItemNameFormatter implements Callback {
    public final WhosWhoState state;
    public final byte kind;

    public ItemNameFormatter(WhosWhoState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ClueText.valueNameOf(this.state, ((Number) value).intValue());
            default:
                throw new IllegalStateException("ItemNameFormatter has no kind " + this.kind);
        }
    }
}
