/*
 * Packs several two-argument puzzle functions into one class, picked by the selector byte fixed at
 * construction. Cases 0 to 2 rebuild a board state from a list of integers, turning each nonzero
 * entry into true. Cases 3 and 4 encode one state or a list of states as JSON. Case 5 lists first
 * moves of a sliding-car puzzle that keep a solution one move shorter and match a given text. Case
 * 6 builds a key list for a hint. Case 7 runs a named solving technique and explains each step.
 * Any other selector gives a full-size rectangle when a highlighted id reaches 1000.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class PuzzleRuleFunction implements Function2, BinaryFunction {
    public final byte selector;

    public PuzzleRuleFunction(byte b) {
        this.selector = b;
    }

    /** Both function forms lead to invoke (DelayedStep takes it as a BinaryFunction). */
    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // results stays the empty list unless a search succeeds, so cases 5 and 7 return an empty
        // list when solving fails.
        Iterable results = EmptyList.INSTANCE;
        switch (this.selector) {
            case 0: {
                ItemState state = (ItemState) obj;
                List state2 = (List) obj2;
                ArrayList arrayList = new ArrayList(ListUtils2.collectionSizeOrDefault(state2, 10));
                Iterator it = state2.iterator();
                while (it.hasNext()) {
                    // Each number maps to whether it is nonzero, e.g. [0, 2, 1] gives [false,
                    // true, true], and the numbers themselves are passed along beside the flags.
                    arrayList.add(Boolean.valueOf(((Number) it.next()).intValue() != 0));
                }
                // Only the old state's regions carry over into the new board.
                return new PuzzleState4(arrayList, state2, ((PuzzleState4) state).regions, null, null, 56);
            }
            case 1: {
                ItemState state3 = (ItemState) obj;
                List state4 = (List) obj2;
                CageState j2 = (CageState) state3;
                ArrayList arrayList2 = new ArrayList(ListUtils2.collectionSizeOrDefault(state4, 10));
                Iterator it2 = state4.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(Boolean.valueOf(((Number) it2.next()).intValue() != 0));
                }
                // Same conversion as case 0, but the new board replaces only the board inside a
                // copy of the cage state, using the old board's regions.
                return CageState.copyWithBoard(j2, new PuzzleState4(arrayList2, state4, j2.board.regions, null, null, 56));
            }
            case 2: {
                ItemState state5 = (ItemState) obj;
                List state6 = (List) obj2;
                PuzzleSubstate09 substate09 = (PuzzleSubstate09) state5;
                ArrayList arrayList3 = new ArrayList(ListUtils2.collectionSizeOrDefault(state6, 10));
                Iterator it3 = state6.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(Boolean.valueOf(((Number) it3.next()).intValue() != 0));
                }
                // Here the flags and numbers go into a copy of the substate rather than into a new
                // board.
                return PuzzleSubstate09.copyDefault(substate09, arrayList3, state6, null, 0, 121);
            }
            case 3: {
                HintContext summaryBuilder = (HintContext) obj;
                ItemState item = (ItemState) obj2;
                // Encodes the single state with the shared JSON format and a fresh state
                // serializer.
                return Engine2.JSON_FORMAT.encodeToString((KSerializer) new PuzzleStateCompanion().serializer(), item);
            }
            case 4: {
                HintContext summaryBuilder2 = (HintContext) obj;
                List snapshot = (List) obj2;
                JsonFormat jsonFormat = Engine2.JSON_FORMAT;
                KSerializer KSerializer = new PuzzleStateCompanion().serializer();
                // Wrapping the state serializer in a list serializer encodes the whole snapshot as
                // one JSON array.
                return jsonFormat.encodeToString(new ArrayListSerializer(KSerializer), snapshot);
            }
            case 5: {
                ItemState context = (ItemState) obj;
                String goalSolutionText = (String) obj2;
                FrameSequence t = (FrameSequence) context;
                int marker = RushHourSolver.initMarker;
                List lengths = t.lengths;
                CarLayout carLayout = new CarLayout(lengths);
                // Solves the encoded starting layout, with CarLayout's moves method supplying the
                // moves; the solution length becomes the reference below.
                Outcome then = PathSearch.search(carLayout.encode(lengths), 100000, new ValueConverter((byte) 27),
                        new SettingsWriter(2, carLayout, CarLayout.class, "moves", "moves(JLkotlin/jvm/functions/Function2;)V", 0, (byte) 11),
                        new Mask(carLayout, (byte) 2));
                // Any outcome other than SolvablePath counts as unsolved and leaves results empty.
                SolvablePath solutionResult = then instanceof SolvablePath ? (SolvablePath) then : null;
                if (solutionResult != null) {
                    int size = solutionResult.path.size();
                    IntProgression indices = ListUtils2.indices(lengths);
                    ArrayList allResults = new ArrayList();
                    Iterator it4 = indices.iterator();
                    while (((IntIterator) it4).hasNext) {
                        int car = ((IntIterator) it4).nextInt();
                        // Every distance in each car's slide range becomes a candidate move; a
                        // range of (-2, 1) gives distances -1, -2 and 1.
                        Pair computeSlideRange = PuzzleGenerator2.computeSlideRange(car, lengths);
                        int intValue = ((Number) computeSlideRange.first).intValue();
                        int intValue2 = ((Number) computeSlideRange.second).intValue();
                        IntProgression intRange = Ranges.downTo(-1, intValue);
                        ArrayList nonLinearSliceReads = new ArrayList(ListUtils2.collectionSizeOrDefault(intRange, 10));
                        Iterator it5 = intRange.iterator();
                        while (((IntIterator) it5).hasNext) {
                            int distance = ((IntIterator) it5).nextInt();
                            nonLinearSliceReads.add(new UnblockMove(car, distance));
                        }
                        IntProgression intRange2 = new IntRange(1, intValue2, 1);
                        ArrayList linearSliceReads = new ArrayList(ListUtils2.collectionSizeOrDefault(intRange2, 10));
                        Iterator it6 = intRange2.iterator();
                        while (((IntIterator) it6).hasNext) {
                            int distance2 = ((IntIterator) it6).nextInt();
                            linearSliceReads.add(new UnblockMove(car, distance2));
                        }
                        CollectionUtil.addAll(allResults, CollectionUtils.plus(nonLinearSliceReads, linearSliceReads));
                    }
                    // keep the first moves whose remaining solution is one step shorter and reads as the given text
                    ArrayList expandedResults = new ArrayList();
                    Iterator it7 = allResults.iterator();
                    while (it7.hasNext()) {
                        UnblockMove unblockMove2 = (UnblockMove) it7.next();
                        // Each candidate is applied to the lengths and the new layout is solved
                        // from scratch with the same settings.
                        ArrayList shiftedLengths = PuzzleGenerator2.shiftPiece(unblockMove2.car, unblockMove2.distance, lengths);
                        CarLayout carLayout2 = new CarLayout(shiftedLengths);
                        Outcome then2 = PathSearch.search(carLayout2.encode(shiftedLengths), 100000, new ValueConverter((byte) 27),
                                new SettingsWriter(2, carLayout2, CarLayout.class, "moves", "moves(JLkotlin/jvm/functions/Function2;)V", 0, (byte) 11),
                                new Mask(carLayout2, (byte) 2));
                        SolvablePath solutionResult2 = then2 instanceof SolvablePath ? (SolvablePath) then2 : null;
                        Advice description;
                        if (solutionResult2 != null) {
                            List suffix = solutionResult2.path;
                            // A move is kept only if the rest solves in exactly size - 1 moves;
                            // with a 7-move solution the suffix must take 6, and the text for the
                            // move plus suffix must equal goalSolutionText exactly.
                            if (suffix.size() == size - 1) {
                                int marker2 = RushHourSolver.initMarker;
                                description = RushHourSolver.describeSolution(lengths, CollectionUtils.plus(ListUtils2.singletonListOf(unblockMove2), suffix));
                                if (!description.text.equals(goalSolutionText)) {
                                    description = null;
                                }
                            } else {
                                description = null;
                            }
                        } else {
                            description = null;
                        }
                        if (description != null) {
                            expandedResults.add(description);
                        }
                    }
                    results = expandedResults;
                }
                ArrayList solutions = new ArrayList(ListUtils2.collectionSizeOrDefault(results, 10));
                for (Advice solution : (Iterable<Advice>) results) {
                    // Each kept description becomes a solution built for the original state t.
                    solutions.add(RushHourSolver.buildSolution(t, solution));
                }
                return solutions;
            }
            case 6: {
                HintContext hintContext = (HintContext) obj;
                BoundedItem hint = (BoundedItem) obj2;
                Integer index = hint.index;
                Grid3 grid3 = hint.model;
                // The key pairs the hint index with the model's hash when a model exists, and with
                // hint.start otherwise.
                return ListUtils2.listOf(new Integer[]{index, grid3 != null ? grid3.hashCode() : hint.start});
            }
            case 7: {
                ItemState state7 = (ItemState) obj;
                String technique = (String) obj2;
                Grid3 grid3State = (Grid3) state7;
                // The board is solved and rendered first; the technique runs only when the parsed
                // layout has no conflict with the derived constraints, and a conflict gives an
                // empty list.
                WhosWhoState whosWhoState = BoardSolver.renderBoard(grid3State, BoardSolver.solve(grid3State));
                List techniques = TechniqueCatalog.techniques;
                String layoutCode = whosWhoState.layoutCode;
                HintEngine engine = HintEngine.INSTANCE;
                SolverGrid constraints = ClueText.toSolverState(whosWhoState);
                WordPuzzle layout = ClueText.parseGrid(whosWhoState.rows.size(), whosWhoState.columns.size(), layoutCode);
                if (ClueText.findConflict(constraints, layout) == null) {
                    Sequence steps;
                    // An unknown technique name gives an empty sequence and so an empty hint list.
                    switch (technique) {
                        case "clue": {
                            CandidateSearchCoroutine search = new CandidateSearchCoroutine(constraints, layout, null);
                            steps = new BlockSequence(search, (byte) 2);
                            break;
                        }
                        case "link": {
                            // GridPairCollector.kt's collectGridPairs is the block (a suspend extension of the scope).
                            kotlin.jvm.functions.Function2<Object, Object, Object> search = (scope, continuation) ->
                                    GridPairCollectorKt.collectGridPairs((kotlin.sequences.SequenceScope) scope, constraints, layout, (kotlin.coroutines.Continuation) continuation);
                            steps = new BlockSequence(search, (byte) 2);
                            break;
                        }
                        case "only": {
                            OnlySearch search = new OnlySearch(constraints, layout, null);
                            steps = new BlockSequence(search, (byte) 2);
                            break;
                        }
                        case "house": {
                            SubsetSolver search = new SubsetSolver(constraints, layout, null);
                            steps = new BlockSequence(search, (byte) 2);
                            break;
                        }
                        case "what-if": {
                            SearchLoopCoroutine search = new SearchLoopCoroutine(whosWhoState, layout, constraints, null);
                            steps = new BlockSequence(search, (byte) 2);
                            break;
                        }
                        default:
                            steps = EmptySequence.INSTANCE;
                            break;
                    }
                    ContinuationDispatch mapper = new ContinuationDispatch(whosWhoState, layout, (byte) 27);
                    // Each step the technique's block yields is mapped through
                    // ContinuationDispatch, and all mapped steps are collected into results.
                    results = Sequences.toList(new TransformingSequence(steps, mapper));
                }
                ArrayList hints = new ArrayList(ListUtils2.collectionSizeOrDefault(results, 10));
                for (SettingsModel step : (Iterable<SettingsModel>) results) {
                    WhosWhoPuzzle formatter = WhosWhoPuzzle.INSTANCE;
                    // Each step is explained against the original grid state, not the rendered
                    // board.
                    hints.add(WhosWhoPuzzle.explainHint(grid3State, step));
                }
                return hints;
            }
            default: {
                PackedSize size2 = (PackedSize) obj;
                BoardHighlight highlight = (BoardHighlight) obj2;
                // Strong and soft ids are merged into one set. The first id of 1000 or more gives
                // a rectangle from (0, 0) to the high and low 32-bit halves of the packed size.
                // E.g. (100L << 32) | 50 gives (0, 0, 100, 50).
                LinkedHashSet wordIds = LinkedSetUtil.plus(highlight.strong, (Iterable) highlight.soft);
                if (!wordIds.isEmpty()) {
                    Iterator it9 = wordIds.iterator();
                    while (it9.hasNext()) {
                        int i2 = ((Number) it9.next()).intValue();
                        if (i2 >= 1000) {
                            long j3 = size2.packedValue;
                            return new Rect2(0.0f, 0.0f, (int) (j3 >> 32), (int) (j3 & 4294967295L));
                        }
                    }
                }
                // Reached when no id is 1000 or more, including when both sets are empty.
                return null;
            }
        }
    }
}
