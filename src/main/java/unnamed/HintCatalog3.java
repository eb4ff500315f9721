/*
 * Builds, when the class loads, a single PuzzleBoard for UnblockPuzzle: three hint texts keyed by
 * id, several helper objects, the letter "U", the value 34 and a reference to PuzzleGenerator2's
 * generateVerified, which takes a long and a Difficulty.
 */
package unnamed;

public abstract class HintCatalog3 {
    public static final PuzzleBoard CATALOG;

    static {
        CATALOG = new PuzzleBoard(UnblockPuzzle.INSTANCE, MapFactory.of(new Pair("clear-the-way", "Look along the red car's row to the exit. A car standing in it has to slide out of the row, up or down, far enough to leave it clear."), new Pair("make-room", "Often the car in the way can't move yet: another car blocks it. Then that one moves first, to make room. Work back from the exit: what blocks the car that blocks the red car?"), new Pair("plan", "Now and then the best slide frees nothing at once: it gets a car out of the way of what comes next, such as the red car driving on before another car has to drop into its row behind it.")), new ValueConverter((byte) 28), new DelayedStep(new ValueConverter((byte) 29), new Tag((byte) 0), new PuzzleRuleFunction((byte) 5), null, 49), "U", Integer.valueOf(34), new GeneratorReference(2, PuzzleGenerator2.INSTANCE, PuzzleGenerator2.class, "generateVerified", "generateVerified(JLcom/example/daybook/core/Difficulty;)Lcom/example/daybook/puzzles/UnblockState;", 0, (byte) 12));
    }
}
