package unnamed;

/**
 * A square of the kings board as the player marks it: empty, blocked (crossed out) or holding a
 * king. The order matters: the board code switches on the ordinal (0 empty, 1 blocked, 2 king).
 */
public enum CellState {
    EMPTY,
    BLOCKED,
    KING;

    /** The enum's serializer, made on first use (SerializerHolder reads it). GUESS: serial name in the puzzles' form. */
    public static final Lazy lazy = new Lazy((kotlin.jvm.functions.Function0) () -> new EnumSerializer("com.example.daybook.puzzles.CellState", values()));
}
