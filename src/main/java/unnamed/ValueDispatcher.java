/*
 * Implements a two-argument callback whose dispatch branches on a byte fixed at construction and
 * casts both arguments to the types that branch expects, so a mismatched selector and argument
 * pair fails with ClassCastException. Most branches either turn a puzzle board plus a hint-name
 * string into a list of hint items, or turn a text, style or saved-game value into a list, map,
 * string or plain value for storage. The board branches build a solver model, collect candidates,
 * keep those whose name matches the string and map each kept one to a session or view item. The
 * rest cover key-code mapping, puzzle generation, a counter step and a list comparison. Besides
 * the selector, the only state touched is the static GridTopology cache.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Shared two-argument callback; {@link #selector} picks the behaviour that runs.
 */
public final class ValueDispatcher implements Function2, BinaryFunction, PairFunction {
    /**
     * Read on every dispatch; values 0 to 28 have their own branch and any other byte, negative
     * ones included, falls to the default branch.
     */
    public final byte selector;

    public ValueDispatcher(byte selector) {
        this.selector = selector;
    }

    // Both Function2 and BinaryFunction give f a default: it runs dispatch.
    @Override
    public final Object f(Object p1, Object p2) {
        // f only delegates, so calls through either interface give the same result for the same
        // selector and arguments.
        return dispatch(p1, p2);
    }

