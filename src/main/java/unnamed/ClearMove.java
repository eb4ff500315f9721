package unnamed;

/** The board key action that clears the selected cell (delete, or digit 0). */
public final class ClearMove extends MoveDelta {
    public static final ClearMove INSTANCE = new ClearMove();

    private ClearMove() {
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return ClearMove.class.hashCode();
    }

    @Override
    public final String toString() {
        return "ClearMove";
    }
}
