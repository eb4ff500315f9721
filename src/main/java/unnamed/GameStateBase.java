package unnamed;

/**
 * A game state as the game screen holds it: whether it is solved and how many steps were taken.
 * Every state is one (ItemState extends it and gives both from its own members).
 */
public interface GameStateBase {
    boolean isSolved();

    int stepCount();
}
