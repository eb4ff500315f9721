/*
 * Returns from a() one of many values, chosen by the kind byte fixed at construction. Kinds 0, 11,
 * 14 and 20 build tutorial step lists for a Sudoku, a grid where numbers are removed until each
 * line hits its sum, a reach-the-target arithmetic game and a tents grid. Other kinds give values
 * passed through m20.A, new kd objects around serializer objects, enum serializers or shared state
 * objects. Each tutorial derives its board states one from another with move helpers, then pairs
 * every state with highlights, a check object, prompt text and success text. Kinds 27 and 28 give
 * null, and any unlisted kind gives DefaultValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PuzzleSource implements fn0 {
   // selects which value a() supplies
   public final byte kind;

   /**
    * The kind alone decides the result: values 0 to 28 have their own cases, and anything else
    * falls to the default branch.
    */
   public PuzzleSource(byte kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            // Cells from PuzzleHelpers.until(0, 9), used to highlight the bold givens in step 0
            // and handed to the fill stage's StateFactory.
            Set givens = CollectionUtils.toSet(PuzzleHelpers.until(0, 9));
            SudokuBoard blank = SudokuPuzzle.build(null, null, null, 7);
            // Cell 4 with digit 6 is the single placement this lesson makes: entries {4 → 6} turns
            // blank into filled, and step 1 asks for exactly that 6.
            Integer selectedCell = 4;
            Map entries = Collections.singletonMap(selectedCell, 6);
            SudokuBoard filled = SudokuPuzzle.build(entries, null, null, 6);
            // Cell 38 appears boxed here and as the literal PEERS index just below, and it is also
            // the notes key for the final board, so all three must change together.
            Integer conflictCell = 38;
            int[] peers = SudokuPuzzle.PEERS[38];
            ArrayList nineCells = new ArrayList<>();
            // peers of the conflict cell that already hold a 9
            for (int cell : peers) {
               // Each peer's value is cast to Number and unboxed, so every peer index needs a
               // non-null numeric entry in filled.values or building the list throws.
               if (((Number) filled.values.get(cell)).intValue() == 9) {
                  nineCells.add(Integer.valueOf(cell));
               }
            }
            TutorialStep[] steps = new TutorialStep[5];
            Set nineSet = CollectionUtils.toSet(nineCells);
            // The fill stage holds two checks, blank with kind 2 then filled with kind 3; the
            // conflict stage below holds three, in the order filled, the given entries, then
            // filled again.
            qn0[] fillChecks = {new SudokuStepCheck(blank, (byte) 2), new SudokuStepCheck(filled, (byte) 3)};
            BoundsHolder fillStage = new BoundsHolder(fillChecks);
            qn0[] conflictChecks = {new SudokuStepCheck(filled, (byte) 0), new GivenCheck(entries, (byte) 7), new SudokuStepCheck(filled, (byte) 1)};
            BoundsHolder conflictStage = new BoundsHolder(conflictChecks);
            BoardHighlight givenHighlight = new BoardHighlight(givens, null, false, 6);
            // The last int argument takes the same value for each step shape in all four
            // tutorials: 504 with no check or focus, 448 with a single check, 76 with a focus and
            // factory, 412 for the closing step.
            steps[0] = new TutorialStep(blank, "Fill every row, column and 3x3 box with the digits 1 to 9, each once. The bold digits are given.", givenHighlight, null, null, null, null, null, 504);
            // The cast requires the stage's current holder to be a PlacementHolder; any other type
            // throws ClassCastException while the list is built.
            PlacementHolder fillFocus = (PlacementHolder) fillStage.current;
            StateFactory fillFactory = new StateFactory(fillStage, givens, (byte) 2);
            steps[1] = new TutorialStep(blank, "Row 1 has one empty square left, and it holds every digit but 6. Tap the square, then 6 below.", null, null, "Tap the glowing square in row 1, then the 6.", "Row 1 is complete.", fillFocus, fillFactory, 76);
            // Step 2 opens on the filled board, with cell 4 (the square step 1 completes) passed
            // in.
            SudokuBoard selectedState = SudokuPuzzle.build(entries, selectedCell, null, 4);
            PlacementHolder conflictFocus = (PlacementHolder) conflictStage.current;
            // Step 2's factory gets the peers of cell 38 that already hold a 9, the digit the step
            // text says the placed 9 shares a column and a box with.
            StateFactory conflictFactory = new StateFactory(conflictStage, nineSet, (byte) 3);
            steps[2] = new TutorialStep(selectedState, "A digit that breaks a rule turns red. Put a 9 in the glowing square: it shares a column and a box with a 9. Then tap 9 again to clear it.", null, null, "Tap the glowing square, then the 9, then the 9 again.", "Cleared. Tapping the digit again takes it out.", conflictFocus, conflictFactory, 76);
            // Built like selectedState but with cell 38 in place of cell 4, and cell 38 also leads
            // the step 3 highlight set.
            SudokuBoard pencilState = SudokuPuzzle.build(entries, conflictCell, null, 4);
            Integer[] pencilCells = new Integer[3];
            pencilCells[0] = conflictCell;
            pencilCells[1] = 91;
            pencilCells[2] = 86;
            Set pencilSet = ArrayUtils.toSet(pencilCells);
            BoardHighlight pencilHighlight = new BoardHighlight(pencilSet, null, false, 6);
            ContinuationDispatch pencilCheck = new ContinuationDispatch(filled, entries, (byte) 15);
            steps[3] = new TutorialStep(pencilState, "Not sure of a digit? Tap the pencil, then a digit, to jot it small in the square instead of placing it. Pencil a 5 here.", pencilHighlight, pencilCheck, "Tap the glowing pencil, then the 5.", "Penciled. Tap the pencil again to go back to placing digits.", null, null, 448);
            // The final board starts with note 5 in cell 38, the same pencil mark step 3 asks for,
            // so that mark carries into free play.
            Map notes = Collections.singletonMap(conflictCell, 5);
            SudokuBoard finalState = SudokuPuzzle.newBoard(entries, conflictCell, notes);
            steps[4] = new TutorialStep(finalState, "Your turn: finish the board. Stuck? Hint shows you why. Placing a digit clears the square's notes.", null, null, null, "Solved. That's all there is to it.", null, null, 412);
            return ListUtils2.listOf(steps);
         }
         case 1:
            // Kinds 1 to 4 pass different starting values to m20.A: false, null, 0 and null.
            return m20.A(Boolean.FALSE);
         case 2:
            return m20.A(null);
         case 3:
            return m20.A(0);
         case 4:
            return m20.A(null);
         case 5: {
            // Every serializer kind builds a new kd on each call: kinds 5, 21 and 24 wrap vh.a,
            // kinds 6 to 8, 16, 17, 22, 23 and 25 wrap xz0.a, and kind 18 wraps
            // TargetMoveSerializer.INSTANCE.
            vh serializer = vh.a;
            return new kd(serializer);
         }
         case 6: {
            xz0 serializer = xz0.a;
            return new kd(serializer);
         }
         case 7: {
            xz0 serializer = xz0.a;
            return new kd(serializer);
         }
         case 8: {
            xz0 serializer = xz0.a;
            return new kd(serializer);
         }
         case 9:
            return new ua0(0.0F);
         case 10: {
            // Built over every Sym constant in declaration order, so constants added to the enum
            // are covered without touching this case.
            Symbol.Sym[] values = Symbol.Sym.values();
            return new EnumSerializer("com.example.daybook.puzzles.Sym", values);
         }
         case 11: {
            // Boxed cell indices and marks shared by the moves and highlights below; per the step
            // texts, 'x' marks a removed number and 'o' a kept (circled) one.
            Character keep = 'o';
            Integer two = 2;
            Integer eleven = 11;
            Integer seven = 7;
            Integer three = 3;
            Integer five = 5;
            Integer one = 1;
            Character removed = 'x';
            Integer sixteen = 16;
            ArrayList marks = new ArrayList<>(16);
            Integer zero = 0;
            // Turns the answer mask into marks: each '1' becomes '.' and each '0' becomes 'x', so
            // "1010011011101101" gives ".x.xx..x...x..x.".
            for (int i = 0; i < 16; i++) {
               marks.add(Character.valueOf("1010011011101101".charAt(i) == '1' ? '.' : 'x'));
            }
            TutorialStep[] steps = new TutorialStep[6];
            String solvedMarks = CollectionUtils.joinToString(marks, "", null, null, null, 62);
            // Row 1 reads 1 9 6 2 with mask 1010, keeping 1 + 6 = 7; column 4 (cells 3, 7, 11, 15)
            // reads 2 9 9 3 with mask 0001, keeping 3, which is why cells 7 and 11 get swept.
            TallyState solved = new TallyState(4, "1962451934497633", "1010011011101101", solvedMarks, 16, 0);
            String emptyMarks = StringHelpers.repeat(".", 16);
            // Same digits and mask as solved, but every mark is '.', so no number starts removed.
            TallyState start = new TallyState(4, "1962451934497633", "1010011011101101", emptyMarks, 16, 0);
            Map firstMove = Collections.singletonMap(one, removed);
            // States chain in lesson order: start, then cell 1 removed, then cells 7 and 11, then
            // cell 5 either removed (afterRemoveFive) or kept (afterKeepFive); each check below is
            // built from one of these states and the moves leading to a later one.
            TallyState afterFirst = (TallyState) PuzzleHelpers.applyMoves(start, firstMove);
            TallyState afterSweep = (TallyState) PuzzleHelpers.applyMoves(afterFirst, MapFactory.mapOf(new p02(seven, removed), new p02(eleven, removed)));
            Map removeFive = Collections.singletonMap(five, removed);
            TallyState afterRemoveFive = (TallyState) PuzzleHelpers.applyMoves(afterSweep, removeFive);
            Map keepFive = Collections.singletonMap(five, keep);
            TallyState afterKeepFive = (TallyState) PuzzleHelpers.applyMoves(afterSweep, keepFive);
            Set introCells = ArrayUtils.toSet(new Integer[]{zero, two, sixteen});
            BoardHighlight introHighlight = new BoardHighlight(introCells, null, false, 6);
            TutorialStep intro = new TutorialStep(solved, "Each number on the edge is a target. Remove numbers until what is left in every row and column adds up to it: row 1 keeps 1 + 6 = 7.", introHighlight, null, null, null, null, null, 504);
            Set removeCells = ArrayUtils.toSet(new Integer[]{one, sixteen});
            Set removeContext = ArrayUtils.toSet(new Integer[]{zero, two, three});
            BoardHighlight removeHighlight = new BoardHighlight(removeCells, removeContext, false, 4);
            // removeMove, sweepMoves, overMove and keepMove repeat the maps used above to derive
            // afterFirst, afterSweep, afterRemoveFive and afterKeepFive, so keep each pair equal
            // when editing.
            Map removeMove = Collections.singletonMap(one, removed);
            TallyStepCheck removeCheck = new TallyStepCheck(start, removeMove, (byte) 0);
            TutorialStep removeStep = new TutorialStep(start, "Row 1 needs 7, and its 9 is bigger than 7 on its own, so the 9 can't stay. Tap it to remove it.", removeHighlight, removeCheck, "Tap the glowing 9 once, with Remove chosen under the board.", "Removed. A number bigger than what its line needs always goes.", null, null, 448);
            Set sweepCells = ArrayUtils.toSet(new Integer[]{seven, eleven, 23});
            Set sweepContext = ArrayUtils.toSet(new Integer[]{three, 15});
            BoardHighlight sweepHighlight = new BoardHighlight(sweepCells, sweepContext, false, 4);
            Map sweepMoves = MapFactory.mapOf(new p02(seven, removed), new p02(eleven, removed));
            TallyStepCheck sweepCheck = new TallyStepCheck(afterFirst, sweepMoves, (byte) 1);
            TutorialStep sweepStep = new TutorialStep(afterFirst, "Column 4 needs 3, so both of its 9s go. Drag down across the two of them to remove both in one sweep.", sweepHighlight, sweepCheck, "Drag along the glowing 9s in one sweep.", "Both gone. A sweep marks a run of squares along one row or column.", null, null, 448);
            Set overCells = ArrayUtils.toSet(new Integer[]{five, 17});
            Set overContext = ArrayUtils.toSet(new Integer[]{4, 6});
            BoardHighlight overHighlight = new BoardHighlight(overCells, overContext, false, 4);
            Map overMove = Collections.singletonMap(five, removed);
            TallyStepCheck overCheck = new TallyStepCheck(afterSweep, overMove, (byte) 2);
            // With cell 7 removed, row 2 (4 5 1 9) keeps 4 + 5 + 1 = 10; removing the 5 leaves 4 +
            // 1 = 5, below the 6 it needs, which is the red line this step shows.
            TutorialStep overStep = new TutorialStep(afterSweep, "Row 2 now adds up to 10, 4 over its 6. Remove its 5 and see what happens.", overHighlight, overCheck, "Tap the glowing 5 once.", "Too much: 4 + 1 can never make 6, so row 2 turns red, and column 2 with it.", null, null, 448);
            Set keepCells = ArrayUtils.toSet(new Integer[]{five, 17});
            BoardHighlight keepHighlight = new BoardHighlight(keepCells, null, false, 6);
            Map keepMove = Collections.singletonMap(five, keep);
            TallyStepCheck keepCheck = new TallyStepCheck(afterSweep, keepMove, (byte) 3);
            // Shown on the board after the 5 was removed, but its check starts from afterSweep
            // with the keep move, and that same move applied to afterSweep gives afterKeepFive,
            // the final step's board.
            TutorialStep keepStep = new TutorialStep(afterRemoveFive, "So the 5 stays. Choose Keep under the board, then tap the 5 to circle it.", keepHighlight, keepCheck, "Choose Keep under the board, then tap the glowing 5.", "Circled: a note that you are sure. It counts like any number left in.", null, null, 448);
            TutorialStep finalStep = new TutorialStep(afterKeepFive, "Your turn: make every row and column add up. Stuck? Hint shows you why.", null, null, null, "Solved. Every board works out one line at a time.", null, null, 412);
            steps[0] = intro;
            steps[1] = removeStep;
            steps[2] = sweepStep;
            steps[3] = overStep;
            steps[4] = keepStep;
            steps[5] = finalStep;
            return ListUtils2.listOf(steps);
         }
         case 12:
            // The same 'x' character that case 11 uses for removed numbers.
            return m20.A('x');
         case 13:
            return PuzzleHints.hintSet.state;
         case 14: {
            // Six numbers toward 106, with the list passed to CalculatorState twice; combine(0, 1,
            // Mul) joins positions 0 and 1, 25 and 4, into the tile the step text gives as 100.
            Integer[] numbers = new Integer[6];
            numbers[0] = 25;
            numbers[1] = 4;
            numbers[2] = 3;
            numbers[3] = 2;
            numbers[4] = 7;
            // The value 1 also serves as a highlight index: cells 0 and 1 are the 25 and the 4
            // that step 1 combines.
            Integer one = numbers[5] = 1;
            List numberList = ListUtils2.listOf(numbers);
            of0 noMoves = of0.e;
            CalculatorState start = new CalculatorState(106, 3, 0, numberList, numberList, noMoves);
            CalculatorState afterMul = start.combine(0, 1, Operator.Mul);
            Set targetCells = SetHelpers.setOf(20);
            sz0 range = new uz0(0, 3, 1);
            // The size only presizes the ArrayList; the loop adds every value the iterator yields,
            // each raised by 10, to the operator highlight set.
            int size = ListUtils2.sizeOrDefault(range, 10);
            ArrayList shifted = new ArrayList<>(size);
            Iterator iterator = range.iterator();
            while (((tz0) iterator).g) {
               shifted.add(Integer.valueOf(((tz0) iterator).nextInt() + 10));
            }
            TutorialStep[] steps = new TutorialStep[3];
            Set operatorCells = CollectionUtils.toSet(shifted);
            BoardHighlight introHighlight = new BoardHighlight(targetCells, operatorCells, false, 4);
            steps[0] = new TutorialStep(start, "Reach 106 from these six numbers. Combine two with + − × ÷ and the answer is a new tile. It must be a whole number above zero: no 7 ÷ 2, no 5 − 5.", introHighlight, null, null, null, null, null, 504);
            Set mulCells = ArrayUtils.toSet(new Integer[]{0, one, 12});
            BoardHighlight mulHighlight = new BoardHighlight(mulCells, null, false, 6);
            ActionDispatcher mulCheck = new ActionDispatcher(afterMul, (byte) 22);
            steps[1] = new TutorialStep(start, "25 × 4 makes 100. Tap 25, tap ×, then tap 4.", mulHighlight, mulCheck, "Tap the glowing 25, then ×, then 4.", "100 is a new tile, and 25 and 4 are used up.", null, null, 448);
            steps[2] = new TutorialStep(afterMul, "Your turn: make 106 from here. You need not use every number. Stuck? Hint shows you why.", null, null, null, "Solved. That's all there is to it.", null, null, 412);
            return ListUtils2.listOf(steps);
         }
         case 15: {
            Operator[] ops = Operator.values();
            return new EnumSerializer("com.example.daybook.puzzles.TargetOp", ops);
         }
         case 16: {
            xz0 serializer = xz0.a;
            return new kd(serializer);
         }
         case 17: {
            xz0 serializer = xz0.a;
            return new kd(serializer);
         }
         case 18: {
            TargetMoveSerializer serializer = TargetMoveSerializer.INSTANCE;
            return new kd(serializer);
         }
         case 19:
            // Returns the shared default highlight rather than a new one.
            return BoardHighlight.DEFAULT;
         case 20: {
            // shownBoard is created from cells 1, 3, 10 and 17 for the two read-only intro steps,
            // while startBoard is created from no cells.
            Integer[] tentCells = new Integer[2];
            Integer[] shownCells = new Integer[4];
            Integer one = 1;
            shownCells[0] = one;
            Integer three = 3;
            shownCells[1] = three;
            shownCells[2] = 10;
            Integer seventeen = shownCells[3] = 17;
            tentCells[0] = one;
            tentCells[1] = three;
            TentsState shownBoard = TentsGame.createBoard$default(ArrayUtils.toSet(shownCells), 2);
            TentsState startBoard = TentsGame.createBoard$default(null, 3);
            // State chain: startBoard, corner 0 marked grass, tents at 1 then 3, then the five
            // bottom cells marked grass; each interactive step shows one link and is checked
            // against the next.
            TentsState cornerGrass = TentsMoves.markGrass(startBoard, 0);
            Set tentSet = ArrayUtils.toSet(tentCells);
            TentsState withTents = TentsMoves.placeTent(TentsMoves.placeTent(cornerGrass, 1), 3);
            Set bottomRow = CollectionUtils.toSet(PuzzleHelpers.until(20, 25));
            TentsState solved = TentsMoves.markAllGrass(withTents, bottomRow);
            Integer[] introContextCells = {one, three};
            Set introCells = ArrayUtils.toSet(new Integer[]{2, 25});
            Set introContext = ArrayUtils.toSet(introContextCells);
            BoardHighlight introHighlight = new BoardHighlight(introCells, introContext, false, 4);
            TutorialStep intro = new TutorialStep(shownBoard, "Every tree gets one tent, right beside it: above, below, left or right. The number beside a row or column is how many tents it holds.", introHighlight, null, null, null, null, null, 504);
            Set touchCells = SetHelpers.setOf(seventeen);
            // The eight neighbours of 17 on a grid five cells wide: 17 − 6 to 17 − 4, 17 ± 1 and
            // 17 + 4 to 17 + 6, that is 11 to 13, 16, 18 and 21 to 23.
            Set touchContext = ArrayUtils.toSet(new Integer[]{11, 12, 13, 16, 18, 21, 22, 23});
            BoardHighlight touchHighlight = new BoardHighlight(touchCells, touchContext, false, 4);
            TutorialStep touchStep = new TutorialStep(shownBoard, "Tents never touch, not even corner to corner. None of the eight squares around a tent can hold another.", touchHighlight, null, null, null, null, null, 504);
            Integer[] cornerContextCells = new Integer[2];
            cornerContextCells[0] = one;
            Set cornerCells = SetHelpers.setOf(0);
            // On the five-wide grid, cells 1 and 5 are the squares right of and below corner 0,
            // the neighbours the step says hold no tree.
            cornerContextCells[1] = 5;
            Set cornerContext = ArrayUtils.toSet(cornerContextCells);
            BoardHighlight cornerHighlight = new BoardHighlight(cornerCells, cornerContext, false, 4);
            TentsStepCheck cornerCheck = new TentsStepCheck(cornerGrass, (byte) 0);
            TutorialStep cornerStep = new TutorialStep(startBoard, "The glowing corner has no tree beside it, so no tent can go there. Tap it to mark it grass.", cornerHighlight, cornerCheck, "Tap the glowing square once.", "Grass. That square can never hold a tent.", null, null, 448);
            // The focus and the factory share tentSet {1, 3}, the two top-row squares the step
            // asks the player to fill with tents.
            SudokuFunction tentFocus = new SudokuFunction(withTents, tentSet, cornerGrass, (byte) 3);
            RuleFunction tentFactory = new RuleFunction(tentSet, (byte) 6);
            TutorialStep tentStep = new TutorialStep(cornerGrass, "The top row needs two tents, and only two of its squares sit beside a tree, so both are tents. Double-tap or long-press each glowing square to place one.", null, null, "Double-tap the glowing square (two quick taps), or press and hold it.", "Two tents, and grass sprouts around them.", tentFocus, tentFactory, 76);
            Set sweepContext = SetHelpers.setOf(29);
            BoardHighlight sweepHighlight = new BoardHighlight(bottomRow, sweepContext, false, 4);
            TentsStepCheck sweepCheck = new TentsStepCheck(solved, (byte) 1);
            TutorialStep sweepStep = new TutorialStep(withTents, "The bottom row holds no tents. Drag along the glowing squares to mark them all grass in one sweep.", sweepHighlight, sweepCheck, "Drag along all five glowing squares in one sweep.", "Swept: one drag marks a whole run.", null, null, 448);
            TutorialStep[] steps = new TutorialStep[6];
            TutorialStep finalStep = new TutorialStep(solved, "Your turn: finish the board. Stuck? Hint shows you why.", null, null, null, "Solved. That's all there is to it.", null, null, 412);
            steps[0] = intro;
            steps[1] = touchStep;
            steps[2] = cornerStep;
            steps[3] = tentStep;
            steps[4] = sweepStep;
            steps[5] = finalStep;
            return ListUtils2.listOf(steps);
         }
         case 21: {
            vh serializer = vh.a;
            return new kd(serializer);
         }
         case 22: {
            xz0 serializer = xz0.a;
            return new kd(serializer);
         }
         case 23: {
            xz0 serializer = xz0.a;
            return new kd(serializer);
         }
         case 24: {
            vh serializer = vh.a;
            return new kd(serializer);
         }
         case 25: {
            xz0 serializer = xz0.a;
            return new kd(serializer);
         }
         case 26:
            // Returns an existing state field instead of building a new object.
            return TentsHints.instance.state;
         case 27:
         // a() gives null for these two kinds, so its result cannot be assumed non-null.
         case 28:
            return null;
         default:
            // Every other kind, negative bytes included, gets the shared DefaultValue.INSTANCE.
            return DefaultValue.INSTANCE;
      }
   }
}
