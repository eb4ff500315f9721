/*
 * Serves three board forms through one set of untyped fields, chosen by constructor. The text form
 * pairs a text with a word BreakIterator for boundary queries. The loop form pairs a clue String
 * with a cached GridTopology. The third form holds int arrays of masks and assignments for a group
 * grid. Each method casts grid and data to the form it expects, so calling it on another form
 * throws ClassCastException. In the loop form, indices below size*size are cells and the rest up
 * to units are points of the (size+1)-square topology; collectWords, solveCell and checkCell share
 * that numbering.
 */
package unnamed;

import java.io.Serializable;
import java.text.BreakIterator;
import java.util.Arrays;
import java.util.Locale;

public final class WordPuzzle implements LoopState {
   /**
    * In the text form this is the lowest accepted offset (0). Elsewhere it is the board's side, or
    * n in the value encoding group*n + member.
    */
   public final int size;
   /**
    * In the text form this is the highest accepted offset. In the loop form it counts cells plus
    * points, and index() uses it as the row stride.
    */
   public final int units;
   /** The Who's Who candidate grid's name for units: the number of groups (ClueText). */
   public final int height;
   /**
    * Set by the constructor in use: the CharSequence text, the GridTopology, or an int mask array.
    */
   public final Object grid;
   /**
    * Set by the constructor in use: the BreakIterator, the clue String, or an int array of
    * assignments.
    */
   public final Object data;
   /** grid when it is a GridTopology (the loop board), else null. */
   public final Object topology;
   /** The lamps probe's result form (cell, value, steps, violation): size, units and grid under its names. */
   public final int cell;
   public final int value;
   /**
    * Every constructor makes this the same object as grid.
    */
   public final Object steps;

   public WordPuzzle(CharSequence text, int end, Locale locale) {
      this.grid = text;
      this.topology = null;
      this.steps = text;
      if (text.length() < 0) {
         ly0.a("input start index is outside the CharSequence");
      }

      // An end outside 0..length goes to ly0.a.
      if (end < 0 || end > text.length()) {
         ly0.a("input end index is outside the CharSequence");
      }

      this.data = BreakIterator.getWordInstance(locale);
      this.size = 0;
      // The accepted range stops 50 past end, or at the text's end if sooner. For example, end 10
      // gives units 30 on a 30-char text and 60 on a 100-char text.
      this.units = Math.min(text.length(), end + 50);
      this.height = this.units;
      this.cell = this.size;
      this.value = this.units;
      ((BreakIterator) this.data).setText(new TextCharacterIterator(text, end));
   }

   /**
    * Reports, through callback, the two end points of a topology edge and every clue cell touching
    * either point.
    */
   @Override
   public final void collectWords(int edge, qn0 callback) {
      // The points come from a topology of side size+1, so their row and column are taken with
      // width n+1.
      int[] points = new int[2];
      GridTopology topology = (GridTopology) this.grid;
      points[0] = topology.edgeStart[edge];
      points[1] = topology.edgeEnd[edge];

      for (int p = 0; p < 2; ++p) {
         int point = points[p];
         int n = this.size;
         // The point is reported as n*n + point so that it cannot collide with cell indices
         // 0..n*n-1. solveCell subtracts n*n again.
         callback.i(n * n + point);
         int width = n + 1;
         int row = point / width;
         int col = point % width;
         int[] cells = new int[8];
         int[] rowOffsets = {-1, 0};
         int count = 0;

         // cells touching this grid point
         for (int r = 0; r < 2; ++r) {
            int rowOffset = rowOffsets[r];
            int[] colOffsets = {-1, 0};
            for (int c = 0; c < 2; ++c) {
               int cellRow = row + rowOffset;
               int cellCol = col + colOffsets[c];
               // Cells off the board are dropped. With n = 3, point 0 touches only cell 0, while
               // an inner point touches four cells.
               if (cellRow >= 0 && cellRow < n && cellCol >= 0 && cellCol < n) {
                  int cell = cellRow * n + cellCol;
                  if (count == cells.length) {
                     cells = Arrays.copyOf(cells, count << 1);
                  }

                  cells[count] = cell;
                  ++count;
               }
            }
         }

         for (int cell : Arrays.copyOf(cells, count)) {
            // A '.' marks a cell without a clue, and such a cell is not reported.
            if (((String) this.data).charAt(cell) != '.') {
               callback.i(cell);
            }
         }
      }
   }

