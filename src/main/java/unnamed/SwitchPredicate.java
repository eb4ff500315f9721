/*
 * Bundles many small callbacks behind one qn0 implementation: the kind byte picks a branch of i,
 * first and second hold the values that branch captured, and the argument is the per-call input.
 * Most branches are checks that return a Boolean after comparing a puzzle state's cells or strings
 * with a hint's square sets or a reference. Others return a new value, such as a KingsState with
 * cells written, index–constraint pairs or a state holder. The rest act for effect and return
 * fe3.a, for example by placing a layout child or queueing an event. Several branches, such as 11,
 * 18 and 24, change what first or second point to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Predicates and callbacks that share one class; {@link #kind} selects the behaviour.
 */
public final class SwitchPredicate implements qn0, SuspendFunction1 {
   /**
    * Selects the branch of i: kinds 0 to 28 have their own case, and any other value takes the
    * default. first and second must have the types that branch casts to, or i throws
    * ClassCastException.
    */
   public final byte kind;
   public final Object first;
   public final Object second;

   public SwitchPredicate(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /** Every name of the function ring (SuspendFunction1's as well) ends in i. */
   @Override
   public final Object invoke(Object input) {
      return i(input);
   }

   /**
    * Each branch casts first, second and input itself. Boolean-returning kinds act as predicates,
    * and kinds that only cause effects return fe3.a.
    */
   @Override
   public final Object i(Object input) {
      Object second = this.second;
      Object first = this.first;
      switch(this.kind) {
         // Passes only a KingsState in which every cell equals its expected value: the map's entry
         // for that index, or the given state's cell when the map has none. Cells compare with !=,
         // so they must be the same object. Example: with map {2: KING} and given [BLOCKED,
         // BLOCKED, BLOCKED], input [BLOCKED, BLOCKED, KING] passes and [KING, BLOCKED, KING]
         // fails at index 0. A board with no cells passes.
         case 0: {
            Map constraintsById = (Map)first;
            KingsState givenState = (KingsState)second;
            if (!(input instanceof KingsState)) {
               return false;
            }

            List actual = ((KingsState)input).cells;
            sz0 indices = ss.E(actual);
            if (indices instanceof Collection && ((Collection)indices).isEmpty()) {
               return true;
            }

            Iterator iterator = indices.iterator();
            while(((tz0)iterator).g) {
               int index = ((tz0)iterator).nextInt();
               Object cell = actual.get(index);
               SquareKind expected = (SquareKind)constraintsById.get(index);
               if (expected == null) {
                  expected = (SquareKind)givenState.cells.get(index);
               }

               if (cell != expected) {
                  return false;
               }
            }

            return true;
         }
         // First gathers every square that holds KING and is listed in fixedSquares, and collects
         // their neighbours into one set. Then every kingSquares entry must hold KING, every
         // excludedSquares entry must be BLOCKED or border a fixed king, and every changedSquares
         // entry must differ from second's list at the same index. An empty set skips its check,
         // so a step with all three empty passes.
         case 1: {
            HintStep step = (HintStep)first;
            List solutionMode = (List)second;
            KingsState fixed = (KingsState)input;
            List actual = fixed.cells;
            sz0 indices = ss.E(actual);
            ArrayList fixedKings = new ArrayList();
            Iterator iterator = indices.iterator();

            while(((tz0)iterator).g) {
               Object square = ((tz0)iterator).next();
               int squareIndex = ((Number)square).intValue();
               if (actual.get(squareIndex) == SquareKind.KING && fixed.fixedSquares.contains(squareIndex)) {
                  fixedKings.add(square);
               }
            }

            ArrayList neighborList = new ArrayList();
            int kingCount = fixedKings.size();
            for(int k = 0; k < kingCount; ++k) {
               int kingSquare = ((Number)fixedKings.get(k)).intValue();
               // Neighbours of two kings can repeat; the later rs.W0 merges them into one set.
               ws.e0(neighborList, (Iterable)rs.W0(KingsPuzzleType.neighborsOf(fixed.width, kingSquare, fixed.height)));
            }

            Set neighbors = rs.W0(neighborList);
            if (!step.kingSquares.isEmpty()) {
               Iterator kingIterator = step.kingSquares.iterator();

               while(kingIterator.hasNext()) {
                  if (actual.get(((Number)kingIterator.next()).intValue()) != SquareKind.KING) {
                     return false;
                  }
               }
            }

            if (!step.excludedSquares.isEmpty()) {
               Iterator excludedIterator = step.excludedSquares.iterator();

               while(excludedIterator.hasNext()) {
                  int sq = ((Number)excludedIterator.next()).intValue();
                  if (actual.get(sq) != SquareKind.BLOCKED && !neighbors.contains(sq)) {
                     return false;
                  }
               }
            }

            if (!step.changedSquares.isEmpty()) {
               Iterator changedIterator = step.changedSquares.iterator();

               while(changedIterator.hasNext()) {
                  int sq = ((Number)changedIterator.next()).intValue();
                  if (actual.get(sq) == solutionMode.get(sq)) {
                     return false;
                  }
               }
            }

            return true;
         }
         // Writes cell into every index of the set held by second, except squares holding KING and
         // squares already equal to cell. moveCount grows by the number of writes, and the input
         // state itself is returned when there were none. Example: for set {3, 4, 5}, square 3
         // KING, square 4 already cell and square 5 different, there is one write and moveCount 7
         // becomes 8.
         case 2: {
            SquareKind cell = (SquareKind)first;
            sv2 usedIndexesState = (pt1)second;
            KingsState state = (KingsState)input;
            Collection usedIndexes = (Collection)(Set)usedIndexesState.getValue();
            ArrayList cells = rs.U0(state.cells);
            int changed = 0;

            for(Number number : (Collection<Number>)usedIndexes) {
               int index = number.intValue();
               if (cells.get(index) != SquareKind.KING && cells.get(index) != cell) {
                  cells.set(index, cell);
                  ++changed;
               }
            }

            return changed != 0 ? KingsState.withCells(state, cells, state.moveCount + changed) : state;
         }
         // Takes the first square of the int[] group at position input, and passes when countAt
         // there equals targetAt.
         case 3: {
            List attackableGroups = (List)first;
            PuzzleBoard2 solutionMode = (PuzzleBoard2)second;
            int index = ((int[])attackableGroups.get((Integer)input))[0];
            return solutionMode.countAt(index) == solutionMode.targetAt(index);
         }
         // Turns itemsList.b(input) into one pair per span: the running index, starting at b, and
         // the constraints from lineProvider.a at the running offset. Example: b = 6 with spans 1
         // and 2 gives (6, a(0, 1)) and (7, a(1, 2)).
         case 4: {
            z6 itemsList = (z6)first;
            z91 lineProvider = (z91)second;
            fu searchResult = itemsList.b((Integer)input);
            int i = searchResult.b;
            List spans = (List)searchResult.c;
            ArrayList destination = new ArrayList(spans.size());
            int size = spans.size();
            int offset = 0;

            for(int spanIndex = 0; spanIndex < size; ++spanIndex) {
               int cellSpan = (int)((up0)spans.get(spanIndex)).a;
               Integer localI = i;
               long constraints = lineProvider.a(offset, cellSpan);
               destination.add(new p02(localI, new BoxedConstraints(constraints)));
               ++i;
               offset += cellSpan;
            }

            return destination;
         }
         // Gets the span of item index from content.r, then passes spans.r the index,
         // lineProvider.a(0, span), offset 0, the span and spans.d.
         case 5: {
            z91 lineProvider = (z91)first;
            y91 spans = (y91)second;
            int index = (Integer)input;
            z6 content = (z6)lineProvider.f;
            int span = content.r(index);
            return spans.r(index, lineProvider.a(0, span), 0, span, spans.d);
         }
         // holder.g.i is called with second before the v7 of kind 3 around holder and second is
         // built, so that call has already happened when the result is returned.
         case 6: {
            LazySaveableStateHolder holder = (LazySaveableStateHolder)first;
            holder.g.i(second);
            return new v7(holder, second, (byte)3);
         }
         // Builds a LazySaveableStateHolder from the parent, the map given as input and the
         // content holder.
         case 7: {
            rj2 parentSaveable = (rj2)first;
            SaveableStateHolderImpl content = (SaveableStateHolderImpl)second;
            Map restored = (Map)input;
            return new LazySaveableStateHolder(parentSaveable, restored, content);
         }
         // Forwards second and the input string to the two-argument callback in first.
         case 8: {
            un0 clientAction = (un0)first;
            Integer moveThreshold = (Integer)second;
            String example = (String)input;
            clientAction.f(moveThreshold, example);
            return fe3.a;
         }
         // The GridTopology for size + 1 is built once and kept in the shared static CACHE, so
         // size + 1 must be an index of that array. Every lineEdges position must hold '-'. Every
         // crossEdges position must have value 2 in the array from parseLines and must not hold
         // '-'. Every extraEdges position must differ from second's string at the same position.
         case 9: {
            PuzzleHint rule = (PuzzleHint)first;
            String mineMask = (String)second;
            BoardState3 boardState = (BoardState3)input;
            String clue = boardState.edges;
            int size = boardState.size + 1;
            GridTopology[] cache = GridTopology.CACHE;
            GridTopology topology = cache[size];
            if (topology == null) {
               topology = new GridTopology(size);
               cache[size] = topology;
            }

            int[] remainingClues = LineSolver.parseLines(topology, clue);
            if (!rule.lineEdges.isEmpty()) {
               Iterator emptyIterator = rule.lineEdges.iterator();

               while(emptyIterator.hasNext()) {
                  if (clue.charAt(((Number)emptyIterator.next()).intValue()) != '-') {
                     return false;
                  }
               }
            }

            if (!rule.crossEdges.isEmpty()) {
               Iterator filledIterator = rule.crossEdges.iterator();

               while(filledIterator.hasNext()) {
                  int it = ((Number)filledIterator.next()).intValue();
                  if (remainingClues[it] != 2 || clue.charAt(it) == '-') {
                     return false;
                  }
               }
            }

            if (!rule.extraEdges.isEmpty()) {
               Iterator changedIterator = rule.extraEdges.iterator();

               while(changedIterator.hasNext()) {
                  int i = ((Number)changedIterator.next()).intValue();
                  if (clue.charAt(i) == mineMask.charAt(i)) {
                     return false;
                  }
               }
            }

            return true;
         }
         // The position checked is the number stored in the list at input, not input itself.
         // Example: list [4, 9] with input 1 checks position 9, which passes when countEdgesDrawn
         // equals the clue digit stored there.
         case 10: {
            BoardState3 attackableGroups = (BoardState3)first;
            List moveThreshold = (List)second;
            int example = (Integer)input;
            // Clue digits are stored as characters, so '0' is subtracted.
            return LoopPuzzle.countEdgesDrawn(attackableGroups, ((Number)moveThreshold.get(example)).intValue()) == attackableGroups.clues.charAt(((Number)moveThreshold.get(example)).intValue()) - 48;
         }
         case 11: {
            boolean[] seen = (boolean[])first;
            Holder2 holder = (Holder2)second;
            int index = (Integer)input;
            // The index is added to holder.value only the first time it is seen. seen is shared and mutated, so
            // later calls for the same index do nothing.
            if (!seen[index]) {
               seen[index] = true;
               ((IntList)holder.value).add(index);
            }

            return fe3.a;
         }
         // Every labels entry must name a cell holding exactly that value, compared with !=. Every
         // extraLabels cell must differ from requiredValues at the same index. Empty sets pass.
         case 12: {
            Hint2 rule = (Hint2)first;
            List requiredValues = (List)second;
            List cells = ((PieceBoard)input).cells;
            Map constraints = rule.labels;
            if (!constraints.isEmpty()) {
               for(Map.Entry entry : (Set<Map.Entry>)constraints.entrySet()) {
                  if (cells.get(((Number)entry.getKey()).intValue()) != entry.getValue()) {
                     return false;
                  }
               }
            }

            if (!rule.extraLabels.isEmpty()) {
               Iterator changedIterator = rule.extraLabels.iterator();

               while(changedIterator.hasNext()) {
                  int it = ((Number)changedIterator.next()).intValue();
                  if (cells.get(it) == requiredValues.get(it)) {
                     return false;
                  }
               }
            }

            return true;
         }
         // Passes when each cell of the int[] group at position input is filled, crossed or in
         // marked. One cell that is none of these fails the group, and an empty group passes.
         case 13: {
            List abilityBoosts = (List)first;
            CellMarksBoard board = (CellMarksBoard)second;

            for(int cellIndex : (int[])abilityBoosts.get((Integer)input)) {
               if (!board.isFilled(cellIndex) && !board.isCrossed(cellIndex) && !board.marked.contains(cellIndex)) {
                  return false;
               }
            }

            return true;
         }
         case 14: {
            // Compares the word read from slot with ref using String.equals, so case matters.
            GlyphSpec slot = (GlyphSpec)first;
            String ref = (String)second;
            return CrosswordFiller.readSlotWord(((Puzzle)input).letters, slot).equals(ref);
         }
         case 15: {
            Colour numbered = (Colour)first;
            int[] constraintsById = (int[])second;
            int i = (Integer)input;
            return MiniCrossword.cellStyle(numbered, i, td.G0(constraintsById), td.W0(constraintsById), tf0.e);
         }
         case 16: {
            Set mask = (Set)first;
            qn0 then = (qn0)second;
            // The conditions short-circuit, so then is called only for a Puzzle that matches
            // mask. Its result must be a Boolean.
            return input instanceof Puzzle && MiniCrossword.matchesPuzzle((Puzzle)input, mask) && (Boolean)then.i(input);
         }
         case 17: {
            // Looks up the word read from the slot at position input of reference.
            Puzzle state = (Puzzle)first;
            List reference = (List)second;
            int index = (Integer)input;
            return WordListUtils.lookup(CrosswordFiller.readSlotWord(state.letters, (GlyphSpec)reference.get(index)));
         }
         case 18: {
            // Only queues a RemoveEvent for input and localId on pendingEvents; nothing here
            // handles it.
            ObserverHub pendingTemplates = (ObserverHub)first;
            PointerId localId = (PointerId)second;
            pendingTemplates.pendingEvents.add(new RemoveEvent(input, localId));
            return fe3.a;
         }
         // Every includes position must hold '#', every excludes position must hold 'x', and every
         // extras position must differ from second's string at the same index. Example: board
         // "#x." with includes {0}, excludes {1}, extras {2} and second "..#" passes, because
         // position 2 holds '.' and second has '#'.
         case 19: {
            PackageFilter rule = (PackageFilter)first;
            String mineMask = (String)second;
            String clue = ((ItemSet)input).board;
            if (!rule.includes.isEmpty()) {
               Iterator includeIterator = rule.includes.iterator();

               while(includeIterator.hasNext()) {
                  if (clue.charAt(((Number)includeIterator.next()).intValue()) != '#') {
                     return false;
                  }
               }
            }

            if (!rule.excludes.isEmpty()) {
               Iterator excludeIterator = rule.excludes.iterator();

               while(excludeIterator.hasNext()) {
                  if (clue.charAt(((Number)excludeIterator.next()).intValue()) != 'x') {
                     return false;
                  }
               }
            }

            if (!rule.extras.isEmpty()) {
               Iterator extraIterator = rule.extras.iterator();

               while(extraIterator.hasNext()) {
                  int fixedIndex = ((Number)extraIterator.next()).intValue();
                  if (clue.charAt(fixedIndex) == mineMask.charAt(fixedIndex)) {
                     return false;
                  }
               }
            }

            return true;
         }
         // Places placeable at node.s and node.t, both passed through scope.X. node.u chooses
         // e52.k over scope.h, which gets 0 as its last argument. Case 22 does the same with an
         // f02 and its flag w.
         case 20: {
            ix1 node = (ix1)first;
            f52 placeable = (f52)second;
            e52 scope = (e52)input;
            boolean rtlAware = node.u;
            float x = node.s;
            if (rtlAware) {
               e52.k(scope, placeable, scope.X(x), scope.X(node.t));
            } else {
               scope.h(placeable, scope.X(x), scope.X(node.t), 0.0F);
            }

            return fe3.a;
         }
         case 21: {
            kx1 node = (kx1)first;
            f52 placeable = (f52)second;
            e52 scope = (e52)input;
            // Packed offset: x in the high 32 bits, y in the low 32 bits.
            long packed = ((IntOffset)node.s.i(scope)).a;
            // node.t picks e52.o; otherwise e52.q runs with null and 12. Both unpacked halves keep
            // their sign, so negative offsets survive.
            if (node.t) {
               e52.o(scope, placeable, (int)(packed >> 32), (int)(packed & 0xffffffffL));
            } else {
               e52.q(scope, placeable, (int)(packed >> 32), (int)(packed & 0xffffffffL), null, 12);
            }

            return fe3.a;
         }
         case 22: {
            f02 node = (f02)first;
            f52 placeable = (f52)second;
            e52 scope = (e52)input;
            boolean rtlAware = node.w;
            float x = node.s;
            if (rtlAware) {
               e52.k(scope, placeable, scope.X(x), scope.X(node.t));
            } else {
               scope.h(placeable, scope.X(x), scope.X(node.t), 0.0F);
            }

            return fe3.a;
         }
         // Makes the same three checks as case 9 on a PearlsState's marks, using
         // PearlHints.lineState(marks, size) and no topology cache. Every items position must be
         // '-', every extras position needs value 2 and no '-', and every children position must
         // differ from second.
         case 23: {
            Descriptor item = (Descriptor)first;
            String itemX = (String)second;
            PearlsState solutionMode = (PearlsState)input;
            int slot = solutionMode.size;
            String clue = solutionMode.marks;
            int[] remainingClues = PearlHints.lineState(clue, slot);
            if (!item.items.isEmpty()) {
               Iterator emptyIterator = item.items.iterator();

               while(emptyIterator.hasNext()) {
                  if (clue.charAt(((Number)emptyIterator.next()).intValue()) != '-') {
                     return false;
                  }
               }
            }

            if (!item.extras.isEmpty()) {
               Iterator filledIterator = item.extras.iterator();

               while(filledIterator.hasNext()) {
                  int it = ((Number)filledIterator.next()).intValue();
                  if (remainingClues[it] != 2 || clue.charAt(it) == '-') {
                     return false;
                  }
               }
            }

            if (!item.children.isEmpty()) {
               Iterator changedIterator = item.children.iterator();

               while(changedIterator.hasNext()) {
                  int i = ((Number)changedIterator.next()).intValue();
                  if (clue.charAt(i) == itemX.charAt(i)) {
                     return false;
                  }
               }
            }

            return true;
         }
         // Reads the pending value and clears it to null before using it, so each value is merged
         // only once. A non-null value is combined with updateState's current value through a50.w0
         // and passed to updateState.d.
         case 24: {
            pt1 attackableGroupsState = (pt1)first;
            lb3 updateState = (lb3)second;
            nz2 it = (nz2)attackableGroupsState.getValue();
            attackableGroupsState.setValue(null);
            if (it != null) {
               p32 current = (p32)updateState.e();
               updateState.d(a50.w0(current, it));
            }

            return fe3.a;
         }
         // With cx set, passes while the hinted cell's value differs from cx; with cx null, passes
         // once the cell equals the hint's mask. Example: cx 5 with cell value 5 fails, while cx
         // null, mask 9 and cell value 9 passes.
         case 25: {
            Integer cx = (Integer)first;
            PipesHintMove clue = (PipesHintMove)second;
            List cells = ((PipesState)input).cells;
            if (cx != null) {
               return ((Number)cells.get(clue.cell)).intValue() != cx.intValue();
            }

            return ((Number)cells.get(clue.cell)).intValue() == clue.mask;
         }
         // Draws the fixed sample board. cellSize is bt2.b of the scope size divided by the sample
         // width, so 300 over 5 columns gives 60. Each cell gets 1.0 when its index is in
         // sampleHighlights and 0.0 otherwise, and only centerIndex gets centerIsOn true.
         case 26: {
            BoardInfo bias = (BoardInfo)first;
            PipeStyle radius = (PipeStyle)second;
            nc0 drawScope = (nc0)input;
            float minSize = bt2.b(drawScope.d());
            PipesState sample = Solution.sample;
            int width = sample.width;
            float cellSize = minSize / width;
            Solution.drawGrid(drawScope, bias, width, sample.height, cellSize);
            List items = sample.cells;
            int count = items.size();

            for(int index = 0; index < count; ++index) {
               boolean centerIsOn = index == sample.centerIndex;
               Solution.drawCell(drawScope, index, sample.width, cellSize, ((Number)items.get(index)).intValue(), centerIsOn, radius, Solution.sampleHighlights.contains(Integer.valueOf(index)) ? 1.0F : 0.0F, 0, radius.strokeWidth, 0.0F);
            }

            return fe3.a;
         }
         case 27: {
            // Guess: built nowhere; the game is the pipes state and the event the tapped cell.
            PipesState game = (PipesState)first;
            List moves = (List)second;
            int event = (Integer)input;
            return PipesReducer.reduce(game, moves, event);
         }
         // Passes once the number of entries reaches the bound stored at position input; an equal
         // count passes.
         case 28: {
            PuzzleSubstate23 abilityBoosts = (PuzzleSubstate23)first;
            List bounds = (List)second;
            int index = (Integer)input;
            return abilityBoosts.entries.size() >= ((Number)bounds.get(index)).intValue();
         }
         // Runs for any kind above 28 or below 0, and passes when the value at input is negative
         // and its seen flag is still false.
         default: {
            int[] values = (int[])first;
            boolean[] seen = (boolean[])second;
            int index = (Integer)input;
            return values[index] < 0 && !seen[index];
         }
      }
   }
}
