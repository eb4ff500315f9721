/*
 * Builds, once at class load, the shared PuzzleBoard for a region-shading puzzle in which every
 * region holds one L, I, T or S tetromino. It combines the cell factory, a table of named
 * deduction hints, a level range, a step configuration, the label "L", the count 5 and a value
 * dispatcher into rules.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class PuzzleRules {
    public static final PuzzleBoard rules;

    static {
        CellFactory2 cellFactory2 = CellFactory2.INSTANCE;
        // Each pair maps a short hint id to the explanation shown for it. The ids run from the
        // simplest deduction to the trial-and-error one.
        Pair[] pairArray = new Pair[]{new Pair((Object)"whole-region", (Object)"Every region holds one L, I, T or S of four squares. A region of exactly four squares is its own tetromino: shade all of it."), new Pair((Object)"overlap", (Object)"Picture every L, I, T and S that fits in a region, around anything shaded there already. Squares every one of them covers are shaded whichever it is."), new Pair((Object)"avoid-2x2", (Object)"No 2x2 block may be all shaded. Set aside a region's shapes that would finish one with the shading beside them, and shade what every shape left covers."), new Pair((Object)"letter-clash", (Object)"Two tetrominoes of one letter may not touch edge to edge. Set aside a region's shapes that would touch a finished one of their own letter, and shade what every shape left covers."), new Pair((Object)"neighbour", (Object)"Set aside a region's shapes that would leave a region beside it no shape at all, and shade what every shape left covers."), new Pair((Object)"what-if", (Object)"Suppose a square stays empty and follow the shapes that forces. If some region is left with no shape at all, the square must be shaded.")};
        // The map is a LinkedHashMap, so its entries keep the order in which they were inserted.
        LinkedHashMap map = MapFactory.mapOf(pairArray);
        LevelFactory levelFactory = new LevelFactory((byte)28);
        PuzzleBoard puzzleBoard = HintCatalog2.classicHints;
        Range range = new Range(levelFactory, 4, 5, (byte)1);
        DelayedStep delayedStep = new DelayedStep(null, new ValueConverter2((byte)22), new ValueDispatcher((byte)6), new ValueConverter2((byte)23), 35);
        Integer n = 5;
        ValueDispatcher valueDispatcher = new ValueDispatcher((byte)7);
        rules = new PuzzleBoard(cellFactory2, map, range, delayedStep, "L", n, valueDispatcher);
    }
}