    @Override
    public final Object dispatch(Object input, Object argument) {
        byte selector = this.selector;
        // Shared array indexed by grid size and filled lazily by cases 8 and 12. Case 8 stores at
        // size + 1 and case 12 at size, so a size-5 loop board and a size-6 pearl board share the
        // entry at index 6. An index at or past the array's length throws
        // ArrayIndexOutOfBoundsException.
        GridTopology[] cache = GridTopology.CACHE;
        // Board branches that stop early (unknown variant, invalid board, a blocked region) leave
        // this empty list in place, so their final mapping loop returns an empty ArrayList.
        Iterable results = EmptyList.INSTANCE;
        // Stays null unless a branch assigns it; cases 3, 4 and 17 return it when they have
        // nothing to give.
        Object outcome = null;
        // 1: single moves, 2: pair moves, 3: loop search
        int mode = 3;
        // Loop counter reused by several branches; only one branch runs per call, so each starts
        // at 0.
        int index = 0;
        ArrayList filtered;
        switch (selector) {
            case 0: {
                HintContext environment = (HintContext) input;
                ((Integer) argument).getClass();
                // The argument must be a non-null Integer or the cast and getClass throw; its
                // value is otherwise unused and the result is a fresh LongBox of 1.
                return new LongBox(1L);
            }
            case 1: {
                HintContext context = (HintContext) input;
                IntPair intPair = (IntPair) argument;
                // Returns a two-element list in first, second order.
                return ListUtils2.toList(new Integer[]{intPair.first, intPair.second}); // GUESS (values2-w13): IntPair is (row, col)
            }
            case 2: {
                HintContext hintContext = (HintContext) input;
                IntAction intAction = (IntAction) argument;
                // Same shape as case 1, read through the action's first() and second().
                return ListUtils2.toList(new Integer[]{intAction.first(), intAction.second()});
            }
            case 3: {
                HintContext context = (HintContext) input;
                Map map = ((SaveableStateHolder) argument).toMap();
                // An empty map yields null; a non-empty one is returned as is.
                return !map.isEmpty() ? map : outcome;
            }
            case 4: {
                CellMask cellMask = (CellMask) input;
                ((Boolean) argument).booleanValue();
                // The boolean argument is unboxed only, so null throws NullPointerException; the
                // result depends on the mask bits alone.
                long bits = cellMask.bits;
                // Checks run in order: a character mapping wins, then cancel, then delete; bits
                // matching none of them return null.
                Character character = PuzzleKeys.keyToChar(bits);
                if (character != null) {
                    char c = character;
                    outcome = new Letter3(c);
                } else if (PuzzleKeys.isCancelKey(bits)) {
                    outcome = CancelKey.INSTANCE;
                } else if (PuzzleKeys.isDeleteKey(bits)) {
                    outcome = DeleteKey.INSTANCE;
                }
                return outcome;
            }
            case 5: {
                ItemState state = (ItemState) input;
                String variant = (String) argument;
                state.getClass();
                variant.getClass();
                PuzzleSpec puzzle = (PuzzleSpec) state;
                int size = puzzle.size;
                String pattern = puzzle.clues;
                String hex = puzzle.edges;
                pattern.getClass();
                hex.getClass();
                // Clues become the board and the hex edge string becomes the per-cell array; both
                // models below are built from this same pair.
                Grid board = GridParser.parse(pattern, size);
                int[] cells = GridSolver.fromHex(hex);
                known: {
                    // The hash code picks a branch and equals confirms it. "one-way" and
                    // "two-ways" select mode 1, "cut-off" mode 2, and "what-if" keeps mode 3. Any
                    // other string leaves the labelled block, skips the search and returns an
                    // empty list. For "cut-off", hash 1126740836 matches, equals succeeds and mode
                    // becomes 2.
                    switch (variant.hashCode()) {
                        case -1322366200:
                            if (variant.equals("one-way")) {
                                mode = 1;
                                break;
                            }
                            break known;
                        case 1126740836:
                            if (variant.equals("cut-off")) {
                                mode = 2;
                                break;
                            }
                            break known;
                        case 1309271238:
                            if (!variant.equals("what-if")) {
                                break known;
                            }
                            break;
                        case 1764328005:
                            if (!variant.equals("two-ways")) {
                                break known;
                            }
                            mode = 1;
                            break;
                        default:
                            break known;
                    }
                    // hintState is used later only to build hint text for kept moves; the search
                    // itself runs on analysisState.
                    ConnectedGroups hintState = new ConnectedGroups(board, cells);
                    GridState analysisState = new GridState(board, cells);
                    // An invalid board leaves results empty, but the kind filter below still runs
                    // over it and yields an empty list.
                    if (!analysisState.invalid) {
                        ArrayList moves = new ArrayList<>();
                        if (mode == 1) {
                            GridSolver.findSingleMoves(analysisState, moves);
                            results = moves;
                        } else {
                            Analysis masks = GridSolver.computeMasks(analysisState);
                            // Pair and loop searches run only when both mask indices are negative;
                            // otherwise results stays empty.
                            if (masks.brokenColor < 0 && masks.strandedCell < 0) {
                                if (mode == 2) {
                                    GridSolver.collectPairMoves(analysisState, masks, moves);
                                } else {
                                    GridSolver.findLoopMoves(analysisState, masks, moves);
                                }
                                results = moves;
                            }
                        }
                    }
                    // A search can return moves of several kinds, so only those whose label equals
                    // the requested variant are kept.
                    ArrayList matching = new ArrayList<>();
                    for (Object element : results) {
                        Move move = (Move) element;
                        move.getClass();
                        byte kind = move.kind;
                        // Kind 1 is labelled "two-ways" when flag is set, else "one-way"; kind 2
                        // is "cut-off"; any other kind is "what-if". Asking for "two-ways" runs
                        // the mode-1 search and keeps only kind-1 moves with flag true.
                        if ((kind != 1 ? kind != 2 ? "what-if" : "cut-off" : !move.flag ? "one-way" : "two-ways").equals(variant)) {
                            matching.add(element);
                        }
                    }
                    // The sizeOrDefault value only sets the initial capacity; the list's contents
                    // come from the loop.
                    filtered = new ArrayList<>(ListUtils2.sizeOrDefault(matching, 10));
                    results = filtered;
                    int count = matching.size();
                    while (index < count) {
                        Object element = matching.get(index);
                        index++;
                        // Each kept move becomes a Hint built against the grouping model.
                        filtered.add(HintBuilder.buildHint(hintState, (Move) element));
                    }
                }
                // Each Hint becomes one LinksPuzzle session, in the same order.
                ArrayList sessions = new ArrayList<>(ListUtils2.sizeOrDefault(results, 10));
                for (Hint hint : (Iterable<Hint>) results) {
                    sessions.add(LinksPuzzle.newSession(hint));
                }
                return sessions;
            }
            case 6: {
                ItemState state = (ItemState) input;
                String str = (String) argument;
                state.getClass();
                str.getClass();
                LitsState litsBoard = (LitsState) state;
                int width = litsBoard.width;
                int height = litsBoard.height;
                List layout = litsBoard.layout;
                List marks = litsBoard.marks;
                layout.getClass();
                marks.getClass();
                // The calculator gets the grid, the marks as a boolean array and a fresh per-cell
                // scratch buffer.
                PuzzleGrid grid = new PuzzleGrid(width, height, layout);
                boolean[] marked = ArrayConversions.toBooleanArray(marks);
                int cellCount = grid.cellCount;
                boolean[] scratch = new boolean[cellCount];
                CellGroupCalculator search = new CellGroupCalculator(grid, marked, scratch);
                // One index per region, starting at 0, drives the blocked-region check below.
                IndexRange regions = RangeUtils.until(0, grid.regionCount);
                collect: {
                    scan: {
                        // Walks the regions until one reports an empty option list, which ends the
                        // case with no hints. When every region has options, or the range is an
                        // empty collection, the hint search below runs.
                        if (!(regions instanceof Collection) || !((Collection) regions).isEmpty()) {
                            Iterator iterator = regions.iterator();
                            do {
                                if (!((RangeIterator) iterator).hasNext) {
                                    break scan;
                                }
                            } while (!search.optionsFor(((RangeIterator) iterator).nextInt()).isEmpty());
                            // some region has no option left: no hints
                            break collect;
                        }
                    }
                    ArrayList found = new ArrayList<>();
                    // "avoid-2x2" and "letter-clash" both call patternHints; any unlisted string,
                    // or a hash match whose equals fails, leaves found empty.
                    switch (str.hashCode()) {
                        case -1714773046:
                            if (str.equals("whole-region")) {
                                LitsHints.wholeRegionHints(search, found);
                            }
                            break;
                        case -1202735596:
                            if (str.equals("avoid-2x2")) {
                                LitsHints.patternHints(search, found);
                            }
                            break;
                        case -1170035450:
                            if (str.equals("letter-clash")) {
                                LitsHints.patternHints(search, found);
                            }
                            break;
                        case -1091287993:
                            if (str.equals("overlap")) {
                                LitsHints.overlapHints(search, found);
                            }
                            break;
                        case 425174045:
                            if (str.equals("neighbour")) {
                                LitsHints.neighbourHints(search, found);
                            }
                            break;
                        case 1309271238:
                            if (str.equals("what-if")) {
                                // Tests each cell that is not marked in search.fixed and whose
                                // region's candidates disagree on it: at least one placement
                                // covers the cell and at least one does not.
                                cells: for (int cell = 0; cell < cellCount; cell++) {
                                    if (!((boolean[]) search.fixed)[cell]) {
                                        List candidates = search.candidatesFor(grid.regionOfCell[cell]);
                                        if (!candidates.isEmpty()) {
                                            // No candidate placement covers the cell, so it is
                                            // skipped.
                                            Iterator covering = candidates.iterator();
                                            do {
                                                if (!covering.hasNext()) {
                                                    continue cells;
                                                }
                                            } while (!((Placement) covering.next()).cells.contains(cell));
                                            if (!candidates.isEmpty()) {
                                                // Every candidate covers the cell, so it is skipped
                                                // as well.
                                                Iterator missing = candidates.iterator();
                                                do {
                                                    if (!missing.hasNext()) {
                                                        continue cells;
                                                    }
                                                } while (((Placement) missing.next()).cells.contains(cell));
                                                // Explores from this single cell and keeps a what-if
                                                // hint only when a contradiction is found.
                                                Contradiction contradiction = LitsHints.findContradiction(
                                                        CellGroupCalculator.explore(search, null, ListUtils2.singletonOf(cell), 1),
                                                        ListUtils2.singletonOf(cell));
                                                if (contradiction != null) {
                                                    found.add(LitsHints.whatIfHint(search, cell, contradiction));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    // found can hold entries from other categories, so only those for which
                    // matches(category, str) holds are kept.
                    filtered = new ArrayList<>();
                    results = filtered;
                    int count = found.size();
                    while (index < count) {
                        Object element = found.get(index);
                        index++;
                        if (ListUtils2.matches(((SearchMatch) element).category, str)) {
                            filtered.add(element);
                        }
                    }
                }
                // Each kept match becomes one session; a blocked region returns an empty list
                // here.
                ArrayList sessions = new ArrayList<>(ListUtils2.sizeOrDefault(results, 10));
                for (SearchMatch match : (Iterable<SearchMatch>) results) {
                    sessions.add(CellFactory2.create(match));
                }
                return sessions;
            }
            case 7: {
                // The seed is unboxed from a Long, so a null input throws NullPointerException.
                long seed = (Long) input;
                Difficulty difficulty = (Difficulty) argument;
                difficulty.getClass();
                return CellFactory2.INSTANCE.generate(seed, difficulty);
            }
            case 8: {
                ItemState state = (ItemState) input;
                String variant2 = (String) argument;
                state.getClass();
                variant2.getClass();
                BoardState3 board3 = (BoardState3) state;
                int size = board3.size;
                String clues = board3.clues;
                String edges = board3.edges;
                clues.getClass();
                edges.getClass();
                // This board's topology is one larger than its size; size 5 builds or reuses the
                // topology for 6.
                int gridSize = size + 1;
                GridTopology grid = cache[gridSize];
                if (grid == null) {
                    grid = new GridTopology(gridSize);
                    cache[gridSize] = grid;
                }
                int[] lines = LineSolver.decode(grid, edges);
                CandidateList candidates = SlitherlinkHints.collectCandidates(size, grid, clues, lines);
                collect: {
                    scan: {
                        // Any candidate whose header reports isAtLeastTen ends the case with no
                        // hints; an empty candidate list skips the scan and goes on.
                        if (candidates == null || !candidates.isEmpty()) {
                            ListIterator iterator = candidates.listIterator(0);
                            ListCursor cursor;
                            do {
                                cursor = (ListCursor) iterator;
                                if (!cursor.hasNext()) {
                                    break scan;
                                }
                            } while (!((Header) cursor.next()).isAtLeastTen());
                            break collect;
                        }
                    }
                    // Every variant but "small-loop" explains each candidate and then keeps the
                    // explanations whose label equals the variant.
                    if (!variant2.equals("small-loop")) {
                        ArrayList explained = new ArrayList<>(ListUtils2.sizeOrDefault(candidates, 10));
                        ListIterator iterator = candidates.listIterator(0);
                        while (true) {
                            ListCursor cursor = (ListCursor) iterator;
                            if (!cursor.hasNext()) {
                                break;
                            }
                            explained.add(SlitherlinkHints.explainCandidate(grid, size, clues, lines, (Header) cursor.next()));
                        }
                        filtered = new ArrayList<>();
                        results = filtered;
                        int count = explained.size();
                        while (index < count) {
                            Object element = explained.get(index);
                            index++;
                            if (((PuzzleHint) element).label.equals(variant2)) {
                                filtered.add(element);
                            }
                        }
                    } else {
                        // "small-loop" solves instead; only a non-null result that is not
                        // isAtLeastTen gives hints, one per entry in its lengths array. Otherwise
                        // results stays empty.
                        Header loop = LineSolver.solve(new WordPuzzle(clues, size), lines, false);
                        if (loop != null && !loop.isAtLeastTen()) {
                            int[] loopLengths = loop.lengths;
                            filtered = new ArrayList<>(loopLengths.length);
                            results = filtered;
                            int length = loopLengths.length;
                            for (; index < length; index++) {
                                filtered.add(SlitherlinkHints.explainSmallLoop(grid, size, lines, loopLengths[index]));
                            }
                        }
                    }
                }
                // Each hint is paired with the board to make one view model, in order.
                ArrayList viewModels = new ArrayList<>(ListUtils2.sizeOrDefault(results, 10));
                for (PuzzleHint hint : (Iterable<PuzzleHint>) results) {
                    viewModels.add(LoopPuzzle.buildViewModel(board3, hint));
                }
                return viewModels;
            }
            case 9: {
                ItemState state = (ItemState) input;
                String str5 = (String) argument;
                state.getClass();
                str5.getClass();
                PieceBoard pieceBoard = (PieceBoard) state;
                // Constraints come from the board's size, pieces and holes; the variant filter and
                // the mapper (codes 3 and 18) are chained on and the output is gathered with
                // FlowUtils.toList.
                HintSequence constraints = SunMoonSolver.createConstraints(pieceBoard.size, pieceBoard.pieces, pieceBoard.holes);
                StepSequence2 variantFilter = new StepSequence2(str5, (byte) 3);
                MatchingSequence matching = new MatchingSequence(constraints, true, variantFilter);
                Mapper2 mapper = new Mapper2(pieceBoard, (byte) 18);
                return FlowUtils.toList(new SequenceBuilderIterator(matching, mapper));
            }
            case 10: {
                ItemState state = (ItemState) input;
                String str6 = (String) argument;
                state.getClass();
                str6.getClass();
                MinesBoard source = (MinesBoard) state;
                int width = source.width;
                int height = source.height;
                int[] cellArray = HintGenerator.toCellArray(source);
                boolean[] boolArray = HintCatalog.buildMask(source);
                int clueCount = source.mineCount();
                // Each cell gets a code: 2 when its value in cellArray is 0 or more, else 1 when
                // its mask entry is set, else 0. A value of 3 gives 2 whatever the mask says; -1
                // with the mask set gives 1.
                int total = width * height;
                int[] grid4 = new int[total];
                for (int cell = 0; cell < total; cell++) {
                    grid4[cell] = cellArray[cell] >= 0 ? 2 : boolArray[cell] ? 1 : 0;
                }
                // clueCount holds the board's mineCount() result and is passed to both the solver
                // and the values source.
                MinesweeperSolver minesweeperSolver = new MinesweeperSolver(width, height, cellArray, clueCount, grid4, null);
                StepSource stepSource = new StepSource(minesweeperSolver, (byte) 2);
                // The same variant string feeds two filters, codes 4 and 5: one wraps the step
                // source, the other the matching sequence.
                StepSequence2 firstFilter = new StepSequence2(str6, (byte) 4);
                ConstraintWrapper constraintsWrapper = new ConstraintWrapper(stepSource, firstFilter, (byte) 3);
                StepSequence2 secondFilter = new StepSequence2(str6, (byte) 5);
                MatchingSequence matching = new MatchingSequence(constraintsWrapper, true, secondFilter);
                ValuesSource2 values = new ValuesSource2(width, height, clueCount, cellArray, grid4);
                // Each collected ConfigState is then wrapped into a hint item.
                Iterable hints3 = FlowUtils.toList(new SequenceBuilderIterator(matching, values));
                ArrayList wrapped = new ArrayList<>(ListUtils2.sizeOrDefault(hints3, 10));
                for (ConfigState hint : (Iterable<ConfigState>) hints3) {
                    wrapped.add(HintGenerator.wrapHint(hint));
                }
                return wrapped;
            }
            case 11: {
                ItemState state = (ItemState) input;
                String str7 = (String) argument;
                state.getClass();
                str7.getClass();
                NonogramState lineBoard = (NonogramState) state;
                int width = lineBoard.width;
                int height = lineBoard.height;
                ArrayList rows = SharedUtils.rowClues(lineBoard);
                ArrayList columns = SharedUtils.columnClues(lineBoard);
                String cells = lineBoard.cells;
                cells.getClass();
                IndexRange lineRange = RangeUtils.until(0, height + width);
                ArrayList filters = new ArrayList<>();
                Iterator iterator = lineRange.iterator();
                while (((RangeIterator) iterator).hasNext) {
                    int line = ((RangeIterator) iterator).nextInt();
                    PackageFilter filter = PackageFilters.forLine(width, height, line,
                            (List) (line < height ? rows.get(line) : columns.get(line - height)), cells);
                    // forLine can return null for a line; such lines add no filter.
                    if (filter != null) {
                        filters.add(filter);
                    }
                }
                ArrayList matching = new ArrayList<>();
                int count = filters.size();
                int position = 0;
                while (position < count) {
                    Object element = filters.get(position);
                    position++;
                    // Only filters whose name equals the requested string are rendered against the
                    // board.
                    if (((PackageFilter) element).name.equals(str7)) {
                        matching.add(element);
                    }
                }
                ArrayList rendered = new ArrayList<>(ListUtils2.sizeOrDefault(matching, 10));
                int matchCount = matching.size();
                while (index < matchCount) {
                    Object element = matching.get(index);
                    index++;
                    rendered.add(PackageRenderer.render(lineBoard, (PackageFilter) element));
                }
                return rendered;
            }
            case 12: {
                ItemState state = (ItemState) input;
                String str9 = (String) argument;
                state.getClass();
                str9.getClass();
                PearlsState substate21 = (PearlsState) state;
                int size = substate21.size;
                String clues = substate21.clues;
                String edges = substate21.edges;
                clues.getClass();
                edges.getClass();
                // Unlike case 8, the cache index here is size itself.
                GridTopology grid5 = cache[size];
                if (grid5 == null) {
                    grid5 = new GridTopology(size);
                    cache[size] = grid5;
                }
                int[] lines = PearlHints.lineState(edges, size);
                BuiltList candidates2 = PearlHints.collectCandidates(grid5, clues, lines);
                collect: {
                    scan: {
                        // Same guard as case 8: a candidate with isAtLeastTen gives no hints, and
                        // an empty list skips the scan.
                        if (candidates2 == null || !candidates2.isEmpty()) {
                            ListIterator iterator = candidates2.listIterator(0);
                            ListCursor cursor;
                            do {
                                cursor = (ListCursor) iterator;
                                if (!cursor.hasNext()) {
                                    break scan;
                                }
                            } while (!((Header) cursor.next()).isAtLeastTen());
                            break collect;
                        }
                    }
                    // Non-loop variants explain each candidate and keep those whose descriptor
                    // name equals the variant.
                    if (!str9.equals("small-loop")) {
                        ArrayList explained = new ArrayList<>(ListUtils2.sizeOrDefault(candidates2, 10));
                        ListIterator iterator = candidates2.listIterator(0);
                        while (true) {
                            ListCursor cursor = (ListCursor) iterator;
                            if (!cursor.hasNext()) {
                                break;
                            }
                            explained.add(PearlHints.explainRule(grid5, clues, lines, (Header) cursor.next()));
                        }
                        filtered = new ArrayList<>();
                        results = filtered;
                        int count = explained.size();
                        while (index < count) {
                            Object element = explained.get(index);
                            index++;
                            if (((Descriptor) element).name.equals(str9)) {
                                filtered.add(element);
                            }
                        }
                    } else {
                        // Each loop length in the solved result gets its own hint.
                        Header result = LineSolver.solve(new PearlLayout(grid5, clues), lines, false);
                        if (result != null && !result.isAtLeastTen()) {
                            int[] loopLengths = result.lengths;
                            filtered = new ArrayList<>(loopLengths.length);
                            results = filtered;
                            int length = loopLengths.length;
                            for (int position = 0; position < length; position++) {
                                // The new Header keeps the solver's code and length but carries
                                // only this one loop length and an empty array, so each hint
                                // covers a single loop.
                                int[] single = {loopLengths[position]};
                                byte code = result.code;
                                int loopLength = result.length;
                                int[] none = new int[0];
                                filtered.add(PearlHints.loopHint(grid5, lines, new Header(code, loopLength, none, single)));
                            }
                        }
                    }
                }
                // Each descriptor is turned into one puzzle state built from the board.
                ArrayList viewModels = new ArrayList<>(ListUtils2.sizeOrDefault(results, 10));
                for (Descriptor descriptor : (Iterable<Descriptor>) results) {
                    viewModels.add(PearlsPuzzle.buildState(substate21, descriptor));
                }
                return viewModels;
            }
            case 13: {
                HintContext context = (HintContext) input;
                SavedGame state3 = (SavedGame) argument;
                context.getClass();
                state3.getClass();
                JsonFormat json = SerializationUtils.json;
                // History is trimmed before encoding, so the JSON string holds the trimmed copy.
                SavedGame trimmed = state3.trimHistory();
                return json.encodeToString((EncodingStrategy) SavedGame.Companion.serializer(), trimmed);
            }
            case 14: {
                HintContext context = (HintContext) input;
                Praise praise = (Praise) argument;
                context.getClass();
                praise.getClass();
                // Uses the default JSON format here, while case 13 uses the shared
                // SerializationUtils instance.
                JsonFormat json = JsonFormat.Default;
                return json.encodeToString((EncodingStrategy) Praise.Companion.serializer(), praise);
            }
            case 15: {
                int count = (Integer) input;
                CounterScope scope = (CounterScope) argument;
                // Returns the input plus one; the scope is only cast and a null input throws
                // NullPointerException.
                return count + 1;
            }
            case 16: {
                List<Number> first = (List<Number>) input;
                List<Number> second = (List<Number>) argument;
                // Compares element by element up to the shorter length; the first difference
                // decides the result.
                int minSize = Math.min(first.size(), second.size());
                while (index < minSize) {
                    // [1, 2] against [1, 3] returns 2 - 3 = -1.
                    int comparison = first.get(index).intValue() - second.get(index).intValue();
                    if (comparison != 0) {
                        return comparison;
                    }
                    index++;
                }
                // Equal prefixes fall back to the size difference, so [1, 2] against [1, 2, 0]
                // returns -1 and equal lists return 0.
                return first.size() - second.size();
            }
            case 17: {
                HintContext context = (HintContext) input;
                RestorableContent state4 = (RestorableContent) argument;
                Map saved = state4.savedValues;
                CacheKeyState entries = state4.valueHolder;
                Object[] keys = entries.keys;
                Object[] values = entries.values;
                long[] metadata = entries.controlBytes;
                // walks the occupied slots of the packed hash table, eight control bytes per group
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // A group whose test result equals the full high-bit mask has no slot to
                        // visit and is passed over in one step.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Yields 8 for every group before the last and 7 for the last one.
                            // With lastGroup 2, group 0 gives 8 and group 2 gives 7, which also
                            // ends the walk.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte is the current slot's control byte; a value under
                                // 128 marks a slot in use.
                                if ((0xffL & slots) < 128L) {
                                    // Group 2, slot 3 reads entry 19 of keys and values.
                                    int entry = (group << 3) + slot;
                                    Object key = keys[entry];
                                    Map map = ((SaveableEntry) values[entry]).toMap();
                                    // Each entry's map replaces its saved value; an empty map
                                    // removes the key, so saved ends up reflecting the current
                                    // entries.
                                    if (map.isEmpty()) {
                                        saved.remove(key);
                                    } else {
                                        saved.put(key, map);
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // savedValues is changed in place and returned itself, or null when it ends up
                // empty.
                return !saved.isEmpty() ? saved : outcome;
            }
            case 18: {
                HintContext context = (HintContext) input;
                // Returns the argument unchanged.
                return argument;
            }
            case 19: {
                Object[] parts = new Object[2];
                HintContext context = (HintContext) input;
                AnnotatedText annotatedStr = (AnnotatedText) argument;
                parts[0] = annotatedStr.text;
                // The raw text is stored as is, and its spans are encoded with the range-list
                // codec.
                parts[1] = Codecs.encode(annotatedStr.spans, Codecs.RANGE_LIST_CODEC, context);
                return ListUtils2.listOf(parts);
            }
            case 20: {
                HintContext context = (HintContext) input;
                // Stores only the span's locale field.
                return ((LocaleSpan) argument).locale;
            }
            case 21: {
                HintContext context = (HintContext) input;
                Float[] offsets = new Float[2];
                ShadowOffset shadowOffset = (ShadowOffset) argument;
                // The offset is saved as [dx, dy].
                offsets[0] = shadowOffset.dx;
                offsets[1] = shadowOffset.dy;
                return ListUtils2.listOf(offsets);
            }
            case 22: {
                Object[] parts = new Object[2];
                HintContext context = (HintContext) input;
                TextUnitPair pair = (TextUnitPair) argument;
                long start = pair.start;
                // Start and end are each wrapped and encoded with the same text-unit codec, in
                // that order.
                TextUnitUtils startUnit = new TextUnitUtils(start);
                un0 codec = Codecs.TEXT_UNIT_CODEC;
                parts[0] = Codecs.encode(startUnit, codec, context);
                long end = pair.end;
                parts[1] = Codecs.encode(new TextUnitUtils(end), codec, context);
                return ListUtils2.listOf(parts);
            }
            case 23: {
                HintContext context = (HintContext) input;
                // Stores only the weight field.
                return ((FontWeight) argument).weight;
            }
            case 24: {
                Object[] parts = new Object[2];
                HintContext context = (HintContext) input;
                LinkItem link = (LinkItem) argument;
                parts[0] = link.url;
                // The URL is stored as is; the styles go through the clickable codec.
                parts[1] = Codecs.encode(link.styles, Codecs.CLICKABLE_CODEC, context);
                return ListUtils2.listOf(parts);
            }
            case 25: {
                HintContext context = (HintContext) input;
                // Stores only the shift field.
                return ((BaselineShiftSpan) argument).shift;
            }
            case 26: {
                HintContext context = (HintContext) input;
                List ranges = (List) argument;
                int size = ranges.size();
                ArrayList encoded = new ArrayList<>(size);
                int count = ranges.size();
                // Each range is encoded in list order; an empty list gives an empty list.
                for (; index < count; index++) {
                    encoded.add(Codecs.encode((AnnotatedRange) ranges.get(index), Codecs.ANNOTATED_RANGE_CODEC, context));
                }
                return encoded;
            }
            case 27: {
                HintContext context = (HintContext) input;
                Integer[] bounds = new Integer[2];
                TextRange textRange = (TextRange) argument;
                // The high 32 bits become the first element and the low 32 the second; (3L << 32)
                // | 7 gives [3, 7].
                bounds[0] = (int) (textRange.packedValue >> 32);
                bounds[1] = (int) (textRange.packedValue & 0xffffffffL);
                return ListUtils2.listOf(bounds);
            }
            case 28: {
                Object[] parts = new Object[3];
                HintContext context = (HintContext) input;
                ShadowSpan shadowSpan = (ShadowSpan) argument;
                long color = shadowSpan.color;
                // Color and offset are encoded through their codecs; the radius is stored raw,
                // giving a three-element list.
                parts[0] = Codecs.encode(new Color3(color), Codecs.COLOR_CODEC, context);
                long offset = shadowSpan.offset;
                parts[1] = Codecs.encode(new Offset(offset), Codecs.OFFSET_CODEC, context);
                parts[2] = shadowSpan.radius;
                return ListUtils2.listOf(parts);
            }
            default: {
                HintContext context = (HintContext) input;
                // Any selector without its own case reads the holder's value.
                return ((ValueHolder) argument).value;
            }
        }
    }
}