   @Override
   public final boolean checkSolution(int[] params) {
      String data = (String) this.data;
      return FlowUtils2.matchesPattern(size, data, params);
   }

   @Override
   public final GridTopology getGrid() {
      return (GridTopology) this.grid;
   }

   /**
    * For example, with n = 3, index 11 is point 2 and goes to solveEdge. A cell index holding '.'
    * yields null.
    */
   @Override
   public final Header solveCell(int index, int[] edges) {
      String pattern = (String) this.data;
      GridTopology topology = (GridTopology) this.grid;
      int n = this.size;
      int cellTotal = n * n;
      if (index >= cellTotal) {
         return EdgeSolver.solveEdge(topology, edges, index - cellTotal, false, true);
      } else if (pattern.charAt(index) == '.') {
         return null;
      } else {
         return FlowUtils2.resolveWithPattern(n, index, topology, pattern, edges);
      }
   }

   /** = checkCell (the loop board's name). */
   public final boolean canClose(int[] edges, Components components, int index, int extraEdge) {
      return checkCell(edges, components, index, extraEdge);
   }

   /**
    * Answers true only when the cell at index is in the checked component and every clue cell has
    * exactly its clue's number of drawn sides.
    */
   @Override
   public final boolean checkCell(int[] edges, Components components, int index, int extraEdge) {
      String pattern = (String) this.data;
      if (((int[]) components.ids)[index] == components.id) {
         int n = this.size;
         int cellTotal = n * n;

         for (int cell = 0; cell < cellTotal; ++cell) {
            if (pattern.charAt(cell) != '.') {
               // the four edges around the cell: top, right, bottom, left
               int[] around = new int[4];
               int row = cell / n;
               int col = cell % n;
               int width = n + 1;
               // Horizontal edges are numbered row*n+col, as in the size+1 topology. Verticals
               // come after the n*(n+1) horizontals, giving the left side of the cell and the one
               // after it for the right side.
               around[0] = row * n + col;
               int vertical = TextBuilder.gridIndex(row, width, n * width, col);
               around[1] = vertical + 1;
               around[2] = (row + 1) * n + col;
               around[3] = vertical;
               int count = 0;

               for (int k = 0; k < 4; ++k) {
                  int edge = around[k];
                  // extraEdge counts as drawn even when edges leaves it unmarked, so a candidate
                  // edge can be tried without changing the array.
                  if (edge == extraEdge || edges[edge] == 1) {
                     ++count;
                  }
               }

               // The clue character minus '0' is the required count, so '2' needs exactly two of
               // the four sides.
               if (count != pattern.charAt(cell) - 48) {
                  return false;
               }
            }
         }

         return true;
      }

      return false;
   }

