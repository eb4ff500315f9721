package unnamed;

/** The key action that deletes the last letter. */
public final class DeleteKey {
    public static final DeleteKey INSTANCE = new DeleteKey();

    private DeleteKey() {
    }

    @Override
    public final String toString() {
        return "DeleteKey";
    }
}
