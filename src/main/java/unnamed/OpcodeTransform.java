/*
 * Implements SuspendFunction1 as a dispatcher keyed by an opcode byte fixed at construction. apply
 * switches on the opcode and casts the argument to whatever that case expects. The cases cover
 * field reads from puzzle and message states, text labels, solver hint lookups that give null when
 * nothing is found, board highlight choices and boolean checks. An argument of the wrong type
 * fails with ClassCastException. Cases that break out of the switch reach a shared tail that
 * returns false.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OpcodeTransform implements SuspendFunction1 {
   public final byte opcode;

   public OpcodeTransform(byte opcode) {
      this.opcode = opcode;
   }

   // Each opcode selects one small transformation of the argument.
   @Override
   public final Object apply(Object value) {
      byte opcode = this.opcode;
      UnitValue unit = UnitValue.INSTANCE;
      // result starts true and is returned as true by cases 19, 24 and 27. A break instead reaches
      // the tail, which sets it to false.
      boolean result = true;
      // hint stays null unless a lookup succeeds, so cases 8, 21 and 28 return null when nothing
      // is found.
      Object hint = null;
      switch(opcode) {
         case 0:
            value.getClass();
            return ((ValueBox)value).value;
         case 1: {
            p02 pair = (p02)value;
            pair.getClass();
            // Joins the feedback symbol and the second element with one space. For example, symbol
            // X and second value 3 give "X 3".
            return String.valueOf(((TileFeedback)pair.first).symbol + " " + pair.second);
         }
         case 2: {
            String id = (String)value;
            id.getClass();
            GameType type = GameRegistry.findById(id);
            // An id with no registered GameType is returned as its own title.
            return type != null ? type.getTitle() : id;
         }
         case 3:
            value.getClass();
            return ((TileFeedback)value).symbol;
         case 4:
            // The argument is used as an index into EXAMPLE_NUMBERS.
            return (Integer)ShikakuPuzzle.EXAMPLE_NUMBERS.get(((Number)value).intValue());
         case 5:
            ((Number)value).intValue();
            return NoOpModifier.INSTANCE;
         case 6:
            value.getClass();
            return ((Block)value).startRow;
         case 7:
            value.getClass();
            return ((Block)value).startCol;
         case 8: {
            value.getClass();
            GridConfig config = (GridConfig)value;
            List layouts = ShikakuSolver.TECHNIQUES;
            // Asks the solver for the next deduction on this grid. Only a found step is turned
            // into a hint.
            HintStep spec = ShikakuSolver.nextDeduction(config.width, config.height, config.numbers, config.placed);
            if (spec != null) {
               ShikakuPuzzle puzzle = ShikakuPuzzle.INSTANCE;
               hint = ShikakuPuzzle.toHint(spec);
            }

            return hint;
         }
         case 9: {
            value.getClass();
            List path = ((SnapState)value).path;
            // A path of six or more entries gives a fixed highlight of 8 and 12 with the flag set.
            // Shorter paths highlight 9, 10 and every entry of the path.
            return path.size() >= 6
               ? new BoardHighlight(SharedUtils.singletonSet(8), SharedUtils.singletonSet(12), true)
               : new BoardHighlight(LinkedSetUtil.union(ArrayUtils.asList(9, 10), CollectionUtils.toList(path)), null, false, 6);
         }
         case 10: {
            value.getClass();
            // Only the last path entry matters. A value of 14 gives a highlight of 13 and 14 with
            // the flag set, and anything else highlights 14 alone.
            boolean endsAtFourteen = ((Number)CollectionUtils.lastOrNull(((SnapState)value).path)).intValue() == 14;
            return endsAtFourteen
               ? new BoardHighlight(SharedUtils.singletonSet(13), SharedUtils.singletonSet(14), true)
               : new BoardHighlight(SharedUtils.singletonSet(14), null, false, 6);
         }
         case 11:
            return unit;
         case 12:
            return unit;
         case 13:
            value.getClass();
            return ((Message)value).text;
         case 14:
            value.getClass();
            return ((Message)value).title;
         case 15:
            value.getClass();
            return ((GameType)CollectionUtils.first((List)value)).getId();
         case 16:
            ((Number)value).intValue();
            return 0.0F;
         case 17: {
            // Stores Boolean.TRUE under Keys.flagKey in the given source and returns unit.
            NullableSource source = (NullableSource)value;
            Slot[] properties = Slots.delegatedProperties;
            AccessibilityKey key = Keys.flagKey;
            Slot property = Slots.delegatedProperties[5];
            Boolean flag = Boolean.TRUE;
            key.getClass();
            source.put(key, flag);
            return unit;
         }
         case 18:
            return unit;
         case 19: {
            Resources resources = (Resources)value;
            resources.getClass();
            // uiMode & 48 isolates the night-mode bits (UI_MODE_NIGHT_MASK), and 32 is
            // UI_MODE_NIGHT_YES. So the result is true only in night mode, and any other value
            // breaks to false.
            if ((resources.getConfiguration().uiMode & 48) != 32) {
               break;
            }

            return result;
         }
         case 20:
            // The character 'x' maps to "Remove", and any other character to "Keep".
            return ((Character)value).charValue() == 'x' ? "Remove" : "Keep";
         case 21: {
            value.getClass();
            TallyState state = (TallyState)value;
            List reasons = HintSolver.reasons;
            // Searches the flattened grid, the line sums and the marks for a hint. A found one is
            // wrapped together with the state.
            Hint3 mistake = HintSolver.findHint(state.size, WordGridUtils.flattenGrid(state), WordGridUtils.buildLineSums(state), state.marks);
            if (mistake != null) {
               TallyPuzzle puzzle = TallyPuzzle.INSTANCE;
               hint = TallyPuzzle.wrapState(state, mistake);
            }

            return hint;
         }
         case 22:
            value.getClass();
            return ListUtils.asImmutable(((TallyState)value).marks);
         case 23: {
            value.getClass();
            CalculatorState substate = (CalculatorState)value;
            Number step = HintUtils.findFinishingStep(substate);
            // If a finishing step exists, its int value is applied to the state. Otherwise the
            // same state comes back.
            return step != null ? substate.withValue(step.intValue()) : substate;
         }
         case 24: {
            value.getClass();
            CalculatorState substate = (CalculatorState)value;
            // A ready state gives true at once. Otherwise the result is false exactly when
            // reachableValues holds -1 at the state's current index.
            if (!substate.isReady()) {
               List factors = OperationSearch.FACTORS;
               ArrayList values = substate.values();
               int index = substate.index;
               if (OperationSearch.reachableValues(values)[index] == -1) {
                  break;
               }
            }

            return result;
         }
         case 25:
            value.getClass();
            return ((PuzzleTechniques)value).puzzleId;
         case 26:
            // Adds one and returns a Long, so 41 becomes 42L.
            return ((Number)value).longValue() + 1L;
         case 27: {
            value.getClass();
            TentsState grid = (TentsState)value;
            List values = grid.values;
            IndexRange indices = ListUtils2.indices(values);
            // With no indices there is no cell to match, so the break yields false.
            if (indices instanceof Collection && ((Collection)indices).isEmpty()) {
               break;
            }

            // True when some index holds the value 2 and has its flag set.
            Iterator iterator = indices.iterator();
            int index;
            do {
               if (!((IndexIterator)iterator).hasMore) {
                  return false;
               }

               index = ((IndexIterator)iterator).nextInt();
            } while (((Number)values.get(index)).intValue() != 2 || !(Boolean)grid.flags.get(index));

            return result;
         }
         case 28: {
            value.getClass();
            TentsState grid = (TentsState)value;
            List limits = ModeLimits.levels;
            ChallengeConfig limit = ModeLimits.find(grid.size, grid.trees, grid.rowClues, grid.columnClues, grid.cellsWithAutoGrass());
            // Describes the matching ChallengeConfig for this grid, or returns null when none
            // matches.
            return limit != null ? ModeLimits.describe(limit) : hint;
         }
         // Every other opcode, including 29 and above and negative bytes, lands here and returns
         // the cells with auto grass.
         default:
            value.getClass();
            return ((TentsState)value).cellsWithAutoGrass();
      }

      result = false;
      return result;
   }
}
