package unnamed;

/**
 * A composable slot taking one value: invoke(value, composer, changed). The Tally toolbar calls its button slot
 * with each mark character (TallyPuzzle hands ModeButtons in as one).
 */
public interface ComposableSlot extends CellFunction {
}
