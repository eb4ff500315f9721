/*
 * Holds a single static PuzzleBoard whose help texts explain how to turn pipe tiles so openings
 * meet, nothing points off the board and no loops form.
 */
package unnamed;

public abstract class HelpTexts {
    /**
     * The texts sit in a map under keys such as "border" and "no-loop". They are combined with
     * Solution.INSTANCE, PuzzleLambdas of kind 15, ConstraintDeductor.INSTANCE, the string "+" and
     * 1.
     */
    public static final PuzzleBoard helpContent = new PuzzleBoard(
            Solution.INSTANCE,
            MapFactory.mapOf(
                    new Pair("border", "No pipe can point off the board. Against the edge a tile often fits one way only: a straight runs along it, a T turns its flat side to it, a bend in a corner has one way. Tap the tile to turn it."),
                    new Pair("set-neighbour", "An opening must meet an opening. A set neighbour settles the side the two tiles share: open if it points in, shut if it doesn't. When the sides that settles leave one way round, turn the tile to it."),
                    new Pair("whichever-way", "A neighbour that isn't set yet can still settle a side: when every way it could turn points into this tile, or none does, the shared side is settled whichever way it ends up."),
                    new Pair("no-loop", "The pipes make no loops. When two tiles are already joined the long way round, they can't also join directly, so the side between them is shut. That can leave a tile only one way round.")
            ),
            new PuzzleLambdas((byte) 15),
            ConstraintDeductor.INSTANCE,
            "+",
            1
    );
}
