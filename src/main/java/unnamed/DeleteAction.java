package unnamed;

/**
 * The delete command of a keyboard-driven board (a Kotlin object, like Move(step) and Letter2(letter) the other
 * commands): TaggedLambda's key handler clears the selected cell on it.
 */
public final class DeleteAction {
    public static final DeleteAction INSTANCE = new DeleteAction();

    private DeleteAction() {
    }

    @Override
    public String toString() {
        return "Delete";
    }
}
