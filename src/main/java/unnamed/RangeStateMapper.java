/*
 * Maps an input to a BoardHighlight for one of three modes, using sorter.indexOfMatch(input) to
 * choose between a broad highlight and a focused one. With no match, the highlight is built from
 * digit positions in source. With a match, a single marker value (1001 or 1002) goes first and the
 * digit positions second. Mode 2 also separates a match at index 0 from later matches.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RangeStateMapper implements Function1 {
   public final byte mode;
   public final BoundsHolder sorter;
   public final WordLetterIndex source;

   public RangeStateMapper(BoundsHolder sorter, WordLetterIndex source, byte mode) {
      this.mode = mode;
      this.sorter = sorter;
      this.source = source;
   }

   @Override
   public final Object invoke(Object input) {
      WordLetterIndex source = this.source;
      BoundsHolder sorter = this.sorter;
      switch (this.mode) {
         case 0: {
            BoardHighlight highlight;
            // Mode 0 treats any negative index as no match and highlights every position of digit
            // 1, with no second set.
            if (sorter.indexOfMatch(input) < 0) {
               Object companion = BoardHighlight.Companion;
               PositionSet positions = source.positionsOfDigit(1);
               highlight = new BoardHighlight(positions, null, false, 6);
            } else {
               Object companion = BoardHighlight.Companion;
               Map puzzles = GameFactory.PUZZLES;
               Set selected = SetsJVMKt.setOf(1001);
               PositionSet positions = source.positionsOfDigit(1);
               highlight = new BoardHighlight(selected, positions, false, 4);
            }
            return highlight;
         }
         case 1: {
            BoardHighlight highlight;
            if (sorter.indexOfMatch(input) < 0) {
               Object companion = BoardHighlight.Companion;
               PositionSet positions = source.positionsOfDigit(2);
               // Mode 1 with no match puts the digit 2 positions first and the positions whose
               // length is above 0 second.
               Set longer = source.positionsWithLengthAbove(0);
               highlight = new BoardHighlight(positions, longer, false, 4);
            } else {
               Object companion = BoardHighlight.Companion;
               Map puzzles = GameFactory.PUZZLES;
               Set selected = SetsJVMKt.setOf(1002);
               PositionSet positions = source.positionsOfDigit(2);
               highlight = new BoardHighlight(selected, positions, false, 4);
            }
            return highlight;
         }
         default: {
            Integer digit = 1001;
            // Mode 2 tests for exactly -1, whereas modes 0 and 1 treat any negative index as no
            // match.
            int match = sorter.indexOfMatch(input);
            BoardHighlight highlight;
            if (match != -1) {
               if (match != 0) {
                  Object companion = BoardHighlight.Companion;
                  PositionSet threes = source.positionsOfDigit(3);
                  Map puzzles = GameFactory.PUZZLES;
                  // A match at index 1 or later adds 1001 to the digit 3 positions, pairs them
                  // with the digit 1 positions, and uses the three-argument constructor with true.
                  LinkedHashSet selected = ExtensionsKt.withElement(threes, digit);
                  PositionSet ones = source.positionsOfDigit(1);
                  highlight = new BoardHighlight(selected, ones, true);
               } else {
                  Object companion = BoardHighlight.Companion;
                  Map puzzles = GameFactory.PUZZLES;
                  // A match at index 0 highlights only 1001, with the digit 1 positions as the
                  // second set.
                  Set selected = SetsJVMKt.setOf(digit);
                  PositionSet ones = source.positionsOfDigit(1);
                  highlight = new BoardHighlight(selected, ones, false, 4);
               }
            } else {
               Object companion = BoardHighlight.Companion;
               PositionSet threes = source.positionsOfDigit(3);
               PositionSet ones = source.positionsOfDigit(1);
               // With no match, the digit 3 positions come first and the digit 1 positions second.
               highlight = new BoardHighlight(threes, ones, false, 4);
            }
            return highlight;
         }
      }
   }
}
