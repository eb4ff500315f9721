/*
 * A single function object whose apply behaviour is picked by opcode. Each case casts the payload
 * and the input to the types it expects, and uses index as a position, count or width. Cases 0 and
 * 10 build text, and cases 2, 3 and 7 answer true or false. Cases 1, 4, 5 and 11 return an updated
 * state or the unchanged input. The remaining cases insert, collect or look up values. A caller
 * must pair each opcode with a payload and an input of the matching types, or the casts fail with
 * ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DispatchFunction implements ActionFunction, SuspendFunction1 {
   /**
    * Position the chosen case works on: a move count in case 1, a cell or square index in the grid
    * cases, a row width in case 12, and a range bound in case 10 and the default case.
    */
   public final int index;
   /**
    * Per-opcode context object, whose runtime type must match what the chosen case casts it to.
    */
   public final Object payload;
   /**
    * Selects the branch in apply, and any value outside 0 to 12 runs the default search.
    */
   public final byte opcode;

   public DispatchFunction(int index, Object payload, byte opcode) {
      this.opcode = opcode;

      this.index = index;
      this.payload = payload;
   }

   @Override
   public final Object apply(Object input) {
      // Stays null and is returned only on the paths that follow an Errors helper call for an
      // unexpected enum ordinal.
      Object result = null;

      int i = this.index;
      Object obj = this.payload;
      switch (this.opcode) {
         case 0:
            CellGroupCalculator board = (CellGroupCalculator)obj;
            Map.Entry entry = (Map.Entry)input;
            // Dereferences the entry so that a null input fails here with NullPointerException
            // before any work is done.
            entry.getClass();
            ValuePair pair = (ValuePair)entry.getKey();
            Iterable edges = (List)entry.getValue();
            // The key pair holds the capacity and the minimum, and the value list holds edge
            // entries whose keys are edge ids.
            int capacity = ((Number)pair.first).intValue();
            int minimum = ((Number)pair.second).intValue();
            List descriptions = new ArrayList(ListUtils2.sizeOrDefault(edges, 10));
            for (Map.Entry edgeEntry : (Iterable<Map.Entry>) edges) {
               // For each edge, finds the atom at the far end from atom index and names it by its
               // number plus the description AtomText gives for the pair.
               int otherIndex = board.getOtherEnd(((Number)edgeEntry.getKey()).intValue(), i);
               List tiles = (List)board.segments;
               int number = ((Atom)tiles.get(otherIndex)).number;
               List atomTexts = AtomText.entries;

               Atom atom = (Atom)tiles.get(i);
               Atom otherAtom = (Atom)tiles.get(otherIndex);

               String description = AtomText.describe(atom, otherAtom);

               descriptions.add("the " + number + " " + description);
            }
            // One description yields a singular sentence, and any other count is joined into a
            // list and phrased with "each".
            if (descriptions.size() == 1) {
               return StringBuilders.join(EnglishText.capitalize((String) descriptions.get(0)), " can take ", EnglishText.spellNumber(capacity, 8, 2), ", so it gets at least ", EnglishText.spellNumber(minimum, 8, 2)).append(".").toString();
            }
            return StringBuilders.join(EnglishText.capitalize(EnglishText.joinList(6, descriptions, false, null)), " can each take ", EnglishText.spellNumber(capacity, 8, 2), ", so each gets at least ", EnglishText.spellNumber(minimum, 8, 2)).append(".").toString();
         case 1:
            MoveCheck action = (MoveCheck)obj;
            ItemState state = (ItemState)input;
            state.getClass();
            ChessState chessState = (ChessState)state;
            int position = chessState.moves;
            // A mistake rewinds: the played list keeps its first index moves, and the counter
            // drops to index unless it is already lower. For example, counter 7 and index 4 give
            // four moves and counter 4. Any other type appends the move in UCI form and raises the
            // counter by one.
            if (action.type.equals("mistake")) {
               return ChessState.copyWithPlayed(chessState, CollectionUtils.take(chessState.played, i), Math.min(position, i));
            }
            String playedEntry = ChessRules.toUci(action.move);
            return ChessState.copyWithPlayed(chessState, CollectionUtils.plus(chessState.played, playedEntry), position + 1);
         case 2:
            HintData majorityScore = (HintData)obj;
            ItemState listItemState = (ItemState)input;
            listItemState.getClass();
            // Skips the first index steps; the result is true only if a word taken later equals
            // the hint's word.
            List remaining = CollectionUtils.drop(((PointerState)listItemState).steps, i);
            if (!remaining.isEmpty()) {
               Iterator entryIterator = remaining.iterator();
               while (entryIterator.hasNext()) {
                  if (ListUtils2.areEqual(((HintStep)entryIterator.next()).word, majorityScore.word)) {
                     return true;
                  }
               }
            }
            return false;
         case 3:
            PuzzleSubstate09 fruitCanonPuzzle = (PuzzleSubstate09)obj;
            int value = ((Integer)input).intValue();
            int counts = 0;
            List counted = fruitCanonPuzzle.values;
            // Counts the values equal to the input, and the counter test stops it wrapping past
            // Integer.MAX_VALUE. The answer is true only when that count equals index: values [2,
            // 5, 2] with input 2 and index 2 give true.
            if (counted != null && counted.isEmpty()) {
            } else {
               Iterator valueIterator = counted.iterator();

               while (valueIterator.hasNext()) {
                  if (((Number)valueIterator.next()).intValue() == value && ++counts < 0) {
                     ListUtils2.throwCountOverflow();
                     throw null;
                  }
               }
            }

            if (counts == i) {
               return true;
            }
            return false;
         case 4:
            PuzzleTool tool = (PuzzleTool) obj;
            KingsState toolState = (KingsState)input;
            toolState.getClass();
            int moveCount = toolState.moveCount;
            List squares = toolState.cells;
            KingsState toolResult;
            // Tool ordinal 0 cycles the square to its next kind and ordinal 1 clears it. Ordinal 2
            // acts on the current kind: kind 0 is left alone, kind 1 is cycled and kind 2 is
            // cleared.
            switch (tool.ordinal()) {
               case 0:
                  SquareKind nextKind = toolState.nextKind(i);
                  // No next kind means nothing changes, so the same state comes back and the move
                  // count is not raised.
                  if (nextKind != null) {
                     ArrayList changedSquares = CollectionUtils.toMutableList(squares);
                     changedSquares.set(i, nextKind);
                     toolResult = KingsState.copyWith(toolState, changedSquares, moveCount + 1);
                  } else {
                     toolResult = toolState;
                  }
                  break;
               case 1:
                  toolResult = toolState.withCleared(i);
                  break;
               case 2:
                  int kindOrdinal = ((SquareKind)squares.get(i)).ordinal();
                  if (kindOrdinal != 0) {
                     if (kindOrdinal != 1) {
                        if (kindOrdinal != 2) {
                           Errors.throwNoWhenBranch();
                           return result;
                        }
                        toolResult = toolState.withCleared(i);
                        break;
                     } else {
                        SquareKind cycledKind = toolState.nextKind(i);
                        if (cycledKind != null) {
                           ArrayList cycledSquares = CollectionUtils.toMutableList(squares);
                           cycledSquares.set(i, cycledKind);
                           toolResult = KingsState.copyWith(toolState, cycledSquares, moveCount + 1);
                        } else {
                           toolResult = toolState;
                        }
                     }
                  } else {
                     toolResult = toolState;
                  }
                  break;
               default:
                  Errors.throwNoWhenBranch();
                  return result;
            }
            // When nothing changed, the input state object itself is returned, never a copy.
            if (toolResult == toolState) {
               toolResult = null;
            }
            return toolResult == null ? toolState : toolResult;
         case 5:
            CursorType cursorType = (CursorType)obj;
            PuzzleBoard2 markBoard = (PuzzleBoard2)input;

            markBoard.getClass();
            PuzzleBoard2 markedBoard = markBoard;
            // Cursor ordinal 0 toggles the cell through PuzzleUtils, ordinal 1 flips it between
            // 'x' and '.', and ordinal 2 resets it to '.'.
            switch (cursorType.ordinal()) {
               case 0:
                  markedBoard = PuzzleUtils.toggle(markedBoard, i);
                  break;
               case 1:
                  // Any char other than 'x' becomes 'x', so both an empty '.' cell and a cell with
                  // another mark turn into 'x'.
                  char mark = markedBoard.text.charAt(i) != 'x' ? (char)120 : (char)46;
                  markedBoard = markedBoard.withChar(i, mark);
                  break;
               case 2:
                  markedBoard = markBoard.withChar(i, (char)46);
                  break;
               default:
                  Errors.throwNoWhenBranch();
                  return result;
            }
            if (markedBoard == markBoard) {
               markedBoard = null;
            }
            // As in the other grid cases, an unchanged board comes back as the same input object.
            return markedBoard == null ? markBoard : markedBoard;
         case 6:
            // Guess: built nowhere; the payload is taken to be the prefetch state itself.
            Object navigationPair = obj;
            EntryCollector entryCollector = (EntryCollector)input;

            NavigationIndex navigationIndex = (NavigationIndex)navigationPair;
            Snapshot snapshot = Ranges.makeCurrent();
            Object observer = snapshot != null ? snapshot.getReadObserver() : null;
            Ranges.restore(snapshot, Ranges.makeCurrentFrom(snapshot), observer);

            navigationIndex.getClass();
            int storedCount = entryCollector.index;
            // -1 means no stored count; two entries are added then
            int count = storedCount != -1 ? storedCount : 2;
            // Adds index and the positions after it: index 5 with no stored count adds 5 and 6.
            for (int offset = 0; offset < count; offset++) {
               entryCollector.add(i + offset);
            }
            return UnitResult.INSTANCE;
         case 7:
            Set filterSet = (Set)obj;
            ItemState candidate = (ItemState)input;
            candidate.getClass();
            // True only for a Puzzle that passes the filter set and whose cursor sits on index
            // in the across direction.
            if (candidate instanceof Puzzle && MiniCrossword.matchesPuzzle(candidate, filterSet)) {
               Puzzle miniState = (Puzzle)candidate;
               Integer cursor = miniState.cursor;
               if (cursor != null && cursor.intValue() == i && miniState.across) {
                  return true;
               }
            }
            return false;
         case 8:
            Holder2 holder = (Holder2)obj;
            Set usedKeys = (Set)input;
            usedKeys.getClass();
            LevelProgressDefaults planner = LevelProgressCompanion.Companion;
            // The position of index is written to the holder before anything is returned, so the
            // holder is set even when the set stays unchanged.
            LevelProgressCompanion plan = SetPlanner.createPlan(usedKeys, EmptyItemSet.INSTANCE);
            int planCount = plan.count;
            boolean known = plan.positions.containsKey(i);
            holder.value = plan.positionOf(i);
            // A known index returns the same set. Otherwise a key index|puzzleCount is added, with
            // |planCount appended unless the plan count is 1. For example, index 4, 10 puzzle
            // names and count 3 give "4|10|3".
            return known ? usedKeys : LinkedSetUtil.plus(usedKeys, planCount == 1 ? i + "|" + DealGenerator.puzzleNames.size() : i + "|" + DealGenerator.puzzleNames.size() + "|" + planCount);
         case 9:
            Collection collection = (Collection)obj;
            List target = (List)input;
            // Inserts the payload collection into the input list starting at index, and returns
            // the boolean from addAll, which is true when the list changed.
            return target.addAll(i, collection);
         case 10:
            int[] labels = (int[])obj;
            int mask = ((Integer)input).intValue();
            // Keeps each position in the range whose bit is set in the mask, then joins their
            // labels from the payload array with "+". With index 3, mask 5 (binary 101) selects
            // positions 0 and 2.
            IntSpan bits = Ranges.until(0, i);
            ArrayList selected = new ArrayList();
            Iterator bitIterator = bits.iterator();
            while (((RangeIterator)bitIterator).hasMore) {
               Object bit = ((RangeIterator)bitIterator).next();
               if (((mask >> ((Number)bit).intValue()) & 1) == 1) {
                  selected.add(bit);
               }
            }
            return CollectionUtils.joinToString(selected, "+", null, null, new ArrayFunction(labels, (byte) 3), 30);
         case 11:
            TerrainType terrainType = (TerrainType)obj;
            TentsState gridInput = (TentsState)input;
            gridInput.getClass();
            TentsState updatedGrid = gridInput;
            switch (terrainType.ordinal()) {
               case 0:
                  updatedGrid = updatedGrid.toggleTent(i);
                  break;
               case 1:
                  // Value 2 flips to 0 and any other value becomes 2. Ordinal 0 toggles a tent
                  // instead, and ordinal 2 always writes 0.
                  int newValue = ((Number)updatedGrid.values.get(i)).intValue() == 2 ? 0 : 2;
                  updatedGrid = updatedGrid.withValue(i, newValue);
                  break;
               case 2:
                  updatedGrid = updatedGrid.withValue(i, 0);
                  break;
               default:
                  Errors.throwNoWhenBranch();
                  return result;
            }
            if (updatedGrid == gridInput) {
               updatedGrid = null;
            }
            return updatedGrid == null ? gridInput : updatedGrid;
         case 12:
            int[][] table = (int[][])obj;
            int cellIndex = ((Integer)input).intValue();
            // Index is the row width. Row 0 maps a cell to its column, and later rows read the
            // table one row up. Width 4 and cell 9 give row 2 and column 1, so table[1][1] is
            // read. A width of 0 throws ArithmeticException.
            int row = cellIndex / i;
            return row == 0 ? cellIndex % i : table[row - 1][cellIndex % i];
         default:
            WhosWhoState whosWho = (WhosWhoState)obj;
            int person = ((Integer)input).intValue();
            // Returns the first candidate in Ranges.until(0, index) whose mark for this person is
            // 'o'. If no candidate matches, a no-such-element error is raised.
            Iterator rangeIterator = Ranges.until(0, i).iterator();
            while (((RangeIterator)rangeIterator).hasMore) {
               int candidateIndex = ((RangeIterator)rangeIterator).nextInt();
               if (whosWho.marks.charAt(whosWho.indexOf(person, 0, candidateIndex)) == 'o') {
                  return candidateIndex;
               }
            }
            Errors.throwNoSuchElement("Collection contains no element matching the predicate.");
            return result;
      }
   }

   /**
    * Builds the same object as the other constructor, with the payload and index parameters in
    * swapped order.
    */
   public DispatchFunction(Object payload, int index, byte opcode) {
      this.opcode = opcode;

      this.payload = payload;
      this.index = index;
   }
}
