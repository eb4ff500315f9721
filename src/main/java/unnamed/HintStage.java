package unnamed;

/**
 * How far a hint has been opened: NUDGE points at the area (the button then offers "Why?"),
 * EXPLAIN gives the reasoning (then "Show me"), CONFIRMED has shown the move (a fresh "Hint").
 */
public enum HintStage {
    NUDGE,
    EXPLAIN,
    CONFIRMED
}