   /**
    * Decodes value as group value/n and member value%n. Group 0 matches when row equals the
    * member; any other group tests that member's bit in grid at index(row, group-1). For example,
    * n = 5 and value 12 tests bit 2 of grid[index(row, 1)].
    */
   public final boolean hasEdge(int row, int value) {
      int n = this.size;
      int column = value / n;
      int bit = value % n;
      if (column == 0 ? row == bit : (((int[]) this.grid)[index(row, column - 1)] >> bit & 1) == 1) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int getUnits() {
      return this.units;
   }

   /**
    * Row-major with units entries per row, so units 4, row 2 and column 1 give 9.
    */
   public final int index(int row, int column) {
      return row * this.units + column;
   }

   /**
    * Offsets from size to units inclusive pass; any other offset sends the range message to ly0.a.
    */
   public final void checkOffset(int offset) {
      int start = this.size;
      int end = this.units;
      if ((offset <= end && start <= offset ? 1 : 0) == 0) {
         StringBuilder message = new StringBuilder("Invalid offset: ");
         message.append(offset);
         message.append(". Valid range is [");
         message.append(start);
         message.append(" , ");
         message.append(end);
         message.append("]");
         ly0.a(message.toString());
      }
   }

   /**
    * An empty array counts as complete.
    */
   public final boolean isComplete() {
      int[] values = (int[]) this.data;
      for (int value : values) {
         if (value < 0) {
            return false;
         }
      }

      return true;
   }

   /**
    * Same decoding as hasEdge, except that a non-zero group compares the data entry at index(row,
    * group-1) with the member.
    */
   public final boolean isLinked(int row, int value) {
      int n = this.size;
      int column = value / n;
      int target = value % n;
      if (column == 0 ? row == target : ((int[]) this.data)[index(row, column - 1)] == target) {
         return true;
      } else {
         return false;
      }
   }

   public final int firstEdge(int row) {
      return ((int[]) this.grid)[index(row, 0)];
   }

   /** ClueText's names: a value still possible or confirmed in a house, and the house's first-group mask. */
   public final boolean isPossible(int house, int value) {
      return hasEdge(house, value);
   }

   public final boolean isConfirmed(int house, int value) {
      return isLinked(house, value);
   }

   public final int positionMask(int house) {
      return firstEdge(house);
   }

   /**
    * Needs size+1 <= offset <= units so that the char before offset lies in range. A
    * non-letter-or-digit there still passes if it is a surrogate, or if xe0.d() holds and xe0.a()
    * answers c() == 1 and b() != -1.
    */
   public final boolean isWordStart(int offset) {
      CharSequence text = (CharSequence) this.grid;
      int min = this.size + 1;
      if (offset <= this.units && min <= offset) {
         if (!Character.isLetterOrDigit(Character.codePointBefore(text, offset))) {
            int before = offset - 1;
            if (!Character.isSurrogate(text.charAt(before))) {
               if (!xe0.d()) {
                  return false;
               }

               xe0 emoji = xe0.a();
               if (emoji.c() != 1 || emoji.b(text, before) == -1) {
                  return false;
               }
            }
         }

         return true;
      }

      return false;
   }

   /**
    * Applies the same range as isWordStart, then tests the code point before offset with
    * ConditionChecker.
    */
   public final boolean isWordCharBefore(int offset) {
      int min = this.size + 1;
      if (offset <= this.units && min <= offset) {
         return ConditionChecker.test(Character.codePointBefore((CharSequence) this.grid, offset));
      }

      return false;
   }

   /**
    * checkOffset runs first. A BreakIterator boundary is then rejected if offset-1, offset and
    * offset+1 are all word chars, or if hiragana and katakana meet at offset or offset+1. The kana
    * test is skipped at offset 0 and from length-1 on, where it would read outside the text.
    */
   public final boolean isBoundary2(int offset) {
      checkOffset(offset);
      return ((BreakIterator) this.data).isBoundary(offset)
            && (!isWordCharAt(offset) || !isWordCharAt(offset - 1) || !isWordCharAt(offset + 1))
            && (offset <= 0 || offset >= ((CharSequence) this.grid).length() - 1 || !isKanaBoundary(offset) && !isKanaBoundary(offset + 1));
   }

   /**
    * True when the char before offset and the char at offset switch between hiragana and katakana,
    * in either order. The caller must keep offset between 1 and length-1.
    */
   public final boolean isKanaBoundary(int offset) {
      CharSequence text = (CharSequence) this.grid;
      int before = offset - 1;
      Character.UnicodeBlock blockBefore = Character.UnicodeBlock.of(text.charAt(before));
      Character.UnicodeBlock hiragana = Character.UnicodeBlock.HIRAGANA;
      return ListUtils2.areEqual(blockBefore, hiragana) && ListUtils2.areEqual(Character.UnicodeBlock.of(text.charAt(offset)), Character.UnicodeBlock.KATAKANA)
            || ListUtils2.areEqual(Character.UnicodeBlock.of(text.charAt(offset)), hiragana)
            && ListUtils2.areEqual(Character.UnicodeBlock.of(text.charAt(before)), Character.UnicodeBlock.KATAKANA);
   }

   /**
    * The range here is size <= offset < units, excluding units, because the char at offset itself
    * is read. The surrogate and xe0 rules are the same as in isWordStart.
    */
   public final boolean isWordCharAt(int offset) {
      CharSequence text = (CharSequence) this.grid;
      if (offset < this.units && this.size <= offset) {
         if (!Character.isLetterOrDigit(Character.codePointAt(text, offset)) && !Character.isSurrogate(text.charAt(offset))) {
            if (!xe0.d()) {
               return false;
            }

            xe0 emoji = xe0.a();
            if (emoji.c() != 1 || emoji.b(text, offset) == -1) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   public final boolean isWordChar(int offset) {
      if (offset < this.units && this.size <= offset) {
         return ConditionChecker.test(Character.codePointAt((CharSequence) this.grid, offset));
      }

      return false;
   }

   /**
    * A boundary with word chars on both sides splits a word, so the search continues from it
    * unless it is a kana switch. When following returns BreakIterator.DONE (-1), the word-char
    * test fails and -1 is returned.
    */
   public final int nextWordEnd(int offset) {
      checkOffset(offset);
      int following = ((BreakIterator) this.data).following(offset);
      if (this.isWordCharAt(following - 1) && this.isWordCharAt(following)) {
         if (this.isKanaBoundary(following)) {
            return following;
         } else {
            return this.nextWordEnd(following);
         }
      } else {
         return following;
      }
   }

   /**
    * The mirror of nextWordEnd. A preceding boundary that has word chars on both sides is skipped
    * by recursing, unless it is a kana switch.
    */
   public final int previousWordStart(int offset) {
      checkOffset(offset);
      int preceding = ((BreakIterator) this.data).preceding(offset);
      if (this.isWordCharAt(preceding) && this.isWordStart(preceding)) {
         if (this.isKanaBoundary(preceding)) {
            return preceding;
         } else {
            return this.previousWordStart(preceding);
         }
      } else {
         return preceding;
      }
   }

   /**
    * Decodes value as row value/n and column value%n. It stores column in data[row], sets
    * masks[row] to that column's bit alone, and clears that bit at slot row%units of every row
    * except row/units. For example, n = 4, units 3 and value 9 give row 2, column 1 and slot 2;
    * bit 1 is cleared in masks 5, 8 and 11.
    */
   public final void set(int value) {
      int n = this.size;
      int row = value / n;
      int column = value % n;
      int units = this.units;
      int slot = row % units;
      ((int[]) this.data)[row] = column;
      int[] masks = (int[]) this.grid;
      int bit = masks[row] = 1 << column;

      for (int other = 0; other < n; ++other) {
         if (other != row / units) {
            int target = this.index(other, slot);
            masks[target] = masks[target] & ~bit;
         }
      }
   }

   /**
    * topology is set only when grid is a GridTopology and is null otherwise.
    */
   public WordPuzzle(int size, int units, Serializable grid, Object data) {
      this.size = size;
      this.units = units;
      this.height = this.units;
      this.cell = this.size;
      this.value = this.units;
      this.grid = grid;
      this.topology = ((Object) grid) instanceof GridTopology ? grid : null;
      this.steps = grid;
      this.data = data;
   }

   /**
    * size+1 indexes the 32-slot GridTopology.CACHE, so sizes above 30 throw
    * ArrayIndexOutOfBoundsException. A topology is built once per size and then shared.
    */
   public WordPuzzle(String data, int size) {
      data.getClass();
      this.size = size;
      this.data = data;
      int topologySize = size + 1;
      GridTopology[] cache = GridTopology.CACHE;
      GridTopology topology = cache[topologySize];
      if (topology == null) {
         topology = new GridTopology(topologySize);
         cache[topologySize] = topology;
      }

      this.grid = topology;
      this.topology = topology;
      this.steps = topology;
      // Cells plus points of the size+1 topology, so size 3 gives 9 + 16 = 25.
      this.units = size * size + ((GridTopology) this.grid).cellCount;
      this.height = this.units;
      this.cell = this.size;
      this.value = this.units;
   }
}
