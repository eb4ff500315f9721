/*
 * Supplies one of many prebuilt values, chosen by the byte id fixed at construction: observable
 * state holders with initial values, list codecs, a serial descriptor, hint catalog keys and
 * lists, refresh actions, and two scripted tutorials. create switches on the id on every call.
 * Branches that use new build a fresh object per call, while the others return shared static
 * fields. Ids outside 0 to 28 fall to the default and yield Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PuzzleFactory implements Supplier {
    public final byte id;

    public PuzzleFactory(byte id) {
        this.id = id;
    }

    @Override
    public final Object create() {
        byte id = this.id;

        switch (id) {
            case 0:
                return ColorPalette.seedColor;
            // Builds a six-step thermometer tutorial on a 16-cell board, numbered row by row with
            // four cells per row, so column 1 is cells 0, 4 and 8. Board states are chained with
            // withMarks, each adding marks to the previous state. Each step starts from one state,
            // and its MapMatchPredicate checks for exactly the marks that produce the next step's
            // start, so finishing one step leads straight into the next.
            case 1: {
                ThermometersState solvedState;
                String s;
                ThermometersState emptyState;
                ThermometersState rowCrossedState;
                ThermometersState columnFilledState;
                ThermometersState topFilledState;
                Map map;
                ThermometersPuzzle puzzle = ThermometersPuzzle.INSTANCE;
                // The solution pattern, one digit per cell. Each 1 becomes # and each 0 becomes a
                // dot, so the first row 1110 renders as ###. and the intro board shows the full
                // answer.
                String s1 = "1110101111100000";
                ArrayList cells = new ArrayList(16);
                for (int i = 0; i < 16; i++) {
                    cells.add(Character.valueOf(s1.charAt(i) == '1' ? '#' : '.'));
                }
                s = CollectionUtils.joinToString(cells, "", null, null, null, 62);
                ThermometersState.Companion.getClass();
                List bulbCells = ThermometersPuzzle.BULB_CELLS;
                solvedState = new ThermometersState(4, bulbCells, "1110101111100000", s, 16, 0);
                // The empty board is 16 dots with the same solution pattern; every later state is
                // built on top of it.
                s1 = StringConversionsKt.repeat(".", 16);
                emptyState = new ThermometersState(4, bulbCells, "1110101111100000", s1, 16, 0);
                // Row 4 is cells 12 to 15, and its pattern digits are all 0, so crossing them with
                // x agrees with the solution.
                rowCrossedState = (ThermometersState) Ranges.withMarks(emptyState, MapFactory.mapOf(new Pair(12, 'x'), new Pair(13, 'x'), new Pair(14, 'x'), new Pair(15, 'x')));
                // Cells 0, 4 and 8 are column 1 in rows 1 to 3, and all three are 1 in the
                // pattern.
                columnFilledState = (ThermometersState) Ranges.withMarks(rowCrossedState, MapFactory.mapOf(new Pair(0, '#'), new Pair(4, '#'), new Pair(8, '#')));
                topFilledState = (ThermometersState) Ranges.withMarks(columnFilledState, MapFactory.mapOf(new Pair(1, '#'), new Pair(2, '#')));
                map = Collections.singletonMap(3, 'x');
                map.getClass();
                // Cell 3 is the only 0 in row 1, so the final state crosses it out. The free-play
                // step starts from this state.
                ThermometersState finalState = (ThermometersState) Ranges.withMarks(topFilledState, map);
                Object defaultHighlight = BoardHighlight.DEFAULT;
                Set introCells = ArrayUtils.setOf(new Integer[]{0, 1, 2, 16});
                BoardHighlight introHighlight = new BoardHighlight(introCells, null, false, 6);
                TutorialStep introStep = new TutorialStep(solvedState, "Each thermometer fills from its round bulb, with no gaps. The numbers count the filled squares in each row and column: row 1 has 3.", introHighlight, null, null, null, null, null, 504);
                Pair[] rowMarks = new Pair[4];
                Set rowCells = ArrayUtils.setOf(new Integer[]{12, 13, 14, 15, 19});


                BoardHighlight rowHighlight = new BoardHighlight(rowCells, null, false, 6);
                rowMarks[0] = new Pair(12, 'x');
                rowMarks[1] = new Pair(13, 'x');
                rowMarks[2] = new Pair(14, 'x');
                rowMarks[3] = new Pair(15, 'x');
                Map map1 = MapFactory.mapOf(rowMarks);
                // Checks that the player's marks on emptyState reach the four crosses that define
                // rowCrossedState. Each later check mirrors the marks added for the next state in
                // the same way.
                MapMatchPredicate rowCheck = new MapMatchPredicate(emptyState, map1, (byte) 0);
                TutorialStep crossRowStep = new TutorialStep(emptyState, "Row 4 counts 0, so nothing in it is filled. Drag along it to cross out all four squares in one sweep.", rowHighlight, rowCheck, "Drag along the glowing row in one sweep.", "Crossed out. A cross is a note that a square stays empty.", null, null, 448);
                Set columnCells = ArrayUtils.setOf(new Integer[]{8, 20});
                Set columnHintCells = ArrayUtils.setOf(new Integer[]{0, 4});
                BoardHighlight columnHighlight = new BoardHighlight(columnCells, columnHintCells, false, 4);
                Map map2 = MapFactory.mapOf(new Pair(0, '#'), new Pair(4, '#'), new Pair(8, '#'));
                MapMatchPredicate columnCheck = new MapMatchPredicate(rowCrossedState, map2, (byte) 1);
                TutorialStep fillColumnStep = new TutorialStep(rowCrossedState, "Column 1 needs 3 and has just 3 squares left. Tap its third square: the thermometer fills from its bulb up to there.", columnHighlight, columnCheck, "Tap the glowing square once, with Fill chosen under the board.", "Filled from the bulb up to the square you tapped, in one tap.", null, null, 448);
                Pair[] topMarks = new Pair[2];
                Set topCells = ArrayUtils.setOf(new Integer[]{2, 22});
                Set topHintCells = ArrayUtils.setOf(new Integer[]{1, 6, 10});
                BoardHighlight topHighlight = new BoardHighlight(topCells, topHintCells, false, 4);
                topMarks[0] = new Pair(1, '#');
                topMarks[1] = new Pair(2, '#');
                Map map3 = MapFactory.mapOf(topMarks);
                MapMatchPredicate topCheck = new MapMatchPredicate(columnFilledState, map3, (byte) 2);
                TutorialStep fillTopStep = new TutorialStep(columnFilledState, "Column 3 needs 3 too, and has just 3 left, so its top square fills. Tap it: its thermometer fills from the bulb.", topHighlight, topCheck, "Tap the glowing square once.", "Filled, and the bulb beside it with it: no gaps.", null, null, 448);
                Set lastCells = ArrayUtils.setOf(new Integer[]{3, 16});
                BoardHighlight lastHighlight = new BoardHighlight(lastCells, null, false, 6);
                Map map4 = Collections.singletonMap(3, 'x');
                map4.getClass();
                MapMatchPredicate lastCheck = new MapMatchPredicate(topFilledState, map4, (byte) 3);
                TutorialStep crossLastStep = new TutorialStep(topFilledState, "Row 1 now holds its 3, so its last square stays empty. Double-tap it, or long-press, to cross it out.", lastHighlight, lastCheck, "Double-tap the glowing square.", "Crossed out. A cross empties its square and everything above it in the thermometer.", null, null, 448);
                // The last step has no highlight and no check, only a closing message; the rest of
                // the board is left to the player.
                TutorialStep finishStep = new TutorialStep(finalState, "Your turn: meet every count. Stuck? Hint shows you why.", null, null, null, "Solved. Every board works out one line or one thermometer at a time.", null, null, 412);

                TutorialStep[] arr = new TutorialStep[]{introStep, crossRowStep, fillColumnStep, fillTopStep, crossLastStep, finishStep};
                return ListUtils2.listOf(arr);
            }

            case 2:
                return StateFactory2.stateOf('#');
            case 3: {
                // Cases 3 and 9 build the same codec, a list of lists of ints; cases 8 and 10
                // build a list of ints.
                IntCodec intCodec = IntCodec.INSTANCE;
                ListCodec inner = new ListCodec(intCodec);
                return new ListCodec(inner);
            }
            case 4:
                return ThermometerHintCatalog.thermometerPuzzle.keys;
            case 5: {
                // This array is empty, so the descriptor receives an empty element descriptor
                // list, while its element count comes from the names registered with the builder.
                SchemaDescriptor[] schemaDescriptors = new SchemaDescriptor[0];
                BuiltDescriptor op;
                // The serial name is a non-blank constant, so the blank check fails and the else
                // branch builds the descriptor.
                if (ListUtils.isBlank("kotlinx.datetime.TimeBased")) {
                    Errors.failWith("Blank serial names are prohibited");
                    op = null;
                } else {
                    ElementBuilder builder = new ElementBuilder("kotlinx.datetime.TimeBased");
                    LongSerializer longSerializer = LongSerializer.INSTANCE;
                    builder.register("nanoseconds", LongSerializer.DESCRIPTOR);
                    DescriptorKind kind = DescriptorKind.CLASS;
                    int size = builder.names.size();
                    List elementDescriptors = ArrayUtils.toList(schemaDescriptors);
                    op = new BuiltDescriptor("kotlinx.datetime.TimeBased", kind, size, elementDescriptors, builder);
                }
                return op;
            }
            case 6:
                // Ids 6, 16, 17, 19 and 23 each return a fresh state holder starting at false; ids
                // 18, 22 and 28 start at null.
                return StateFactory2.stateOf(Boolean.FALSE);
            case 7: {
                // Builds a five-step code-guessing tutorial. Rows hold one number per slot.
                // changedRow differs from copiedRow only in slot 1, where 0 becomes 1, and the
                // step that scores a single slot relies on this.
                TutorialStep[] steps = new TutorialStep[5];
                List copiedRow = ListUtils2.listOf(new Integer[]{0, 0, 1});
                List changedRow = ListUtils2.listOf(new Integer[]{1, 0, 1});
                List answerRow = ListUtils2.listOf(new Integer[]{2, -1, -1});
                CodeBoards boards = CodeBoards.INSTANCE;
                TowerState introBoard = CodeBoards.board(2);
                Object defaultHighlight = BoardHighlight.DEFAULT;
                Set introCells = ArrayUtils.setOf(new Integer[]{1000, 1001});
                BoardHighlight introHighlight = new BoardHighlight(introCells, null, false, 6);
                steps[0] = new TutorialStep(introBoard, "A code of three pegs is hidden. Each guess scores a filled pip per peg in the right colour and slot, and a hollow pip per right colour in the wrong slot.", introHighlight, null, null, null, null, null, 504);
                TowerState guessesBoard = CodeBoards.board(2);
                LinkedHashSet guessCells = SetUtils.plus(CodeBoards.guessCells(0), 1000);
                Set hintCells = SetBuilders.setOf(1001);
                BoardHighlight guessesHighlight = new BoardHighlight(guessCells, hintCells, false, 4);
                steps[1] = new TutorialStep(guessesBoard, "Guess 1 was all teal and scored nothing, so teal isn't in the code. Guess 2 has two filled pips, but pips never say which pegs earned them.", guessesHighlight, null, null, null, null, null, 504);
                TowerState copyBoard = CodeBoards.boardWithRow(2, copiedRow);
                // This step is driven by a guess condition and an effect built from changedRow,
                // instead of a highlight and a predicate; both of those are null here.
                GuessCondition condition = new GuessCondition(changedRow, copiedRow, (byte) 3);
                GuessEffect effect = new GuessEffect(changedRow, (byte) 8);
                steps[2] = new TutorialStep(copyBoard, "Your row copies guess 2. Change only slot 1 and score it, and the new score tells you about that slot alone. Tap gold, then the glowing slot, then Submit.", null, null, "Tap gold below first, then the glowing slot, then Submit.", "Scored: two filled pips again.", condition, effect, 76);
                TowerState deduceBoard = CodeBoards.board(3);
                Set deduceCells = ArrayUtils.setOf(new Integer[]{3002, 2000});
                List colours = GuessScoring.colourNames;
                Set deduceHintCells = ArrayUtils.setOf(new Integer[]{3, 6});
                BoardHighlight deduceHighlight = new BoardHighlight(deduceCells, deduceHintCells, false, 4);
                // Board 3 is checked against answerRow, the same row that finalBoard is built
                // with, so passing the check leads into the last step. answerRow sets only slot 1
                // and holds -1 in the other two slots.
                RowMatchPredicate rowCheck = new RowMatchPredicate(3, answerRow);
                steps[3] = new TutorialStep(deduceBoard, "Guesses 2 and 3 differ only in slot 1 and scored the same, so slot 1 is neither blue nor gold. Teal is out, so it's brown. Tap brown: it fills the first empty slot.", deduceHighlight, rowCheck, "Tap brown below.", "Slot 1 is brown.", null, null, 448);
                TowerState finalBoard = CodeBoards.boardWithRow(3, answerRow);
                steps[4] = new TutorialStep(finalBoard, "Your turn: finish the code and submit it. Stuck? Hint shows you why.", null, null, null, "Cracked. That's all there is to it.", null, null, 412);
                return ListUtils2.listOf(steps);
            }
            case 8: {
                IntCodec intCodec = IntCodec.INSTANCE;
                return new ListCodec(intCodec);
            }
            case 9: {
                IntCodec intCodec = IntCodec.INSTANCE;
                ListCodec inner = new ListCodec(intCodec);
                return new ListCodec(inner);
            }
            case 10: {
                IntCodec intCodec = IntCodec.INSTANCE;
                return new ListCodec(intCodec);
            }
            case 11: {
                // Twenty-five catalogs in a fixed order. The first four are the catalogs whose
                // keys cases 12 to 15 return, and case 4 returns the keys of the thermometer
                // entry.
                PuzzleBoard[] columns = new PuzzleBoard[]{HintCatalog2.classicHints, HintCatalog2.killerHints, HintCatalog2.lessThanHints, HintCatalog2.jigsawHints, PuzzleShelf.INSTANCE, HelpTexts.helpContent, PuzzleHints2.catalog, HintRules.hintConfig, ClueGuide.guide, PuzzleGuide.INSTANCE, PuzzleSettings.PUZZLE_CONFIG, FillSolverHints.solverHints, PuzzleSeries.INSTANCE, PuzzleSet.INSTANCE, PuzzleHints.hintSet, HintCatalog.CONFIG, HintTexts.hints, PuzzleCollection.INSTANCE, PuzzleLibrary.INSTANCE, PuzzlePack.INSTANCE, PuzzleRules.rules, PuzzleBundle.INSTANCE, ThermometerHintCatalog.thermometerPuzzle, HintCatalog3.CATALOG, PuzzleVolume.INSTANCE};
                return ListUtils2.listOf(columns);
            }
            case 12:
                return HintCatalog2.classicHints.keys;
            case 13:
                return HintCatalog2.killerHints.keys;
            case 14:
                return HintCatalog2.lessThanHints.keys;
            case 15:
                return HintCatalog2.jigsawHints.keys;
            case 16:
                return StateFactory2.stateOf(Boolean.FALSE);
            case 17:
                return StateFactory2.stateOf(Boolean.FALSE);
            case 18:
                return StateFactory2.stateOf(null);
            case 19:
                return StateFactory2.stateOf(Boolean.FALSE);
            case 20:
                // Cases 20, 21 and 26 each return a fresh RefreshAction built with 0.
                return new RefreshAction(0);
            case 21:
                return new RefreshAction(0);
            case 22:
                return StateFactory2.stateOf(null);
            case 23:
                return StateFactory2.stateOf(Boolean.FALSE);
            case 24:
                return StateFactory2.stateOf(EmptyList.INSTANCE);
            case 25:
                return EmptySet.INSTANCE;
            case 26:
                return new RefreshAction(0);
            case 27:
                // Returns another factory with id 29, which no case matches, so calling its create
                // yields Unit.INSTANCE.
                return new PuzzleFactory((byte) 29);
            case 28:
                return StateFactory2.stateOf(null);
            default:
                return Unit.INSTANCE;
        }

    }
}
