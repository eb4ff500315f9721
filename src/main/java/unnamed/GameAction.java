package unnamed;

/** An action on a word grid from a key or a tap (a letter, backspace, turn, an arrow move, a drag step). */
public interface GameAction {
}
