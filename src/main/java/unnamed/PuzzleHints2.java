/*
 * Builds one static PuzzleBoard when the class is first loaded. It combines the PearlsPuzzle
 * instance, hint texts keyed by technique id, and a level Range from a PuzzleLevels generator with
 * 5 and 6. Also included are a DelayedStep made of two WrappedFunction steps and a
 * ValueDispatcher, the mark "O" and a start value of 0.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class PuzzleHints2 {

   public static final PuzzleBoard catalog;

   static {
      PearlsPuzzle puzzle = PearlsPuzzle.instance;
      // linkedMapOf keeps the seven entries in the order given, from black-pearl to what-if, so
      // iteration sees them in that order.
      LinkedHashMap hints = MapBuilders.linkedMapOf(new Pair("black-pearl", "The loop turns on a black pearl and runs straight on through the next square both ways. An arm it can't draw sends it the other way. Drag to draw a line; tap an edge to cross it."), new Pair("white-pearl", "The loop goes straight through a white pearl. When it can't go one way, for an edge crossed or the border, it runs straight through the other way."), new Pair("white-turn", "The loop turns just before or just after a white pearl. When it runs straight on through the square on one side, it must turn at the square on the other: cross the edge straight on from there."), new Pair("one-way", "A line can't stop. When the square at its end has only one way on left, the line goes there."), new Pair("dead-end", "A loop through a square needs two ways in. A square with only one way left can't be passed: cross its last edge."), new Pair("small-loop", "There is only one loop. Joining two ends of one line would close a loop that leaves out a pearl or another line, so cross the edge between them."), new Pair("what-if", "Suppose a line on an edge, or none, and follow the rules a few steps. If a square would need three lines or a pearl couldn't keep its rule, the edge goes the other way."));
      PuzzleLevels generator = new PuzzleLevels((byte)23);
      PuzzleBoard classicHints = HintCatalog2.classicHints;
      Range levels = new Range(generator, 5, 6, (byte)1);
      WrappedFunction firstStep = new WrappedFunction((byte)10);
      ValueDispatcher dispatcher = new ValueDispatcher((byte)12);
      WrappedFunction secondStep = new WrappedFunction((byte)11);
      DelayedStep step = new DelayedStep(null, firstStep, dispatcher, secondStep, 35);
      Integer start = 0;
      // catalog is final and assigned only here, so every reader gets this same board.
      catalog = new PuzzleBoard(puzzle, hints, levels, step, "O", start);
   }
}
