/*
 * Defines one shared PuzzleBoard for TallyPuzzle. It bundles an ordered map from hint keys to hint
 * text, a Range over a PuzzleSource, a DelayedStep built from two OpcodeTransforms and a
 * PropertyMerger, and the label "T".
 */
package unnamed;

public abstract class PuzzleHints {
    /**
     * linkedMapOf keeps insertion order, so the hints stay listed from the direct line rules
     * through every-way enumeration to what-if trial; the board is built once, when the class
     * initializes.
     */
    public static final PuzzleBoard hintSet = new PuzzleBoard(
            TallyPuzzle.INSTANCE,
            MapFactory.linkedMapOf(
                    new Pair("line-done",
                            "When the circled numbers in a row or column already make its target, nothing else there can stay: remove the rest."),
                    new Pair("too-big",
                            "Take what a line's circled numbers make from its target: that is all it still needs. A number bigger than that can't stay. Remove it."),
                    new Pair("too-much",
                            "Add up what is left in a line and see how far over its target it is. A number bigger than that surplus can't go, or the line would fall short: circle it with Keep."),
                    new Pair("all-left",
                            "When what is left in a line adds up to exactly its target, every number there stays: circle them all."),
                    new Pair("every-way",
                            "List the ways a line can still make its target. A number every way uses stays; one no way uses goes."),
                    new Pair("what-if",
                            "Suppose a number stays (or goes) and follow the lines it settles. If some line is left with no way to make its target, the number does the opposite.")),
            new Range(new PuzzleSource((byte) 13), 4, 5,
                    (byte) 1),
            new DelayedStep(null,
                    new OpcodeTransform((byte) 21),
                    new PropertyMerger((byte) 23),
                    new OpcodeTransform((byte) 22), 35),
            "T", 0);
}
