/*
 * Holds four static PuzzleBoard catalogues, one per puzzle variant, all built in the static
 * initializer. Each is made from a map of hint keys to plain-language explanations, plus a Range,
 * a set of hint functions, a short label and an integer. The variant comes from the singleton
 * passed first: SudokuPuzzle, CageSudoku, InequalityPuzzle or RegionsPuzzle. Keys such as
 * full-house or naked-pair recur across maps but are unique within each one, so every catalogue
 * resolves its texts on its own.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class HintCatalog2 {
    public static final PuzzleBoard killerHints;
    public static final PuzzleBoard lessThanHints;
    public static final PuzzleBoard jigsawHints;
    public static final PuzzleBoard classicHints;

    static {
        // The keys are lookup names and the values are the text for each hint; the map's type,
        // LinkedHashMap, iterates in insertion order.
        final LinkedHashMap classicMap = fm1.R(
                new p02("full-house",
                        "When a row, column or box has one empty square left, the digit it's missing goes there."),
                new p02("hidden-single-box",
                        "Pick a box and a digit it still needs. When every other empty square in the box already sees that digit in its row or column, the one square left must hold it."),
                new p02("hidden-single-line",
                        "The same idea along a row or column: when every other empty square in the line already sees a digit in its column, row or box, the one square left takes it."),
                new p02("naked-single",
                        "Look at one square instead of one digit. When its row, column and box between them hold eight different digits, the ninth is the only one left for it."),
                new p02("locked-candidates",
                        "When a digit's places in a box all lie in one row or column, it must go there, so the rest of that line can't have it. (The same works the other way round, a line's places all in one box.) That often leaves a single."),
                new p02("naked-pair",
                        "Two squares in a row, column or box that can each be only the same two digits take both of them, so no other square there can hold either. Strike them off and look for the single it leaves."),
                new p02("hidden-pair",
                        "Two digits that fit in only the same two squares of a row, column or box take those squares, so those two squares can't hold anything else. Look for the single that follows."),
                new p02("what-if",
                        "A square with two digits left, or a digit with two places left: suppose one and follow it a step or two. If something runs out of digits or places, the other choice is the answer."));
        // Each catalogue passes its own byte tags to PuzzleFactory and to the three HintLambdas:
        // 12 and 7 to 9 here. Its Range takes 3 and 4, its label is "9" and its final integer is
        // 219.
        classicHints = new PuzzleBoard(SudokuPuzzle.INSTANCE,
                classicMap,
                new Range(new PuzzleFactory((byte) 12), 3, 4, (byte) 1),
                new HintFunctions(new HintLambda((byte) 7), new HintLambda((byte) 8), new HintLambda((byte) 9), new FinishLambda((byte) 0)),
                "9",
                219);

        // The cage map adds cage-based entries. The forty-five rule rests on 1+2+...+9 = 45, so if
        // cages lying wholly inside a row total 38, the row's other squares must make 7.
        final LinkedHashMap killerMap = fm1.R(
                new p02("full-house",
                        "When a row, column or box has one empty square left, the digit it's missing goes there."),
                new p02("cage-last",
                        "When a cage has one empty square left, it takes whatever the cage's total still needs."),
                new p02("hidden-single-box",
                        "Pick a box and a digit it still needs. When every other empty square in the box already sees that digit, or its cage already has one, the one square left must hold it."),
                new p02("hidden-single-line",
                        "The same idea along a row or column: when every other empty square in the line already sees a digit, the one square left takes it."),
                new p02("naked-single",
                        "Look at one square. When its row, column, box and cage between them hold eight different digits, the ninth is the only one left for it."),
                new p02("cage-combination",
                        "A cage's total can only be made a few ways with digits that don't repeat. A 3 in two squares is 1 and 2; a 17 is 8 and 9. List the ways that still fit and see what they leave."),
                new p02("forty-five",
                        "Every row, column and box adds up to 45. Add the cages lying wholly inside one and take that from 45: the squares left over must make the difference."),
                new p02("linked-totals",
                        "Two or three totals that share squares: settle one, and it cuts the others. Work them through one after another until a square has one digit left."),
                new p02("cage-chain",
                        "A longer line of totals: each cage or 45-rule group strikes digits from its squares, which narrows the next. Some lines come back to a total twice, or close in on a digit's places from two sides. Follow them until a square has one digit left."));
        // Same shape as the classic entry, with tags 13 and 10 to 12, Range bounds 6 and 8, label
        // "45" and a final integer of 0.
        killerHints = new PuzzleBoard(CageSudoku.INSTANCE,
                killerMap,
                new Range(new PuzzleFactory((byte) 13), 6, 8, (byte) 1),
                new HintFunctions(new HintLambda((byte) 10), new HintLambda((byte) 11), new HintLambda((byte) 12), new FinishLambda((byte) 1)),
                "45",
                0);

        // This set works on rows and columns only, with no boxes, and adds two sign-driven hints.
        // With digits 1 to 4, a square smaller than its neighbour can be at most 3.
        final LinkedHashMap ineqMap = fm1.R(
                new p02("last-square",
                        "When a row or column has one empty square left, the digit it's missing goes there."),
                new p02("only-digit",
                        "Look at one square. When its row and column between them hold every digit but one, that one is all it can be."),
                new p02("only-place",
                        "Pick a line and a digit it still needs. When every other empty square in it already has that digit in its own row or column, the one square left takes it."),
                new p02("sign-bound",
                        "A sign points at the smaller side. A square smaller than another can't be the biggest digit, and one bigger can't be 1; along a chain of signs the bounds add up. Count them in and see what's left for the square."),
                new p02("sign-place",
                        "The same as a digit's only place in a line, with the signs counted too: a square the signs keep below a digit can't hold it."),
                new p02("naked-pair",
                        "Two squares in a line that can each be only the same two digits take both of them, so no other square in that line can hold either. Strike them off and look for the single it leaves."),
                new p02("hidden-pair",
                        "Two digits that fit in only the same two squares of a line take those squares, so those two squares can't hold anything else. Look for the single that follows."));
        // Uses tags 14 for the factory and 14 to 16 for its HintLambdas, Range bounds 5 and 6,
        // label "<" and final integer 4.
        lessThanHints = new PuzzleBoard(InequalityPuzzle.INSTANCE,
                ineqMap,
                new Range(new PuzzleFactory((byte) 14), 5, 6, (byte) 1),
                new HintFunctions(new HintLambda((byte) 14), new HintLambda((byte) 15), new HintLambda((byte) 16), new FinishLambda((byte) 2)),
                "<",
                4);

        // Here a square is ruled out by its region and by any digit it touches, corners included,
        // rather than by rows and columns.
        final LinkedHashMap groupMap = fm1.R(
                new p02("last-square",
                        "When a region has one empty square left, the digit it's missing goes there."),
                new p02("only-digit",
                        "Look at one square. Its region's digits and the digits touching it, even at a corner, rule digits out. When only one is left, that's it."),
                new p02("only-place",
                        "Pick a region and a digit it still needs. When every other empty square in it touches that digit already, the one square left takes it."),
                new p02("locked-candidate",
                        "When every place a region's digit could go touches the same square outside the region, that square can't be that digit. That often leaves a single."));
        // Unlike the other three catalogues, its fourth hint function is a SharedLambda rather
        // than a FinishLambda.
        jigsawHints = new PuzzleBoard(RegionsPuzzle.INSTANCE,
                groupMap,
                new Range(new PuzzleFactory((byte) 15), 3, 4, (byte) 1),
                new HintFunctions(new HintLambda((byte) 17), new HintLambda((byte) 18), new HintLambda((byte) 19), new SharedLambda((byte) 29)),
                "5",
                0);
    }
}
