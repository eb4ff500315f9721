/*
 * Works as a factory chosen by a kind byte, where each invoke call builds a new value for that
 * kind. Most kinds return a state holder seeded with false or a default Praise, or a kd wrapper,
 * serializer or ripple configuration. Kinds 13, 20 and 27 build scripted tutorial step lists for
 * three puzzles. Each of those first derives the intermediate boards by applying the scripted
 * moves to a starting board. It then pairs each board with instruction text, highlights and
 * completion checks, in the order the steps are shown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TutorialSupplier implements Function0 {
    public final byte kind;

    public TutorialSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 and 7 to 12 each return a separate state that starts at false.
        switch (this.kind) {
            case 0:
                return StateFactory.create(Boolean.FALSE);
            case 1:
                return StateFactory.create(Boolean.FALSE);
            case 2:
                return StateFactory.create(Boolean.FALSE);
            case 3:
                return StateFactory.create(Boolean.FALSE);
            case 4:
                return StateFactory.create(Boolean.FALSE);
            case 5:
                return StateFactory.create(Boolean.FALSE);
            case 6:
                List emptyDefaults = ListDefaults.EMPTY;
                // The state starts with a Praise whose fields are all null, false or 0.
                return StateFactory.create(new Praise(null, false, null, null, null, null, false, 0, 2047));
            case 7:
                return StateFactory.create(Boolean.FALSE);
            case 8:
                return StateFactory.create(Boolean.FALSE);
            case 9:
                return StateFactory.create(Boolean.FALSE);
            case 10:
                return StateFactory.create(Boolean.FALSE);
            case 11:
                return StateFactory.create(Boolean.FALSE);
            case 12:
                return StateFactory.create(Boolean.FALSE);
            case 13:
                ArrowTutorialBoard arrowBoard = ArrowTutorialBoard.instance;
                Object arrowCompanion = PuzzleSubstate23.Companion;
                List list = ArrowTutorialBoard.arrowCells;
                // The arrow walkthrough starts from a 4 by 4 board built from the fixed arrow
                // layout. Each tap targets the first cell of that arrow's cell list.
                PuzzleSubstate23 start = new PuzzleSubstate23(4, 4, list);
                // The script taps arrows 0, 1, 2 and then 1 again, which matches the step text.
                // The second-row arrow is bumped first and only cleared once the side arrow has
                // gone.
                PuzzleSubstate23 afterTop = start.tap(((Number) ((List) list.get(0)).get(0)).intValue());
                afterTop.getClass();
                PuzzleSubstate23 afterBump = afterTop.tap(((Number) ((List) list.get(1)).get(0)).intValue());
                afterBump.getClass();
                PuzzleSubstate23 afterSide = afterBump.tap(((Number) ((List) list.get(2)).get(0)).intValue());
                afterSide.getClass();
                PuzzleSubstate23 afterSecondRow = afterSide.tap(((Number) ((List) list.get(1)).get(0)).intValue());
                afterSecondRow.getClass();
                Difficulty difficulty = Difficulty.HARD;
                // The zoom step's hard board comes from ArrowBoards.seeded with seed 7 when that
                // returns a board, and from ArrowBoards.generate otherwise.
                PuzzleSubstate23 seeded = ArrowBoards.seeded(7L, difficulty);
                PuzzleSubstate23 hardBoard = seeded == null ? ArrowBoards.generate(difficulty) : seeded;
                List hardArrows = hardBoard.arrows;
                // Keeps the arrow indices for which blockerOf returns a negative value, meaning
                // the arrow can leave right away.
                sz0 arrowIndices = ss.E(hardArrows);
                ArrayList freeArrows = new ArrayList();
                Iterator it = arrowIndices.iterator();
                while (((tz0) it).g) {
                    Object next = ((tz0) it).next();
                    if (hardBoard.blockerOf(((Number) next).intValue()) < 0) {
                        freeArrows.add(next);
                    }
                }
                // pick the shortest of the arrows that can leave right away
                Iterator it2 = freeArrows.iterator();
                // If no arrow on the hard board is free there is nothing to highlight, so ht.s()
                // is called and null is returned in place of the steps.
                if (!it2.hasNext()) {
                    ht.s();
                    return null;
                }
                Object shortest = it2.next();
                if (it2.hasNext()) {
                    int size = ((List) hardArrows.get(((Number) shortest).intValue())).size();
                    do {
                        Object candidate = it2.next();
                        int size2 = ((List) hardArrows.get(((Number) candidate).intValue())).size();
                        // The strict comparison keeps the earliest arrow among equal lengths. For
                        // example, free arrows of lengths 3, 2, 2 pick the first one of length 2.
                        if (size > size2) {
                            shortest = candidate;
                            size = size2;
                        }
                    } while (it2.hasNext());
                }
                int freeArrow = ((Number) shortest).intValue();
                BoardHighlight boardHighlight = BoardHighlight.DEFAULT;
                Set set = rs.W0(ss.E(list));
                BoardHighlight boardHighlight2 = new BoardHighlight(null, set, false, 5);
                // Each step takes the board it shows, an instruction, a highlight, an optional
                // check, two optional texts, two optional actions and a trailing integer.
                TutorialStep tutorialStep = new TutorialStep(start, "Every arrow slides off the board the way its head points, but only if nothing is in its way to the edge.", boardHighlight2, null, null, null, null, null, 504);
                Set firstArrow = s20.X(0);
                BoardHighlight boardHighlight3 = new BoardHighlight(firstArrow, null, false, 6);
                WrappedFunction wrappedFunction = new WrappedFunction((byte) 23);
                TutorialStep tutorialStep2 = new TutorialStep(start, "The top arrow points left, and nothing lies between its head and the edge. Tap it.", boardHighlight3, wrappedFunction, "Tap the glowing arrow along the top.", "Gone. A clear way out means it can always go.", null, null, 448);
                Set secondArrow = s20.X(1);
                Set sideArrow = s20.X(2);
                BoardHighlight boardHighlight4 = new BoardHighlight(secondArrow, sideArrow, false, 4);
                WrappedFunction wrappedFunction2 = new WrappedFunction((byte) 24);
                TutorialStep tutorialStep3 = new TutorialStep(afterTop, "The arrow below points right, into the long one down the side. Tap it anyway, to see.", boardHighlight4, wrappedFunction2, "Tap the glowing arrow in the second row.", "Bump. That cost a life: lose all three and the board is lost.", null, null, 448);
                Set sideArrowAgain = s20.X(2);
                BoardHighlight boardHighlight5 = new BoardHighlight(sideArrowAgain, null, false, 6);
                WrappedFunction wrappedFunction3 = new WrappedFunction((byte) 25);
                WrappedFunction wrappedFunction4 = new WrappedFunction((byte) 26);
                // Unlike the single-tap steps, this one passes a null check and supplies two
                // actions instead, covering its two taps.
                TutorialStep tutorialStep4 = new TutorialStep(afterBump, "Clear what is in the way first: tap the side arrow, whose way down is clear, then the second-row arrow again.", boardHighlight5, null, "Tap the glowing arrow.", "Taking an arrow away only ever opens the way for others.", wrappedFunction3, wrappedFunction4, 72);
                // The free-play step shows the board left after all four scripted taps, with no
                // highlight or check.
                TutorialStep tutorialStep5 = new TutorialStep(afterSecondRow, "Your turn: clear the last two. Which one is in the other's way?", null, null, null, "Cleared. That's all there is to it.", null, null, 412);
                Set freeArrowCells = s20.X(freeArrow);
                BoardHighlight boardHighlight6 = new BoardHighlight(freeArrowCells, null, false, 6);
                // The fallback refers to the same free arrow that the highlight marks.
                Fallback fallback = new Fallback(freeArrow, (byte) 9);
                TutorialStep tutorialStep6 = new TutorialStep(hardBoard, "Hard and Expert boards are big. Pinch with two fingers to zoom in, then tap the small glowing arrow.", boardHighlight6, fallback, "Pinch to zoom in, then tap the glowing arrow.", "Zoomed in, drag with one finger to look around; \"Show the whole board\" zooms back out.", null, null, 448);
                return ss.M(tutorialStep, tutorialStep2, tutorialStep3, tutorialStep4, tutorialStep5, tutorialStep6);
            case 14:
                // Kinds 14 and 28 build the same doubly wrapped value, and kinds 15, 16, 21, 23
                // and 24 build the single wrapper.
                return new kd(new kd(xz0.a));
            case 15:
                return new kd(xz0.a);
            case 16:
                return new kd(xz0.a);
            case 17:
                return new kd(StringSerializer.INSTANCE);
            case 18:
                return new kd(BooleanCodec.INSTANCE); // GUESS: element serializer shown nowhere (Codec is the interface)
            case 19:
                return Relation.Companion.serializer();
            case 20:
                RegionsPuzzle regionsPuzzle = RegionsPuzzle.INSTANCE;
                // The two default boards differ in that the second is built from a one-entry map
                // of key 9 to value 1. That map is reused for the later boards.
                PuzzleSubstate24 boardWithDefaults = RegionsPuzzle.createBoardWithDefaults(null, 3);
                Map extraDigit = Collections.singletonMap(9, 1);
                extraDigit.getClass();
                PuzzleSubstate24 boardWithDefaults2 = RegionsPuzzle.createBoardWithDefaults(extraDigit, 2);
                // These are the neighbours of cell 2 in a RegionGrid of size 4. They are
                // highlighted next to cell 2 to show the no-touching rule.
                Set set2 = td.W0((int[]) new RegionGrid(4, boardWithDefaults.regionList).neighbors.get(2));
                // Each holder links to boards. Its second element becomes a step's first action,
                // and the holder itself feeds the SequenceAction built for the same step.
                BoundsHolder boundsHolder = new BoundsHolder(new Function1[]{new BoardLink(boardWithDefaults, (byte) 0), new BoardLink(boardWithDefaults2, (byte) 1)});
                BoundsHolder boundsHolder2 = new BoundsHolder(new Function1[]{new BoardLink(boardWithDefaults2, (byte) 2), new MapLink(extraDigit, (byte) 6), new BoardLink(boardWithDefaults2, (byte) 3)});
                BoardHighlight boardHighlight7 = BoardHighlight.DEFAULT;
                Set set3 = td.X0(new Integer[]{0, 1, 4, 5});
                BoardHighlight boardHighlight8 = new BoardHighlight(null, set3, false, 5);
                TutorialStep tutorialStep7 = new TutorialStep(boardWithDefaults, "Each region holds the digits from 1 up to its size, once each. These have four squares, so 1 to 4. Bold digits are given.", boardHighlight8, null, null, null, null, null, 504);
                Set highlightedCell = s20.X(2);
                BoardHighlight boardHighlight9 = new BoardHighlight(highlightedCell, set2, false, 4);
                TutorialStep tutorialStep8 = new TutorialStep(boardWithDefaults, "Equal digits may never touch, not even at a corner. This 3 rules out a 3 in every square around it.", boardHighlight9, null, null, null, null, null, 504);
                PlacementHolder valueAction = (PlacementHolder) boundsHolder.second;
                SequenceAction valueAction2 = new SequenceAction(boundsHolder, (byte) 4);
                TutorialStep tutorialStep9 = new TutorialStep(boardWithDefaults, "This square touches a 2, a 3 and a 4, so none of those can go here, and its region needs 1 to 4. That leaves 1. Tap the square, then 1 below.", null, null, "Tap the glowing square, then the 1.", "Touching digits settled it.", valueAction, valueAction2, 76);
                // Both later boards come from createBoard with the same map: the variant built
                // with 9 backs the red-digit step, and the one built with 8 backs the closing
                // free-play step.
                PuzzleSubstate24 board = RegionsPuzzle.createBoard(extraDigit, 9);
                PlacementHolder valueAction3 = (PlacementHolder) boundsHolder2.second;
                SequenceAction valueAction4 = new SequenceAction(boundsHolder2, (byte) 5);
                TutorialStep tutorialStep10 = new TutorialStep(board, "A digit that breaks a rule turns red. Put a 1 in the glowing square: it touches the other 1. Then tap 1 again to clear it.", null, null, "Tap the glowing square, then the 1, then the 1 again.", "Cleared. Tapping the digit again takes it out.", valueAction3, valueAction4, 76);
                PuzzleSubstate24 board2 = RegionsPuzzle.createBoard(extraDigit, 8);
                TutorialStep tutorialStep11 = new TutorialStep(board2, "Your turn: finish the board. Stuck? Hint shows you why.", null, null, null, "Solved. That's all there is to it.", null, null, 412);
                return ss.M(tutorialStep7, tutorialStep8, tutorialStep9, tutorialStep10, tutorialStep11);
            case 21:
                return new kd(xz0.a);
            case 22:
                return new kd(Marker.INSTANCE);
            case 23:
                return new kd(xz0.a);
            case 24:
                return new kd(xz0.a);
            case 25:
                return new RippleConfiguration();
            case 26:
                Relation[] ruleKinds = Relation.values();
                ruleKinds.getClass();
                // The serial name is a fixed string, independent of the Relation class's own name.
                return new EnumSerializer("com.example.daybook.puzzles.RuleKind", ruleKinds);
            case 27:
                TutorialStep[] tutorialStepArr = new TutorialStep[4];
                Object tubesCompanion = PuzzleSubstate25.Companion;
                // The five tubes are lists of colour codes: three with contents given inline, a
                // fourth built by ss.L(2), and a fifth that is empty.
                List tubes = ss.M(ss.M(new Integer[]{0, 2, 1}), ss.M(new Integer[]{2, 1}), ss.M(new Integer[]{1, 0, 0}), ss.L(2), EmptyList.INSTANCE);
                PuzzleSubstate25 puzzleSubstate25 = new PuzzleSubstate25(3, 3, 0, tubes, EmptyList.INSTANCE);
                // The scripted pours use zero-based tube indices (0 to 1, then 2 to 4, then 1 to
                // 2), while the step text counts tubes from 1.
                PuzzleSubstate25 afterFirstPour = puzzleSubstate25.pour(0, 1);
                afterFirstPour.getClass();
                PuzzleSubstate25 afterBrownPour = afterFirstPour.pour(2, 4);
                afterBrownPour.getClass();
                PuzzleSubstate25 afterCreamPour = afterBrownPour.pour(1, 2);
                afterCreamPour.getClass();
                BoardHighlight boardHighlight10 = BoardHighlight.DEFAULT;
                Set set4 = rs.W0(l50.h0(0, 5));
                BoardHighlight boardHighlight11 = new BoardHighlight(null, set4, false, 5);
                TutorialStep tutorialStep12 = new TutorialStep(puzzleSubstate25, "Sort the sand so each tube holds one colour (each has a symbol too). A pour moves the top colour, as much as fits, onto the same colour or into an empty tube.", boardHighlight11, null, null, null, null, null, 504);
                Set firstTubes = td.X0(new Integer[]{0, 1});
                BoardHighlight boardHighlight12 = new BoardHighlight(firstTubes, null, false, 6);
                KeyedPredicate keyedPredicate = new KeyedPredicate(afterFirstPour, (byte) 2);
                tutorialStepArr[0] = tutorialStep12;
                tutorialStepArr[1] = new TutorialStep(puzzleSubstate25, "Tubes 1 and 2 both have cream on top. Tap tube 1 to lift it, then tap tube 2 to pour.", boardHighlight12, keyedPredicate, "Tap the glowing tube 1, then tube 2.", "The cream went onto the cream.", null, null, 448);
                Set pourTubes = td.X0(new Integer[]{2, 4});
                BoardHighlight boardHighlight13 = new BoardHighlight(pourTubes, null, false, 6);
                // This two-pour step pairs an action built from both the brown and cream results
                // with a check keyed to the brown result alone.
                ContinuationDispatch continuationDispatch = new ContinuationDispatch(afterBrownPour, afterCreamPour, (byte) 5);
                KeyedPredicate keyedPredicate2 = new KeyedPredicate(afterBrownPour, (byte) 1);
                tutorialStepArr[2] = new TutorialStep(afterFirstPour, "Tube 3's two brown sit on a cream. Pour them into the empty tube 5, then pour tube 2's two cream onto tube 3.", boardHighlight13, null, "Tap the glowing tubes, the one to pour from first.", "Tube 3 is all cream: finished.", continuationDispatch, keyedPredicate2, 72);
                // Free play continues from the board left after the three scripted pours.
                tutorialStepArr[3] = new TutorialStep(afterCreamPour, "Your turn: sort the rest. Stuck? Hint shows you why.", null, null, null, "Sorted. That's all there is to it.", null, null, 412);
                return ss.M(tutorialStepArr);
            case 28:
                return new kd(new kd(xz0.a));
            default:
                // Kind 29 and any other value, negative ones included, fall through to here.
                return new kd(IntCodec.INSTANCE); // GUESS: element serializer shown nowhere
        }
    }
}
