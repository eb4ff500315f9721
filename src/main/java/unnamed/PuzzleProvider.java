/*
 * Builds, on demand, one of many unrelated objects chosen by the byte id given at construction.
 * Each create call runs only the branch for that id. The results include: step-by-step tutorial
 * lists for loop, sun-and-moon, mines and crossword puzzles, a sample edge board, serializer
 * wrappers, clue maps parsed from text, and format holders built through a service scope. The
 * tutorial branches chain their boards, so each step starts from the board the step before it asks
 * the learner to reach. The only shared state a branch writes is slot 5 of the static GridTopology
 * cache, which the loop tutorial fills on first use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PuzzleProvider implements Supplier {
    /**
     * Selects the branch of create. Ids 0 to 28 have their own cases, and every other byte value,
     * negative ones included, falls to the default clue map.
     */
    public final byte id;

    public PuzzleProvider(byte b) {
        this.id = b;
    }

    @Override
    public final Object create() {
        switch (this.id) {
            case (byte) 0: {
                // The scope is driven in a fixed order: both dispatches, then finishScope, then
                // build. Here each dispatch is followed by bind on the same scope.
                ConfigDefaults registry = new ConfigDefaults((byte) 0);
                ServiceScope scope = new ServiceScope(registry, (byte) 0);
                ZeroDispatchable.dispatchZeroGo(scope);
                ServiceScope.bind(scope);
                ZeroDispatchable.dispatchZeroAq(scope);
                ServiceScope.bind(scope);
                ServiceScope.finishScope(scope);
                return new FormatHolder(scope.build(), (byte) 0);
            }
            case (byte) 1: {
                // Same sequence as id 0 but without the bind calls between the dispatches.
                ConfigDefaults registry = new ConfigDefaults((byte) 0);
                ServiceScope scope = new ServiceScope(registry, (byte) 0);
                ZeroDispatchable.dispatchZeroGo(scope);
                ZeroDispatchable.dispatchZeroAq(scope);
                ServiceScope.finishScope(scope);
                return new FormatHolder(scope.build(), (byte) 0);
            }
            case (byte) 2:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case (byte) 3:
            case (byte) 4:
                return null;
            case (byte) 5: {
                // Reading the field makes sure SharedHolder is loaded.
                Object shared = SharedHolder.SHARED;
                return LineSolver.DEFAULT;
            }
            case (byte) 6:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case (byte) 7: {
                Integer two = 2;
                Integer zero = 0;
                // Topologies are cached by size.
                GridTopology[] cache = GridTopology.CACHE;
                // Topologies are stored by size, so slot 5 holds the size-5 topology. It is
                // created and stored only when the slot is still null, and reused on later calls.
                GridTopology topology = cache[5];
                if (topology == null) {
                    topology = new GridTopology(5);
                    cache[5] = topology;
                }
                // Every edge index from 0 up to edgeCount indexes the digit string below, so
                // edgeCount must not exceed that string's length or charAt throws.
                IndexRange edgeRange = Ranges.until(0, topology.edgeCount);
                ArrayList usedEdges = new ArrayList<>();
                Iterator iterator = edgeRange.iterator();
                // One digit per edge; '1' keeps the edge.
                while (((IndexRangeIterator) iterator).hasNext) {
                    Object next = ((IndexRangeIterator) iterator).next();
                    if ("1000000000000111111111000110001100010001".charAt(((Number) next).intValue()) == '1') {
                        usedEdges.add(next);
                    }
                }
                // The size of usedEdges serves only as a capacity hint for the pair list.
                ArrayList edgePairs = new ArrayList<>(ListBuilders.sizeOrDefault(usedEdges, 10));
                int size = usedEdges.size();
                int i = 0;
                while (i < size) {
                    Object edge = usedEdges.get(i);
                    i++;
                    int edgeIndex = ((Number) edge).intValue();
                    // Each kept edge index becomes the pair of its two endpoints, read from the
                    // topology's parallel edgeStart and edgeEnd arrays. Kept edges stay in
                    // ascending index order.
                    edgePairs.add(new ValuePair(topology.edgeStart[edgeIndex], topology.edgeEnd[edgeIndex]));
                }
                LoopPuzzle loopPuzzle = LoopPuzzle.INSTANCE;
                Integer five = 5;
                Integer one = 1;
                List cornerLines = ListBuilders.listOf(new ValuePair[]{new ValuePair(five, zero), new ValuePair(zero, one)});
                Integer three = 3;
                List crosses = ListBuilders.singletonList(new ValuePair(two, three));
                Integer seven = 7;
                Integer eight = 8;
                // withZeroLine is cornerLines plus the pair (7, 8), so wrongBoard differs from
                // crossedBoard only by that one extra line.
                ArrayList withZeroLine = CollectionUtils.plus(cornerLines, ListBuilders.singletonList(new ValuePair(seven, eight)));
                // These five boards are the states the steps move between. The intro board carries
                // the kept edges; startBoard has no lines; cornerBoard has the corner lines;
                // crossedBoard adds the cross; wrongBoard adds the extra line as well.
                BoardState3 introBoard = LoopPuzzle.buildBoardWithOptions(2, edgePairs);
                BoardState3 startBoard = LoopPuzzle.buildBoardWithOptions(3, null);
                BoardState3 cornerBoard = LoopPuzzle.buildBoardWithOptions(2, cornerLines);
                BoardState3 crossedBoard = LoopPuzzle.buildBoard(cornerLines, crosses);
                BoardState3 wrongBoard = LoopPuzzle.buildBoard(withZeroLine, crosses);
                BoardHighlight introHighlight = new BoardHighlight(ArrayUtils.setOf(new Integer[]{zero, two}), null, false, 6);
                // The intro step has no action or messages; it only shows its board with cells 0
                // and 2 highlighted.
                TutorialStep introStep = new TutorialStep(introBoard,
                        "Draw one loop along the sides of the squares. A number says how many of its four sides the loop uses: the 3 has three, the 0 none.",
                        introHighlight, null, null, null, null, null, 504);
                Set cornerDots = ArrayUtils.setOf(new Integer[]{SlitherlinkHints.edgeIndex(4, 5), SlitherlinkHints.edgeIndex(4, 0), SlitherlinkHints.edgeIndex(4, 1)});
                BoardHighlight cornerHighlight = new BoardHighlight(cornerDots, SharedUtils.singletonSet(zero), false, 4);
                // Each StepMapper here wraps the board the learner's stroke has to produce, and
                // all of them use kind 15.
                StepMapper cornerAction = new StepMapper(cornerBoard, (byte) 15);
                TutorialStep cornerStep = new TutorialStep(startBoard,
                        "The 3 sits in the corner. Its corner dot has no other way out, so the loop turns there: drag from the dot below the corner, round it, to the dot on its right.",
                        cornerHighlight, cornerAction, "Drag through the glowing dots in one stroke, round the corner.",
                        "Drawn. A 3 in a corner always takes both sides at that corner.", null, null, 448);
                // This re-reads slot 5, which the lookup at the start of this branch has already
                // filled, so it normally yields the same topology object.
                GridTopology crossTopology = cache[5];
                if (crossTopology == null) {
                    crossTopology = new GridTopology(5);
                    cache[5] = crossTopology;
                }
                // Array order is display order. Boards run start to corner, corner to crossed,
                // crossed to wrong, then wrong back to crossed, so reordering steps would break
                // the chain of start and target boards.
                TutorialStep[] steps = new TutorialStep[6];
                BoardHighlight crossHighlight = new BoardHighlight(SharedUtils.singletonSet(crossTopology.edgeIndex(2, 3) + 16), SharedUtils.singletonSet(two), false, 4);
                StepMapper crossAction = new StepMapper(crossedBoard, (byte) 15);
                TutorialStep crossStep = new TutorialStep(cornerBoard, "A 0 has no line round it. Tap the glowing edge to cross it out.", crossHighlight, crossAction,
                        "Tap once on the glowing edge, between its two dots.",
                        "Crossed. A cross is a note: no line here.", null, null, 448);
                Set tryDots = ArrayUtils.setOf(new Integer[]{SlitherlinkHints.edgeIndex(4, 7), SlitherlinkHints.edgeIndex(4, 8)});
                BoardHighlight tryHighlight = new BoardHighlight(tryDots, SharedUtils.singletonSet(6), false, 4);
                StepMapper tryAction = new StepMapper(wrongBoard, (byte) 15);
                TutorialStep tryStep = new TutorialStep(crossedBoard,
                        "What if the loop ran between the two 0s? Drag from one glowing dot to the other and see.",
                        tryHighlight, tryAction, "Drag from one glowing dot to the other.",
                        "It can't: both 0s would have a line, so they turn red.", null, null, 448);
                // These are the same two dots the try step uses, listed in reverse order.
                Set eraseDots = ArrayUtils.setOf(new Integer[]{SlitherlinkHints.edgeIndex(4, 8), SlitherlinkHints.edgeIndex(4, 7)});
                BoardHighlight eraseHighlight = new BoardHighlight(eraseDots, null, true, 2);
                // The erase target is crossedBoard, so rubbing the line out returns to the board
                // from before the try step, and the final step starts there too.
                StepMapper eraseAction = new StepMapper(crossedBoard, (byte) 15);
                TutorialStep eraseStep = new TutorialStep(wrongBoard, "Drag back along that line to rub it out.", eraseHighlight, eraseAction,
                        "Drag back along the red line, in one stroke.",
                        "Rubbed out. Dragging along a line takes it away.", null, null, 448);
                TutorialStep finalStep = new TutorialStep(crossedBoard, "Your turn: finish the loop. Stuck? Hint shows you why.", null, null, null,
                        "Solved. That's Loop.", null, null, 412);
                steps[0] = introStep;
                steps[1] = cornerStep;
                steps[2] = crossStep;
                steps[3] = tryStep;
                steps[4] = eraseStep;
                steps[5] = finalStep;
                return ListBuilders.listOf(steps);
            }
            case (byte) 8: {
                EdgeMask mask = new EdgeMask(4);
                // The nine flags fill the start of the mask's edge array. Its length, which is set
                // by EdgeMask, decides how long edgeString is.
                mask.setEdges(new boolean[]{true, true, false, false, true, false, false, true, true});
                boolean[] edges = mask.edges;
                int length = edges.length;
                char[] edgeChars = new char[length];
                for (int i = 0; i < length; i++) {
                    // Each edge flag becomes a '1' or '0' character, so the clue loop can index
                    // edges by position.
                    edgeChars[i] = edges[i] ? '1' : '0';
                }
                String edgeString = new String(edgeChars);
                // Count the drawn sides of each of the nine cells.
                char[] clueChars = new char[9];
                for (int i2 = 0; i2 < 9; i2++) {
                    // Horizontal edges take indices 0 to 11, in rows of three, and vertical edges
                    // start at 12, in rows of four. The order of the sides is top, right, bottom,
                    // left. For cell 4 (row 1, column 1) that gives top 4, right 18, bottom 7 and
                    // left 17. Cell 8 reaches index 23, so edgeString needs at least 24 characters
                    // or charAt throws.
                    int[] sides = {((i2 / 3) * 3) + (i2 % 3), (12 + (4 * (i2 / 3)) + (i2 % 3)) + 1, (((i2 / 3) + 1) * 3) + (i2 % 3), 12 + (4 * (i2 / 3)) + (i2 % 3)};
                    int count = 0;
                    for (int i4 = 0; i4 < 4; i4++) {
                        if (edgeString.charAt(sides[i4]) == '1') {
                            count++;
                        }
                    }
                    // Adding 48 turns a count of 0 to 4 into the ASCII digit '0' to '4'.
                    clueChars[i2] = (char) (count + 48);
                }
                String clues = new String(clueChars);
                ArrayList symbols = new ArrayList<>(edgeString.length());
                for (int i5 = 0; i5 < edgeString.length(); i5++) {
                    // A second rendering of the same edges: '-' for a drawn edge and '.' for an
                    // empty one.
                    symbols.add(Character.valueOf(edgeString.charAt(i5) == '1' ? '-' : '.'));
                }
                return new BoardState3(3, clues, edgeString, CollectionUtils.joinToString(symbols, "", null, null, null, 62), 16, 0);
            }
            case (byte) 9:
                // GUESS: the loop game's hint catalogue (kinds 7/8 are its previews); the object stands as PuzzlePack.
                return PuzzlePack.INSTANCE;
            case (byte) 10:
                return Float.valueOf(1.0f);
            case (byte) 11: {
                SunMoonPuzzle sunMoonPuzzle = SunMoonPuzzle.INSTANCE;
                TutorialStep[] steps = new TutorialStep[7];
                // The intro board is the empty board copied with the puzzle's preset applied, so
                // it shows a complete example rather than a blank grid.
                PieceBoard introBoard = PieceBoard.copyWith(SunMoonPuzzle.board(), SunMoonPuzzle.preset, 0, 59);
                PieceBoard emptyBoard = SunMoonPuzzle.board();
                Integer two = 2;
                PieceType moon = PieceType.MOON;
                // The boards build up step by step: a moon at 2, then a moon at 7, a sun at 22 and
                // a moon at 32. Each one repeats all earlier placements, so every board equals the
                // previous one plus a single piece.
                PieceBoard afterFirstMoon = SunMoonPuzzle.board(new ValuePair[]{new ValuePair(two, moon)});
                Integer seven = 7;
                PieceBoard afterSecondMoon = SunMoonPuzzle.board(new ValuePair[]{new ValuePair(two, moon), new ValuePair(seven, moon)});
                Integer twentyTwo = 22;
                PieceType sun = PieceType.SUN;
                PieceBoard afterSun = SunMoonPuzzle.board(new ValuePair[]{new ValuePair(two, moon), new ValuePair(seven, moon), new ValuePair(twentyTwo, sun)});
                Integer thirtyTwo = 32;
                PieceBoard afterLastMoon = SunMoonPuzzle.board(new ValuePair[]{new ValuePair(two, moon), new ValuePair(seven, moon), new ValuePair(twentyTwo, sun), new ValuePair(thirtyTwo, moon)});
                // Both checks act on afterSecondMoon, in the order moon then sun. This matches the
                // tap cycle the sun step describes, where the first tap gives a moon and the
                // second a sun.
                qn0[] sunChecks = {new MoveAction(22, moon, afterSecondMoon), new MoveAction(22, sun, afterSecondMoon)};
                BoundsHolder sunFilter = new BoundsHolder(sunChecks);
                // The first-row highlight covers cells 0 to 5. Rows hold six squares, three suns
                // and three moons, so cell n sits at row n / 6 and column n % 6.
                Set firstRow = CollectionUtils.toSet(Ranges.until(0, 6));
                BoardHighlight rowHighlight = new BoardHighlight(firstRow, null, false, 6);
                TutorialStep introStep = new TutorialStep(introBoard,
                        "Fill every square with a sun or a moon. Each row and each column holds three of each, like the glowing row.",
                        rowHighlight, null, null, null, null, null, 504);
                Set pairCells = ArrayUtils.setOf(new Integer[]{seven, 8});
                Set signCells = ArrayUtils.setOf(new Integer[]{29, 35, thirtyTwo, 33});
                BoardHighlight rulesHighlight = new BoardHighlight(pairCells, signCells, false, 4);
                TutorialStep rulesStep = new TutorialStep(introBoard,
                        "Never more than two alike side by side. An = between two squares means they match; an x means they differ.",
                        rulesHighlight, null, null, null, null, null, 504);
                // Cell 2 is row 0, column 2, and cells 8 and 14 are rows 1 and 2 of the same
                // column. The highlighted square is therefore directly above the two suns it is
                // reasoned from.
                Set firstTarget = SharedUtils.singletonSet(two);
                Set firstReasons = ArrayUtils.setOf(new Integer[]{8, 14});
                BoardHighlight firstHighlight = new BoardHighlight(firstTarget, firstReasons, false, 4);
                // A MoveAction's third argument is the same board its step starts on. For example,
                // the first move is placed on emptyBoard and the second on afterFirstMoon.
                MoveAction firstMove = new MoveAction(2, moon, emptyBoard);
                TutorialStep firstMoonStep = new TutorialStep(emptyBoard,
                        "Two suns sit together in column 3, so the square above them must be a moon, or there'd be three suns. Tap it once for a moon.",
                        firstHighlight, firstMove, "Tap the glowing square once.", "A moon.", null, null, 448);
                BoardHighlight secondHighlight = new BoardHighlight(SharedUtils.singletonSet(seven), SharedUtils.singletonSet(8), false, 4);
                MoveAction secondMove = new MoveAction(7, moon, afterFirstMoon);
                TutorialStep secondMoonStep = new TutorialStep(afterFirstMoon,
                        "The x says these two differ. The right one is a sun, so the glowing one is a moon. Tap it once.",
                        secondHighlight, secondMove, "Tap the glowing square once.", "A moon.", null, null, 448);
                // The sun step's callback is the filter's current entry, and its action wraps the
                // same filter. The two therefore work on one shared sequence of checks, not on
                // separate copies.
                PlacementHolder sunCallback = (PlacementHolder) sunFilter.current;
                ShadeAction sunAction = new ShadeAction(sunFilter, (byte) 3);
                TutorialStep sunStep = new TutorialStep(afterSecondMoon,
                        "In row 4, the gap between two moons must be a sun. A tap goes moon, then sun, then empty: tap once and three moons ring red, then tap again for the sun.",
                        null, null, "Tap the glowing square once, then once more.", "A sun, and the red ring goes.",
                        sunCallback, sunAction, 76);
                // Cell 26 is row 4, column 2. With 8 and 14, that makes the column's three suns,
                // which leaves cell 32 (row 5) as a moon.
                Set lastReasons = ArrayUtils.setOf(new Integer[]{8, 14, 26});
                BoardHighlight lastHighlight = new BoardHighlight(SharedUtils.singletonSet(thirtyTwo), lastReasons, false, 4);
                MoveAction lastMove = new MoveAction(32, moon, afterSun);
                TutorialStep lastMoonStep = new TutorialStep(afterSun,
                        "Column 3 now has its three suns, so its last square must be a moon. Tap it once.", lastHighlight,
                        lastMove, "Tap the glowing square once.", "A moon.", null, null, 448);
                TutorialStep finalStep = new TutorialStep(afterLastMoon, "Your turn: finish the board. Stuck? Hint shows you why.", null, null, null,
                        "Solved. That's all there is to it.", null, null, 412);
                // Each step starts on the board the previous move reaches: empty, then after the
                // first moon, the second moon, the sun, and the last moon.
                steps[0] = introStep;
                steps[1] = rulesStep;
                steps[2] = firstMoonStep;
                steps[3] = secondMoonStep;
                steps[4] = sunStep;
                steps[5] = lastMoonStep;
                steps[6] = finalStep;
                return ListBuilders.listOf(steps);
            }
            case (byte) 12:
                return new ConstantProvider(BooleanSerializer.INSTANCE);
            case (byte) 13:
                // Ids 13 and 15 wrap the same serializer, but each call builds its own new
                // ConstantProvider.
                return new ConstantProvider(PieceType.Companion.serializer());
            case (byte) 14:
                return new ConstantProvider(LinkSerializer.INSTANCE);
            case (byte) 15:
                return new ConstantProvider(PieceType.Companion.serializer());
            case (byte) 16:
                // GUESS: the sun-and-moon game's hint catalogue (kinds 11-15 are its tutorial and serializers),
                // PuzzleGuide here (ProviderHolder is the insets class).
                return PuzzleGuide.INSTANCE;
            case (byte) 17:
                return new NamedEnumSerializer("com.example.daybook.puzzles.Mark", SquareKind.values());
            case (byte) 18:
                return Match.INSTANCE;
            case (byte) 19:
                // Each call makes a fresh state object that starts at false.
                return StateFactory2.stateOf(Boolean.FALSE);
            case (byte) 20: {
                Integer three = 3;
                // The same mine layout string goes to both neighborCounts and the board, so the
                // counts always agree with the mines on this 5 by 5 board.
                String counts = MiscFunctions.neighborCounts(5, 5, 5, "0001000000000000010100010");
                EmptyItems noItems = EmptyItems.INSTANCE;
                MinesBoard startBoard = new MinesBoard(5, 5, 5, 0, "0001000000000000010100010", counts, noItems);
                // Board operations return new boards, and the result is reassigned each time.
                // startBoard and flaggedBoard stay as they were, so later steps can still start
                // from them.
                MinesBoard flaggedBoard = startBoard.flag(17);
                Iterator iterator = MinesGame.openingCells.iterator();
                MinesBoard openedBoard = flaggedBoard;
                // Reveals every opening cell in iteration order on top of the flagged board. The
                // result is the board the second-flag step starts on.
                while (iterator.hasNext()) {
                    openedBoard = openedBoard.reveal(((Number) iterator.next()).intValue());
                }
                TutorialStep[] steps = new TutorialStep[6];
                MinesBoard secondFlagBoard = openedBoard.flag(3);
                MinesBoard clearedBoard = secondFlagBoard.revealAround(8);
                Set introTarget = SharedUtils.singletonSet(12);
                // On a 5-wide board, cell 12 is row 2, column 2, the centre, so its neighbours are
                // the eight cells around it.
                Set introNeighbors = ArrayUtils.intSetOf(IndexUtils.neighbors(5, 5, 12));
                BoardHighlight introHighlight = new BoardHighlight(introTarget, introNeighbors, false, 4);
                TutorialStep introStep = new TutorialStep(startBoard,
                        "Each number counts the mines in the squares touching it, corners included. Reveal every square without one.",
                        introHighlight, null, null, null, null, null, 504);
                // Cell 17 is row 3, column 2 and cell 11 is row 2, column 1. They touch
                // diagonally, so the 1 at 11 is the clue for the flag at 17.
                BoardHighlight flagHighlight = new BoardHighlight(SharedUtils.singletonSet(17), SharedUtils.singletonSet(11), false, 4);
                CheerMatcher flagAction = new CheerMatcher(flaggedBoard, (byte) 0);
                TutorialStep flagStep = new TutorialStep(startBoard,
                        "This 1 has only one hidden square beside it, so that square is a mine: reveal it and the board is lost. Flag it: long-press it, or choose Flag below and tap it.",
                        flagHighlight, flagAction, "Long-press the glowing square.",
                        "Flagged. A flag is your note: that square can't be revealed by mistake.", null, null, 448);
                // The reveal step gives no highlight or target board. It uses a callback and
                // action pair instead, because several squares have to be revealed one tap at a
                // time.
                CheerMatcher revealCallback = new CheerMatcher(flaggedBoard, (byte) 1);
                ValueMapper revealAction = new ValueMapper((byte) 4);
                TutorialStep revealStep = new TutorialStep(flaggedBoard,
                        "This 1 touches that mine, so its other hidden squares are safe. Tap each glowing square to reveal it.",
                        null, null, "Tap the glowing square.",
                        "Safe. A number with all its mines found frees the rest.", revealCallback, revealAction, 76);
                // Cell 3 is the flag target and cell 2 is the 1 beside it, both in row 0.
                BoardHighlight secondFlagHighlight = new BoardHighlight(SharedUtils.singletonSet(three), SharedUtils.singletonSet(2), false, 4);
                CheerMatcher secondFlagAction = new CheerMatcher(secondFlagBoard, (byte) 2);
                TutorialStep secondFlagStep = new TutorialStep(openedBoard, "This 1 has one hidden square left, so it is a mine too. Flag it.", secondFlagHighlight, secondFlagAction,
                        "Long-press the glowing square.", "Flagged.", null, null, 448);
                // The chord highlight adds the flagged cell 3 to the chord cells. Cell 8 is row 1,
                // column 3, directly below 3, so the flag is among the squares the 1 touches.
                LinkedHashSet chordCells = LinkedSetUtil.withElement(CollectionUtils.toSet(MinesGame.chordCells), three);
                BoardHighlight chordHighlight = new BoardHighlight(SharedUtils.singletonSet(8), chordCells, false, 4);
                CheerMatcher chordAction = new CheerMatcher(clearedBoard, (byte) 3);
                TutorialStep chordStep = new TutorialStep(secondFlagBoard,
                        "This 1's mine is flagged, so its other squares are safe. Tap the 1 itself to reveal them all at once.",
                        chordHighlight, chordAction, "Tap the glowing 1.",
                        "All three at once. A wrong flag would open a mine here, so flag with care.", null, null,
                        448);
                TutorialStep finalStep = new TutorialStep(clearedBoard, "Your turn: reveal every safe square. Stuck? Hint shows you why.", null,
                        null, null, "Cleared. That's all there is to it.", null, null, 412);
                // Step boards chain as start, then flagged, then opened, then second flag, then
                // cleared. Each action's target is the next step's start.
                steps[0] = introStep;
                steps[1] = flagStep;
                steps[2] = revealStep;
                steps[3] = secondFlagStep;
                steps[4] = chordStep;
                steps[5] = finalStep;
                return ListBuilders.listOf(steps);
            }
            case (byte) 21:
                // GUESS: the mines board's shown-mines list (ints), beside its tutorial (20) and catalogue (22).
                return new ConstantProvider(IntSerializer.INSTANCE);
            case (byte) 22:
                // The mines game's hint catalogue (HintCatalog holds it as CONFIG).
                return HintCatalog.CONFIG;
            case (byte) 23: {
                MiniCrossword miniCrossword = MiniCrossword.INSTANCE;
                // Takes the first slot found. get(0) throws if findSlots returns no slots.
                GlyphSpec firstSlot = (GlyphSpec) CrosswordFiller.findSlots("#taptaxiisleeke#", 4).get(0);
                return MiniCrossword.createPuzzleDefaults$default(ArrayUtils.intSetOf(firstSlot.cells), null, 6);
            }
            case (byte) 24:
                return (GlyphSpec) CrosswordFiller.findSlots("#taptaxiisleeke#", 4).get(0);
            case (byte) 25: {
                // Every crossword branch calls findSlots with the same grid string and the same
                // second argument, so their slot lists line up.
                ArrayList slots = CrosswordFiller.findSlots("#taptaxiisleeke#", 4);
                int size = slots.size();
                int i = 0;
                while (i < size) {
                    Object slot = slots.get(i);
                    i++;
                    GlyphSpec candidate = (GlyphSpec) slot;
                    // Returns the first slot that is not across. Errors.fail below is reached only
                    // when the list has no such slot.
                    if (!candidate.across) {
                        return candidate;
                    }
                }
                Errors.fail("Collection contains no element matching the predicate.");
                return null;
            }
            case (byte) 26: {
                ArrayList slots = CrosswordFiller.findSlots("#taptaxiisleeke#", 4);
                int size = slots.size();
                int i = 0;
                while (i < size) {
                    Object slot = slots.get(i);
                    i++;
                    GlyphSpec candidate = (GlyphSpec) slot;
                    // Only the first across slot not numbered 1 is examined. If all of its cells
                    // lie in the down slot, the branch fails rather than trying a later slot.
                    if (candidate.across && candidate.number != 1) {
                        for (int cell : candidate.cells) {
                            MiniCrossword miniCrossword = MiniCrossword.INSTANCE;
                            // A cell shared with the down slot is skipped, so the result is a cell
                            // of this across word that no down word crosses.
                            if (!ArrayUtils.containsInt(cell, ((GlyphSpec) MiniCrossword.downSlot.getValue()).cells)) {
                                return cell;
                            }
                        }
                        Errors.fail("Array contains no element matching the predicate.");
                        return null;
                    }
                }
                Errors.fail("Collection contains no element matching the predicate.");
                return null;
            }
            case (byte) 27: {
                MiniCrossword miniCrossword = MiniCrossword.INSTANCE;
                GlyphSpec across = (GlyphSpec) MiniCrossword.acrossSlot.getValue();
                GlyphSpec down = (GlyphSpec) MiniCrossword.downSlot.getValue();
                int[] acrossCells = across.cells;
                int firstCell = acrossCells[0];
                // Locale.ROOT keeps the upper-casing independent of the device language.
                String acrossWord = CrosswordFiller.readSlotWord("#taptaxiisleeke#", across).toUpperCase(Locale.ROOT);
                String downRaw = CrosswordFiller.readSlotWord("#taptaxiisleeke#", down);
                int[] downCells = down.cells;
                String downWord = downRaw.toUpperCase(Locale.ROOT);
                // This puzzle is built with no filled cells and no cursor. It serves both as the
                // first two steps' board and as the source of the clue list.
                Puzzle emptyPuzzle = MiniCrossword.createPuzzleDefaults$default(null, null, 7);
                List clues = emptyPuzzle.clues;
                String acrossClue = (String) clues.get(0);
                ArrayList slots = CrosswordFiller.findSlots("#taptaxiisleeke#", 4);
                int size = slots.size();
                int i = 0;
                int downIndex = 0;
                // Index of the first Down slot, or -1 if there is none.
                while (true) {
                    if (i >= size) {
                        downIndex = -1;
                        break;
                    }
                    Object slot = slots.get(i);
                    i++;
                    if (!((GlyphSpec) slot).across) {
                        break;
                    }
                    downIndex++;
                }
                // Clues are read by slot position, so the clue list must follow findSlots order.
                // If the slots run across, across, down, then downIndex is 2. With no down slot,
                // downIndex is -1 and get throws.
                String downClue = (String) clues.get(downIndex);
                Fallback acrossFallback = new Fallback(firstCell, (byte) 6);
                qn0[] acrossChecks = (qn0[]) MiniCrossword.buildCandidates(EmptyItemSet.INSTANCE, across, acrossFallback).toArray(new qn0[0]);
                // The copy gives BoundsHolder its own array, separate from the one toArray
                // returned.
                qn0[] acrossChecksCopy = Arrays.copyOf(acrossChecks, acrossChecks.length);
                BoundsHolder acrossFilter = new BoundsHolder(acrossChecksCopy);
                Set acrossSet = ArrayUtils.intSetOf(acrossCells);
                int downSecondCell = downCells[1];
                ArrayList downCheckList = new ArrayList<>(2);
                // The cursor check goes first, ahead of every candidate check from buildCandidates.
                downCheckList.add(new MoveFilterPredicate((LinkedHashSet) acrossSet, downSecondCell, (byte) 0));
                ArrayList downCandidates = MiniCrossword.buildCandidates(acrossSet, down, new Fallback(downSecondCell, (byte) 7));
                Object[] extraChecks = downCandidates.toArray(new qn0[0]);
                // Candidate checks are appended only when there are some. The cursor check at
                // index 0 is present either way.
                if (extraChecks != null && extraChecks.length > 0) {
                    downCheckList.ensureCapacity(downCheckList.size() + extraChecks.length);
                    Collections.addAll(downCheckList, extraChecks);
                }
                qn0[] downChecks = (qn0[]) downCheckList.toArray(new qn0[downCheckList.size()]);
                BoundsHolder downFilter = new BoundsHolder(downChecks);
                // filledCells is the across cells plus the down cells. A cell the two words share
                // appears only once, because the result is a set.
                LinkedHashSet filledCells = LinkedSetUtil.union(acrossSet, ArrayUtils.toList(downCells));
                int slipCell = ((Number) MiniCrossword.slipCell.getValue()).intValue();
                // The slip cell gets two predicate checks, kinds 0 and 1, followed by a StepMapper
                // of kind 19. All three work against the fully filled cells.
                qn0[] slipChecks = {new MoveFilterPredicate(filledCells, slipCell, (byte) 0), new MoveFilterPredicate(filledCells, slipCell, (byte) 1), new StepMapper(filledCells, (byte) 19)};
                BoundsHolder slipFilter = new BoundsHolder(slipChecks);
                Set highlightAcross = ArrayUtils.intSetOf(acrossCells);
                Set highlightDown = ArrayUtils.intSetOf(downCells);
                BoardHighlight introHighlight = new BoardHighlight(highlightAcross, highlightDown, false, 4);
                TutorialStep introStep = new TutorialStep(emptyPuzzle,
                        "Every row and column of white squares is a word, and each has a clue. Letters cross: a letter of one word is a letter of the word across it.",
                        introHighlight, null, null, null, null, null, 504);
                String acrossPrompt = "1 Across is \"" + acrossClue + "\": " + acrossWord + ". Tap the glowing square, then type " + acrossWord + ".";
                PlacementHolder acrossCallback = (PlacementHolder) acrossFilter.current;
                String acrossHint = "Tap the glowing square, then type " + acrossWord + ".";
                String acrossDone = acrossWord.concat(" is in, and its first letter starts 1 Down.");
                LambdaDispatch acrossAction = new LambdaDispatch(acrossFilter, firstCell, across, acrossWord, (byte) 3);
                TutorialStep acrossStep = new TutorialStep(emptyPuzzle, acrossPrompt, null, null, acrossHint, acrossDone, acrossCallback, acrossAction, 76);
                // acrossFilled has the across word entered, with the cursor on the last across
                // cell. The down step starts from there.
                Puzzle acrossFilled = MiniCrossword.createPuzzleDefaults$default(acrossSet, ArrayUtils.last(acrossCells), 4);
                String downPrompt = "1 Down is \"" + downClue + "\": " + downWord
                        + ". Tap the glowing square under the 1, tap it again to turn it Down, then type the rest.";
                PlacementHolder downCallback = (PlacementHolder) downFilter.current;
                String downHint = "Tap the glowing square twice, then type " + downWord + ".";
                LambdaDispatch downAction = new LambdaDispatch(downFilter, down, downSecondCell, acrossSet, (byte) 4);
                TutorialStep downStep = new TutorialStep(acrossFilled, downPrompt, null, null, downHint,
                        "Tapping a square again turns it between Across and Down.", downCallback, downAction, 76);
                // bothFilled holds both words, with the cursor on the last down cell. The final
                // puzzle keeps the same cells but puts the cursor on the slip cell.
                Puzzle bothFilled = MiniCrossword.createPuzzle(filledCells, ArrayUtils.last(downCells), false);
                PlacementHolder slipCallback = (PlacementHolder) slipFilter.current;
                SlotRuleMapper slipAction = new SlotRuleMapper(slipFilter, slipCell, (byte) 2);
                TutorialStep slipStep = new TutorialStep(bothFilled,
                        "A slip is easy to mend. Tap the glowing square and type Z, then tap Del to clear it.",
                        null, null, "Tap the glowing square, type Z, then tap Del.",
                        "Cleared. Del takes back the letter under the cursor.", slipCallback, slipAction, 76);
                Puzzle finalPuzzle = MiniCrossword.createPuzzleDefaults$default(filledCells, slipCell, 4);
                ArrayList allSlots = CrosswordFiller.findSlots("#taptaxiisleeke#", 4);
                // The solved message lists the upper-cased word of every slot, in slot order.
                ArrayList words = new ArrayList<>(ListBuilders.sizeOrDefault(allSlots, 10));
                int slotCount = allSlots.size();
                int j = 0;
                while (j < slotCount) {
                    Object slot = allSlots.get(j);
                    j++;
                    String word = CrosswordFiller.readSlotWord("#taptaxiisleeke#", (GlyphSpec) slot).toUpperCase(Locale.ROOT);
                    words.add(word);
                }
                TutorialStep[] steps = new TutorialStep[5];
                steps[0] = introStep;
                steps[1] = acrossStep;
                steps[2] = downStep;
                steps[3] = slipStep;
                String solved = "Solved: " + WordLists.joinWords(6, words, false, null) + ".";
                steps[4] = new TutorialStep(finalPuzzle, "Your turn: fill the rest. Stuck? Hint shows you why.", null, null, null, solved,
                        null, null, 412);
                return ListBuilders.listOf(steps);
            }
            case (byte) 28: {
                // Each line reads "key: value".
                Iterable lines = TextUtils.split(ClueGlossary.clues, new String[]{"\n"});
                // The line count only sizes the map. Capacity is at least 16.
                int capacity = MapFactory.capacityFor(ListBuilders.sizeOrDefault(lines, 10));
                Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator it = lines.iterator();
                while (true) {
                    if (it.hasNext()) {
                        String line = (String) it.next();
                        // A LinkedHashMap keeps lines in their text order. A repeated key takes
                        // the later value but keeps its first position.
                        map.put(TextUtils.before(line, ": "), TextUtils.after(line, ": "));
                    } else {
                        return map;
                    }
                }
            }
            default: {
                // Each line reads "key: value".
                Iterable lines = TextUtils.split(CrosswordClues2.clues, new String[]{"\n"});
                int capacity = MapFactory.capacityFor(ListBuilders.sizeOrDefault(lines, 10));
                Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator it = lines.iterator();
                while (true) {
                    if (it.hasNext()) {
                        String line = (String) it.next();
                        map.put(TextUtils.before(line, ": "), TextUtils.after(line, ": "));
                    } else {
                        return map;
                    }
                }
            }
        }
    }
}
