/*
 * Acts as a supplier whose output depends only on the kind byte fixed at construction. Each create
 * call builds the object for that kind: empty holders, list serializers for puzzle data, or a full
 * scripted tutorial for one of three puzzles. A tutorial is a list of TutorialStep, each pairing a
 * starting board with its text, highlights, expected moves and success text. Steps appear in the
 * order a player meets them, and each board mostly continues the position the step before it asked
 * for. Kinds above 24 go to a nested switch, whose default also catches every unlisted kind,
 * including negative bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class PuzzleLevelFactory implements Supplier {
    /**
     * Selects what create builds; it is read on every call and is final, so one factory always
     * builds the same kind.
     */
    public final byte kind;

    public PuzzleLevelFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                // Starts from an empty map that keeps insertion order.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                return new RestorableContent(linkedHashMap);
            // Kinds 1 and 8 have nothing to build and return null, so callers of those kinds must
            // accept a null result.
            case 1:
                return null;
            case 2:
                return new PuzzleStateCompanion().serializer();
            case 3:
                // Kinds 3 to 5, 12 to 15, 17 to 19, 21 to 23, 26 and 27 all share this shape: one
                // element codec wrapped in a ListCodec. Kind 13 nests two of them, so each of its
                // elements is itself a list.
                KSerializer serializer = new PuzzleStateCompanion().serializer();
                return new ListCodec(serializer);
            case 4:
                IntCodec intCodec = IntCodec.INSTANCE;
                return new ListCodec(intCodec);
            case 5:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new ListCodec(stringSerializer);
            case 6:
                return new MotionController(0);
            case 7:
                return new Cursor(1L);
            case 8:
                return null;
            case 9:
                return new SelectionHolder();
            case 10: {
                // Builds the four-element list [first set index, 2, 2, second set index], taking
                // both ends from SetPuzzle.setIndices; the same boxed 2 fills both middle slots.
                Object[] values = new Integer[4];
                List list = SetPuzzle.setIndices;
                values[0] = list.get(0);
                Integer two = 2;
                values[1] = two;
                values[2] = two;
                values[3] = list.get(1);
                return ListUtils2.listOf(values);
            }
            // Kind 11 scripts the six-step tutorial for the set-finding puzzle, running from the
            // explanation of traits, through a guided pick, to a final board left for the player.
            case 11: {
                SetPuzzle setPuzzle = SetPuzzle.INSTANCE;
                GameState startBoard = SetPuzzle.createBoard(3, null, null);
                List setIndices = SetPuzzle.setIndices;
                // The final board is built separately, with the set indices passed as a
                // one-element list of lists.
                GameState finalBoard = SetPuzzle.createBoard(1, null, ListUtils2.singletonList(setIndices));
                // These are the three set card indices: the first two seed the pair step, and the
                // card at the third is named in that step's hint.
                int intValue = ((Number) setIndices.get(0)).intValue();
                int intValue2 = ((Number) setIndices.get(1)).intValue();
                int intValue3 = ((Number) setIndices.get(2)).intValue();
                List cards = SetPuzzle.cards;
                Iterable iterable = SetPuzzle.decoyIndices;
                // Gathers the decoy cards by looking up each decoy index in cards; the not-set
                // step builds its reason text from them.
                ArrayList arrayList = new ArrayList(ListUtils2.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add((Card2) cards.get(((Number) it.next()).intValue()));
                }
                Iterable iterable2 = (List) SetPuzzle.pickOrder.getValue();
                // count only chooses between the two branches below and sizes the list. For an
                // empty pick order, the state list is just the start board and laterStates ends up
                // empty.
                int count = ListUtils2.collectionSizeOrDefault(iterable2, 9);
                List states;
                if (count == 0) {
                    states = ListUtils2.singletonList(startBoard);
                } else {
                    // the start board followed by the board after each pick
                    ArrayList pickedStates = new ArrayList(count + 1);
                    pickedStates.add(startBoard);
                    Iterator it2 = iterable2.iterator();
                    // Each pick applies to the board left by the previous one, so the order of
                    // picks matters. For picks a then b, the states are start, pick(start, a) and
                    // pick(pick(start, a), b).
                    GameState board = startBoard;
                    while (it2.hasNext()) {
                        board = setPuzzle.pick(board, ((Number) it2.next()).intValue());
                        pickedStates.add(board);
                    }
                    states = pickedStates;
                }
                TutorialStep[] steps = new TutorialStep[6];
                // Drops the start board, so the pick step's sequence holds only the boards reached
                // after each pick.
                List laterStates = CollectionUtils.drop(states, 1);
                TutorialStep traitsStep = new TutorialStep(startBoard,
                        "Every card has four traits: shape (oval, diamond, rectangle), colour (amber, teal, violet), shading (solid, striped, outlined) and number (one, two or three).",
                        null, null, null, null, null, null, 508);
                BoardHighlight setHighlight = new BoardHighlight(CollectionUtils.toSet(setIndices), null, false, 6);
                TutorialStep setStep = new TutorialStep(startBoard,
                        "Three cards are a set when each trait is all the same or all different. The glowing three are all ovals, and differ in colour, shading and number.",
                        setHighlight, null, null, null, null, null, 504);
                BoardHighlight decoyHighlight = new BoardHighlight(CollectionUtils.toSet(iterable), null, true, 2);
                // The reason text comes from the one trait the decoys break, found by oddTraits
                // and taken with single.
                String notSetText = Strings.concat("Not a set: ",
                        SetCardText.notSetReason(((Number) CollectionUtils.single(SetCardText.oddTraits(arrayList))).intValue(), arrayList),
                        ".");
                SetsStepCheck notSetCheck = new SetsStepCheck((byte) 27);
                TutorialStep notSetStep = new TutorialStep(startBoard,
                        "Two alike and one odd is not a set. Tap the three glowing cards to see.",
                        decoyHighlight, null, "Tap the glowing cards.", notSetText, notSetCheck, null, 328);
                // laterStates becomes the pick step's sequence, so that step follows exactly the
                // pick order traced above.
                StateSequence pickSequence = new StateSequence(laterStates, (byte) 4);
                SetsStepCheck pickCheck = new SetsStepCheck((byte) 28);
                TutorialStep pickStep = new TutorialStep(startBoard,
                        "Tap a card to pick it, and tap it again to let it go. Follow the glow: pick two cards, let one go, then pick another.",
                        null, null, "Tap the glowing card.", "Any two cards point to exactly one third.", pickSequence,
                        pickCheck, 76);
                // The pair board is built from only the first two set indices, while the step's
                // sequence holds the full set index list.
                GameState pairBoard = SetPuzzle.createBoard(2, ListUtils2.listOf(new Integer[]{intValue, intValue2}), null);
                // Both this text and the look-for hint are generated from the cards at the set
                // indices, so changing setIndices changes these strings with it.
                String thirdText = SetCardText.thirdCardText((Card2) cards.get(intValue), (Card2) cards.get(intValue2))
                        .concat(" Find it and tap it.");
                BoardHighlight pairHighlight = new BoardHighlight(null,
                        ArrayUtils.setOf(new Integer[]{Integer.valueOf(intValue), Integer.valueOf(intValue2)}), false, 5);
                List setList = ListUtils2.singletonList(setIndices);
                StateSequence findSequence = new StateSequence(setList, (byte) 5);
                String lookForText = Strings.concat("Look for ", SetCardText.describe((Card2) cards.get(intValue3)), ".");
                TutorialStep findStep = new TutorialStep(pairBoard, thirdText, pairHighlight, findSequence, lookForText,
                        "A set! It moves to the strip above.", null, null, 448);
                TutorialStep finalStep = new TutorialStep(finalBoard,
                        "Your turn: one set left, and it uses a tinted card: cards are never used up. Stuck? Hint shows you why.",
                        null, null, null, "Solved. That's all there is to it.", null, null, 412);
                // Steps are stored in the order the player sees them: traits, the set rule, a
                // non-set, picking, finding the third card, then the free board.
                steps[0] = traitsStep;
                steps[1] = setStep;
                steps[2] = notSetStep;
                steps[3] = pickStep;
                steps[4] = findStep;
                steps[5] = finalStep;
                return ListUtils2.listOf(steps);
            }
            case 12:
                CardSerializer cardSerializer = CardSerializer.INSTANCE;
                return new ListCodec(cardSerializer);
            case 13:
                IntCodec intCodec2 = IntCodec.INSTANCE;
                return new ListCodec(new ListCodec(intCodec2));
            case 14:
                IntCodec intCodec3 = IntCodec.INSTANCE;
                return new ListCodec(intCodec3);
            case 15:
                IntCodec intCodec4 = IntCodec.INSTANCE;
                return new ListCodec(intCodec4);
            case 16:
                return new BlankState();
            case 17:
                RecordSerializer recordCodec = RecordSerializer.INSTANCE;
                return new ListCodec(recordCodec);
            case 18:
                // Kinds 18 and 19 both build an EnumCodec over every TileFeedback value under the
                // same serial name; kind 18 wraps it in a second EnumCodec before putting it in
                // the list.
                TileFeedback[] values = TileFeedback.values();
                EnumCodec enumCodec = new EnumCodec("com.example.daybook.ui.play.Mark", values);
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                return new ListCodec(new EnumCodec(enumCodec));
            case 19:
                TileFeedback[] values2 = TileFeedback.values();
                EnumCodec enumCodec2 = new EnumCodec("com.example.daybook.ui.play.Mark", values2);
                return new ListCodec(enumCodec2);
            // Kind 20 scripts the six-step rectangle tutorial from the fixed blocks firstSix,
            // four, three and secondSix. After the solved intro, each step starts from the
            // rectangles the step before it required.
            case 20: {
                TutorialStep[] steps = new TutorialStep[6];
                Block[] finalBlocks = new Block[4];
                Block[] fourStepBlocks = new Block[1];
                Block[] removeStepBlocks = new Block[1];
                Block block = ShikakuPuzzle.firstSix;
                Block block2 = ShikakuPuzzle.four;
                Block block3 = ShikakuPuzzle.three;
                Block block4 = ShikakuPuzzle.secondSix;
                // The remove step expects two boards in turn: first the first six with the
                // misplaced four, then the first six alone.
                Block[] wrongBlocks = new Block[2];
                wrongBlocks[0] = block;
                ShikakuPuzzle shikakuPuzzle = ShikakuPuzzle.INSTANCE;
                wrongBlocks[1] = ShikakuPuzzle.wrongFour;
                SuspendFunction1[] removeChecks = {new ActionDispatcher(wrongBlocks, (byte) 15),
                        new ActionDispatcher(block, (byte) 14)};
                // The remove step's starting check and its follow-up both come from this one
                // holder: initialCheck, cast to PlacementHolder, and a ShikakuStepHighlight
                // wrapping the holder.
                BoundsHolder boundsHolder = new BoundsHolder(removeChecks);
                Block[] threeBlocks = new Block[3];
                // The four step likewise expects the first six with the four, then the same board
                // with the three added.
                Block[] fourBlocks = {block, block2};
                threeBlocks[0] = block;
                threeBlocks[1] = block2;
                threeBlocks[2] = block3;
                SuspendFunction1[] drawChecks = {new ActionDispatcher(fourBlocks, (byte) 15),
                        new ActionDispatcher(threeBlocks, (byte) 15)};
                BoundsHolder boundsHolder2 = new BoundsHolder(drawChecks);
                // The intro board shows the whole solution, copied out of ShikakuPuzzle.solution
                // into an array so it can be passed as varargs.
                Block[] solvedBlocks = (Block[]) ShikakuPuzzle.solution.toArray(new Block[0]);
                GridConfig boardOf = ShikakuPuzzle.boardOf(Arrays.copyOf(solvedBlocks, solvedBlocks.length));
                BoardHighlight sixHighlight = new BoardHighlight(CollectionUtils.toSet(block.cells(5)), null, false, 6);
                TutorialStep introStep = new TutorialStep(boardOf,
                        "Split the grid into rectangles. Each holds exactly one number, and that number is its area: this 6 covers six squares.",
                        sixHighlight, null, null, null, null, null, 504);
                Block[] drawBlocks = {block};
                // The draw step starts on an empty board and expects only the first six.
                GridConfig emptyBoard = ShikakuPuzzle.boardOf();
                // thirteen is assigned inside the corner highlight below and reused by the blocked
                // highlight later, so that later highlight must stay after this one.
                Integer thirteen;
                BoardHighlight cornerHighlight = new BoardHighlight(CollectionUtils.toSet(block.cells(5)),
                        ArrayUtils.setOf(new Integer[]{Integer.valueOf(1), thirteen = Integer.valueOf(13)}), false, 4);
                removeStepBlocks[0] = block;
                ActionDispatcher drawCheck = new ActionDispatcher(drawBlocks, (byte) 15);
                TutorialStep drawStep = new TutorialStep(emptyBoard,
                        "This 6 needs six squares, and any other shape would run off the grid or take in another number. Drag from one corner to the opposite corner to draw it.",
                        cornerHighlight, drawCheck, "Drag from one glowing corner to the opposite one.", "Drawn.", null, null,
                        448);
                fourStepBlocks[0] = block;
                // The remove step and the four step both start from a board holding only the first
                // six, each built from its own one-element array.
                GridConfig removeBoard = ShikakuPuzzle.boardOf(removeStepBlocks);
                PlacementHolder removeStart = (PlacementHolder) boundsHolder.initialCheck;
                ShikakuStepHighlight removeNext = new ShikakuStepHighlight(boundsHolder, (byte) 6);
                TutorialStep removeStep = new TutorialStep(removeBoard,
                        "Draw the 4 down the glowing squares: the right size, but then no number can reach the corner, and every square needs one. Then tap the 4 to remove it.",
                        null, null, "Drag along the glowing squares, then tap the rectangle once.",
                        "Removed. A tap takes any rectangle away.", removeStart, removeNext, 76);
                GridConfig fourBoard = ShikakuPuzzle.boardOf(fourStepBlocks);
                PlacementHolder fourStart = (PlacementHolder) boundsHolder2.initialCheck;
                ShikakuStepHighlight fourNext = new ShikakuStepHighlight(boundsHolder2, (byte) 7);
                TutorialStep fourStep = new TutorialStep(fourBoard,
                        "Only the 4 can reach the glowing corner, and just one of its rectangles covers it. Draw it. Then only one rectangle of the 3 reaches the square below: draw that too.",
                        null, null, "Draw the rectangle over the glowing square.",
                        "Drawn: a square only one number reaches is that number's.", fourStart, fourNext, 76);
                Block[] allBlocks = new Block[4];
                Block[] threeStepBlocks = {block, block2, block3};
                allBlocks[0] = block;
                allBlocks[1] = block2;
                allBlocks[2] = block3;
                allBlocks[3] = block4;
                // The last guided step starts with three rectangles and expects all four. The
                // final board then starts from those four, leaving the player to finish the grid.
                GridConfig sixBoard = ShikakuPuzzle.boardOf(threeStepBlocks);
                BoardHighlight blockedHighlight = new BoardHighlight(
                        ArrayUtils.setOf(new Integer[]{thirteen, Integer.valueOf(18)}),
                        SharedUtils.singletonSet(Integer.valueOf(22)), false, 4);
                finalBlocks[0] = block;
                finalBlocks[1] = block2;
                finalBlocks[2] = block3;
                finalBlocks[3] = block4;
                ActionDispatcher sixCheck = new ActionDispatcher(allBlocks, (byte) 15);
                TutorialStep sixStep = new TutorialStep(sixBoard,
                        "Every rectangle this 6 can make covers the square below it, so the other 6 can't use that square. That leaves the other 6 one rectangle. Draw it.",
                        blockedHighlight, sixCheck, "Draw the bottom 6's rectangle, clear of the glowing squares.", "Drawn.",
                        null, null, 448);
                steps[0] = introStep;
                steps[1] = drawStep;
                steps[2] = removeStep;
                steps[3] = fourStep;
                steps[4] = sixStep;
                GridConfig finalBoard = ShikakuPuzzle.boardOf(finalBlocks);
                steps[5] = new TutorialStep(finalBoard, "Your turn: finish the grid. Stuck? Hint shows you why.", null, null,
                        null, "Solved. That's all there is to it.", null, null, 412);
                return ListUtils2.listOf(steps);
            }
            case 21:
                Codec wrapIfNeeded = UtilsKt.nullable(IntCodec.INSTANCE);
                return new ListCodec(wrapIfNeeded);
            case 22:
                BlockSerializer cellCodec = BlockSerializer.INSTANCE;
                return new ListCodec(cellCodec);
            case 23:
                BlockSerializer cellCodec2 = BlockSerializer.INSTANCE;
                return new ListCodec(cellCodec2);
            case 24:
                return PuzzleSettings.PUZZLE_CONFIG.state; // GUESS: the chess hint board's techniques, as LevelFactory3 kind 27
            default:
                switch (kind) {
                    // Kind 25 scripts the nine-step line-drawing tutorial. Apart from the solved
                    // intro, each board is either empty or a prefix of TrailPuzzle.solutionPath,
                    // and the guided steps expect a longer prefix than the one they start on.
                    case 25: {
                        Integer eight = 8;
                        Integer one = 1;
                        Integer zero = 0;
                        Integer four = 4;
                        List clues = TrailPuzzle.clues;
                        IndexRange range = ListUtils2.indices(clues);
                        // Collects the indices of squares whose clue is positive; a clue of zero
                        // or less counts as no number and does not glow.
                        ArrayList clueCells = new ArrayList();
                        Iterator it3 = range.iterator();
                        // The loop reads IndexIterator's hasMore field, so range.iterator() must
                        // return an IndexIterator or the cast fails.
                        while (((IndexIterator) it3).hasMore) {
                            Object next = ((IndexIterator) it3).next();
                            if (((Number) clues.get(((Number) next).intValue())).intValue() > 0) {
                                clueCells.add(next);
                            }
                        }
                        // Nine slots, filled one by one below in the order the player meets them.
                        TutorialStep[] steps = new TutorialStep[9];
                        Set clueSet = CollectionUtils.toSet(clueCells);
                        TrailPuzzle trailPuzzle = TrailPuzzle.INSTANCE;
                        List path = TrailPuzzle.solutionPath;
                        // The intro shows the full solution path, with every numbered square
                        // glowing.
                        SnapState solvedBoard = TrailPuzzle.withPath(path);
                        BoardHighlight clueHighlight = new BoardHighlight(clueSet, null, false, 6);
                        steps[0] = new TutorialStep(solvedBoard,
                                "Draw one line from 1 to the highest number. It passes through every square exactly once, and meets the numbers in order: 1, 2, 3, 4.",
                                clueHighlight, null, null, null, null, null, 504);
                        EmptyList emptyPath = EmptyList.INSTANCE;
                        SnapState cornerBoard = TrailPuzzle.withPath(emptyPath);
                        BoardHighlight cornerHighlight = new BoardHighlight(SharedUtils.singletonSet(zero),
                                ArrayUtils.setOf(new Integer[]{one, four}), false, 4);
                        steps[1] = new TutorialStep(cornerBoard,
                                "A corner touches only two squares. The line must come in by one and leave by the other, unless it ends there, and only the last number is an end.",
                                cornerHighlight, null, null, null, null, null, 504);
                        SnapState startBoard = TrailPuzzle.withPath(emptyPath);
                        BoardHighlight startHighlight = new BoardHighlight(ArrayUtils.setOf(new Integer[]{one, zero}), null,
                                false, 6);
                        // Across the four drag steps, the prefix lengths expected run 2, 3, 4 and
                        // 5. The start step goes from an empty path to the first two squares, and
                        // each later one adds a single square to the board it starts on.
                        List twoSteps = CollectionUtils.take(path, 2);
                        StateSequence startSequence = new StateSequence(twoSteps, (byte) 7);
                        steps[2] = new TutorialStep(startBoard,
                                "Lines start on 1. Leave 1 any other way and this corner is left one way in: a dead end. Put your finger on 1 and drag into the corner.",
                                startHighlight, startSequence, "Start on 1 and drag into the glowing corner.",
                                "Every line starts on 1.", null, null, 448);
                        SnapState liftBoard = TrailPuzzle.withPath(CollectionUtils.take(path, 2));
                        BoardHighlight liftHighlight = new BoardHighlight(SharedUtils.singletonSet(four),
                                SharedUtils.singletonSet(zero), false, 4);
                        List threeSteps = CollectionUtils.take(path, 3);
                        StateSequence liftSequence = new StateSequence(threeSteps, (byte) 7);
                        steps[3] = new TutorialStep(liftBoard,
                                "Lift your finger whenever you like: the line stays. Put it back on the end of the line and drag down, the corner's only other way out.",
                                liftHighlight, liftSequence, "From the end of the line, drag down one square.",
                                "Carry on from the end any time.", null, null, 448);
                        SnapState orderBoard = TrailPuzzle.withPath(CollectionUtils.take(path, 3));
                        BoardHighlight orderHighlight = new BoardHighlight(SharedUtils.singletonSet(eight),
                                SharedUtils.singletonSet(Integer.valueOf(5)), false, 4);
                        List fourSteps = CollectionUtils.take(path, 4);
                        StateSequence orderSequence = new StateSequence(fourSteps, (byte) 7);
                        steps[4] = new TutorialStep(orderBoard,
                                "The square to the right is 4, but 2 and 3 have to come first. So the line can only go down.",
                                orderHighlight, orderSequence, "Drag down one square from the end of the line.",
                                "Numbers come in order, never early.", null, null, 448);
                        // The dash step and the pocket step after it both start from the
                        // four-square prefix.
                        SnapState dashBoard = TrailPuzzle.withPath(CollectionUtils.take(path, 4));
                        List dashPath = CollectionUtils.take(path, 4);
                        List dashCells = ListUtils2.listOf(new Integer[]{9, 10});
                        // PathMoves pairs the four-square prefix with the list [9, 10]; the rub
                        // step below has the same shape, with the six-square prefix and [14].
                        PathMoves dashMoves = new PathMoves(dashPath, dashCells, (byte) 2);
                        OpcodeTransform dashCallback = new OpcodeTransform((byte) 9);
                        steps[5] = new TutorialStep(dashBoard,
                                "Try dashing for 2: drag right two squares. The bottom corner is left one way in, a dead end, and the line must end on 4. Then start a drag on the glowing square to cut back.",
                                null, null, "Drag along the glowing squares, then cut back.",
                                "Everything after it is gone.", dashMoves, dashCallback, 76);
                        SnapState pocketBoard = TrailPuzzle.withPath(CollectionUtils.take(path, 4));
                        BoardHighlight pocketHighlight = new BoardHighlight(SharedUtils.singletonSet(Integer.valueOf(12)),
                                ArrayUtils.setOf(new Integer[]{eight, Integer.valueOf(13)}), false, 4);
                        List fiveSteps = CollectionUtils.take(path, 5);
                        StateSequence pocketSequence = new StateSequence(fiveSteps, (byte) 7);
                        steps[6] = new TutorialStep(pocketBoard,
                                "Take the corner now, while it still has two ways in. Leave it a pocket with one way in and the line can't finish. Drag into it.",
                                pocketHighlight, pocketSequence, "Drag down into the corner from the end of the line.",
                                "The corner's safe.", null, null, 448);
                        // The rub step starts from a six-square prefix, one more than the pocket
                        // step's target of five, and the finishing board starts from that same
                        // prefix.
                        SnapState rubBoard = TrailPuzzle.withPath(CollectionUtils.take(path, 6));
                        List rubPath = CollectionUtils.take(path, 6);
                        List rubCells = ListUtils2.singletonList(14);
                        PathMoves rubMoves = new PathMoves(rubPath, rubCells, (byte) 2);
                        OpcodeTransform rubCallback = new OpcodeTransform((byte) 10);
                        steps[7] = new TutorialStep(rubBoard,
                                "Say you went for 3 first: drag right onto it. 2 has to come before it, so drag back one square along the line to rub that step out.",
                                null, null, "Drag onto the glowing 3, then back one square.",
                                "Rubbed out. Only 2 is left to go to.", rubMoves, rubCallback, 76);
                        SnapState finishBoard = TrailPuzzle.withPath(CollectionUtils.take(path, 6));
                        steps[8] = new TutorialStep(finishBoard,
                                "Your turn: finish the line. Every square once, 2 then 3, ending on 4. Watch for squares down to two ways in.",
                                null, null, null, "Solved. That's Trail.", null, null, 412);
                        return ListUtils2.listOf(steps);
                    }
                    case 26:
                        IntCodec intCodec5 = IntCodec.INSTANCE;
                        return new ListCodec(intCodec5);
                    case 27:
                        IntCodec intCodec6 = IntCodec.INSTANCE;
                        return new ListCodec(intCodec6);
                    case 28:
                        // Kind 28 gives a state holding null, while the inner default gives one
                        // holding false.
                        return StateFactory2.stateOf(null);
                    default:
                        int count = SharedCounter.value;
                        return StateFactory2.stateOf(false);
                }
        }
    }
}
