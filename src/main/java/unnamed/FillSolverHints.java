/*
 * Registers the fill puzzle's hints as a PuzzleBoard over MosaicPuzzle.INSTANCE. It is built from
 * three keyed hint texts (count, biggest-swallow, centre), a PuzzleLambdas of mode 12,
 * HintChecker.INSTANCE, the title "Fill" and the number 4.
 */
package unnamed;

public abstract class FillSolverHints {
    public static final PuzzleBoard solverHints = new PuzzleBoard(MosaicPuzzle.INSTANCE, CollectionUtils.R(new Pair("count", "Count the colours on the board against the fills left. A fill wipes out a colour only by covering its last patch, so with one fill fewer than colours, every fill must: pour into a colour that's down to one patch."), new Pair("biggest-swallow", "Look for the fill that swallows the most neighbouring areas at once: an area touching several patches of one colour, poured that colour. It isn't always safe, but here it is."), new Pair("centre", "When no fill swallows much, grow from the middle: find the area with every other area fewest steps away, and pour into it the colour that joins the most neighbours and stays in the limit.")), new PuzzleLambdas((byte) 12), HintChecker.INSTANCE, "Fill", Integer.valueOf(4));
}
