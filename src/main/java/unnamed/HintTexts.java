/*
 * Builds, once when the class loads, the single PuzzleBoard for the lamps puzzle. It is given its
 * hint texts, a Range from a level factory, a group of painters, the tag "L" and the value 4.
 * Nothing is recomputed afterwards.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class HintTexts {
    public static final PuzzleBoard hints;

    static {
        LampsPuzzle lampsPuzzle = LampsPuzzle.INSTANCE;
        // linkedMapOf keeps insertion order, so the hints stay in the order listed. Rules read off
        // a single number come first (zero, done, room), then the rules about lighting and
        // crossing out, and last the suppose-and-check hint what-if.
        LinkedHashMap map = MapUtils.linkedMapOf(new Pair[] { new Pair("zero", "A 0 has no lamps beside it, so none of the squares next to it can hold one: tap them to cross them out."), new Pair("done", "When a number already has all its lamps beside it, the other squares next to it hold none: cross them out."), new Pair("room", "When a number still needs as many lamps as it has squares beside it that could take one (not walls, lamps, lit or crossed), they are all lamps. Double-tap or long-press for a lamp."), new Pair("only-light", "Every white square must be lit. When only one square left can light a dark square, whether itself or one in its row or column, that square holds a lamp."), new Pair("starve", "A lamp lights its whole row and column. When a lamp on a square would light so many squares beside a number that the number couldn't get its lamps, no lamp goes there: cross it out."), new Pair("dark", "When a lamp on a square would light every square that could light some dark square, without lighting that square itself, nothing could ever light it. So no lamp goes there: cross it out."), new Pair("what-if", "Suppose a lamp on a square, or none, and follow the numbers and squares it forces. If a number gets too many lamps or too few, or a square could never be lit, the other choice is the answer.") });
        LevelFactory slots = new LevelFactory((byte) 12);
        PuzzleBoard defaultBoard = BoardPresets.DEFAULT;
        Range sizeSpec = new Range(slots, 4, 6, (byte) 1);
        CellPainter cellPainter = new CellPainter((byte) 29);
        ValueConverter2 lampPainter = new ValueConverter2((byte) 0);
        HintSolver2 boardPainter = new HintSolver2((byte) 29);
        ValueConverter2 lampPainter1 = new ValueConverter2((byte) 1);
        // The four painters and 33 go into one DelayedStep, which the board receives as its
        // painters argument.
        DelayedStep painters = new DelayedStep(cellPainter, lampPainter, boardPainter, lampPainter1, 33);
        hints = new PuzzleBoard(lampsPuzzle, map, sizeSpec, painters, "L", Integer.valueOf(4));
    }
}
