/*
 * Answers a two-argument call by running one of 30 unrelated branches, picked by the byte classId
 * fixed at construction. Some branches build hints for several puzzle boards. Others either draw a
 * text or skip the current UI group, update a layout node from composition locals, merge task
 * contexts, or combine small values. Every puzzle hint branch follows the same path: cast the
 * board state, rebuild a solver structure from it, make the raw deductions for the requested rule
 * name, keep only those of that name, and convert each one to the display type. Case 28 delegates
 * to hintsFor, and any classId without a numbered case falls to the lamp-grid default branch. The
 * instance holds nothing but classId, so calls can come in any order and repeat.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Groups several two-argument lambdas in one class; {@link #classId} selects which one {@link #invoke} runs.
 */
public final class HintSolver2 implements BinaryFunction {
    /**
     * Chooses the branch of invoke. Values 0 to 28 hit a numbered case, and any other byte value,
     * negative ones included, runs the default lamp-grid branch.
     */
    public final byte classId;

    /**
     * Keeps the byte as given, so any value outside 0 to 28 makes this instance run the default
     * branch.
     */
    public HintSolver2(byte b) {
        this.classId = b;
    }

    /**
     * Ignores its argument and always selects case 0.
     */
    public HintSolver2(int unused) {
        this.classId = 0;
    }

    /** Builds the hints of the given kind for a king-placement board. */
    private final Object hintsFor(Object first, Object second) {
        // The first argument must be a KingsState and the second a rule name. An unknown name
        // produces an empty list rather than an error.
        ItemState itemState = (ItemState) first;
        String str = (String) second;
        // getClass forces a NullPointerException for null arguments before any work. The cast
        // below throws if the state isn't a KingsState.
        itemState.getClass();
        str.getClass();
        KingsState kingBoard = (KingsState) itemState;
        List rules = Techniques.all;
        int size = kingBoard.size;
        List layout = kingBoard.region;
        List cells = kingBoard.cells;
        layout.getClass();
        cells.getClass();
        // Collects, in list order, the index of every cell holding SquareKind.KING. The indices
        // stay boxed because ConstraintGrid takes them as a list.
        IntSteps indices = CollectionHelpers.indicesOf(cells);
        ArrayList kings = new ArrayList<>();
        Iterator iterator = indices.iterator();
        // The custom iterator exposes hasMore as a field, so the loop reads that field instead of
        // calling hasNext.
        while (((IntStepIterator) iterator).hasMore) {
            Object next = ((IntStepIterator) iterator).next();
            if (cells.get(((Number) next).intValue()) == SquareKind.KING) {
                kings.add(next);
            }
        }
        // The cells list must hold at least size*size entries or get throws. For example, size 8
        // needs 64 entries.
        int cellCount = size * size;
        boolean[] blocked = new boolean[cellCount];
        for (int cell = 0; cell < cellCount; cell++) {
            blocked[cell] = cells.get(cell) == SquareKind.BLOCKED;
        }
        // One grid is built and shared by whichever sequence the switch chooses. No deduction runs
        // until the sequence is materialized below.
        ConstraintGrid solver = new ConstraintGrid(size, layout, kings, blocked);
        ItemSequence sequence;
        // Each known name wraps a lazy generator in ConstraintWrapper mode 2. "would-empty" and
        // "last-square" use the same KingDeduction and differ only in its last byte (1 against 0).
        switch (str) {
            case "would-empty": {
                KingDeduction deduction = new KingDeduction(solver, null, (byte) 1);
                sequence = new ConstraintWrapper(deduction, (byte) 2);
                break;
            }
            case "confined": {
                // For "confined", the span starting at 2 and bounded by size is flat-mapped
                // through Mapper2 mode 4, which is bound to the grid. Each span value can
                // contribute any number of hints.
                IntSpan span = Ranges.range(2, size);
                span.getClass();
                ConstraintWrapper spanSequence = new ConstraintWrapper(span, (byte) 1);
                Mapper2 lambdas = new Mapper2(solver, (byte) 4);
                sequence = new FlatSequence(spanSequence, lambdas, LambdaRefs.ITERATE);
                break;
            }
            case "last-square": {
                KingDeduction deduction = new KingDeduction(solver, null, (byte) 0);
                sequence = new ConstraintWrapper(deduction, (byte) 2);
                break;
            }
            case "what-if": {
                KingWhatIf whatIf = new KingWhatIf(solver, null);
                sequence = new ConstraintWrapper(whatIf, (byte) 2);
                break;
            }
            case "locked-to-a-line": {
                LineDeductionHints scan = new LineDeductionHints(1, solver, null);
                sequence = new ConstraintWrapper(scan, (byte) 2);
                break;
            }
            default:
                sequence = NoItemsSequence.INSTANCE;
                break;
        }
        // The whole sequence is drained here, so all generator work on the grid happens in this
        // call.
        Iterable hints = FlowUtils.toList(sequence);
        ArrayList result = new ArrayList<>(CollectionHelpers.sizeOrDefault(hints, 10));
        for (HintStep hint : (Iterable<HintStep>) hints) {
            KingsPuzzle puzzle = KingsPuzzle.INSTANCE;
            // Every step is converted against the same board, so each hint's marks come from the
            // state this call was given.
            result.add(toFeedback(kingBoard, hint));
        }
        return result;
    }

    /** A Kings step as the hint the board shows: the same result KingsPuzzle.hint gives for its step. */
    private static HintResult toFeedback(KingsState board, HintStep step) {
        // step.type must be non-null because equals is called on it below.
        String type = step.type;
        // The LinkedHashSet keeps insertion order and drops repeats: crown cells first, then cross
        // cells, then check cells. For example, crowns [3] and crosses [3, 5] give {3, 5}.
        java.util.LinkedHashSet commitSet = new java.util.LinkedHashSet(step.crownCells);
        commitSet.addAll(step.crossCells);
        commitSet.addAll(step.checkCells);
        // The flag passed after the commit set is true only for the type "mistake". The two
        // trailing callbacks are bound to the step, and the predicate is also bound to the board's
        // marks.
        return new HintResult(type, step.title, step.body, step.focus, step.related, commitSet, type.equals("mistake"),
                new Mapper2(step, (byte) 3), new SwitchPredicate(step, board.marks, (byte) 1));
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Stays -1 unless case 27 finds a stage, so -1 means "no stage".
        int i = -1;
        // Hint branches that stop early return this empty collection, and their final loops then
        // produce an empty result list.
        Collection collection = EmptyItems.INSTANCE;
        // Cases whose only effect is a side effect return this single unit value.
        UnitValue unit = UnitValue.INSTANCE;
        ArrayList list;
        switch (this.classId) {
            case 0: {
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                // The second argument is only null-checked. The preview is wrapped with the fixed
                // mask from spreadBits(1).
                UiHelpers2.wrapPreview((mo0) composer, PuzzleUtils.spreadBits(1));
                return unit;
            }
            case 1: {
                ItemState itemState = (ItemState) first;
                String str = (String) second;
                itemState.getClass();
                str.getClass();
                // Throws ClassCastException unless the board state is an AtomsState.
                AtomsState shapeBoard = (AtomsState) itemState;
                List rules = Patterns.RULES;
                List pieces = shapeBoard.pieces;
                List placements = shapeBoard.placements;
                List marks = shapeBoard.marks;
                pieces.getClass();
                placements.getClass();
                marks.getClass();
                // Rebuilds a board from the current pieces, placements and marks, so the hints
                // always reflect the state as passed in.
                BondBoard board = Patterns.build(pieces, placements, marks);
                // One index for each piece. The labeled blocks below use it to check placement
                // before any hint work.
                IntSteps range = Ranges.range(0, ((List) board.pieces).size());
                // Hints are only looked for once every piece has a slot.
                hints: {
                    allPlaced: {
                        // If there are no pieces, the check is treated as passed. Otherwise the
                        // first piece whose slotOf is below zero leaves the loop, and break hints
                        // returns an empty list.
                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                            Iterator iterator = range.iterator();
                            do {
                                if (!((IntStepIterator) iterator).hasMore) {
                                    break allPlaced;
                                }
                            } while (board.slotOf(((IntStepIterator) iterator).nextInt()) >= 0);
                            break hints;
                        }
                    }
                    int level;
                    // The names "one-neighbour", "at-least-one" and "all-forced" share level 0,
                    // "crossing" uses level 1 and "isolation" uses level 2. Any other name exits
                    // with an empty list.
                    switch (str) {
                        case "one-neighbour":
                            level = 0;
                            break;
                        case "at-least-one":
                            level = 0;
                            break;
                        case "all-forced":
                            level = 0;
                            break;
                        case "isolation":
                            level = 2;
                            break;
                        case "crossing":
                            level = 1;
                            break;
                        default:
                            break hints;
                    }
                    // Every seed found for the level is evaluated at that same level, so hints of
                    // other kinds at that level are computed and then dropped by the name filter
                    // below.
                    ArrayList seeds = Patterns.seeds(board, level);
                    ArrayList evaluated = new ArrayList<>(CollectionHelpers.sizeOrDefault(seeds, 10));
                    Iterator seedIterator = seeds.iterator();
                    while (seedIterator.hasNext()) {
                        evaluated.add(Patterns.evaluate(board, (PatternSeed) seedIterator.next(), level));
                    }
                    list = new ArrayList<>();
                    collection = list;
                    Iterator evaluatedIterator = evaluated.iterator();
                    while (evaluatedIterator.hasNext()) {
                        Object next = evaluatedIterator.next();
                        // Only evaluated hints whose kind string equals the requested name are
                        // kept.
                        if (((PairHint) next).kind.equals(str)) {
                            list.add(next);
                        }
                    }
                }
                PairRules pairRules = PairRules.INSTANCE;
                ArrayList result = new ArrayList<>(CollectionHelpers.sizeOrDefault(collection, 10));
                Iterator hintIterator = collection.iterator();
                while (hintIterator.hasNext()) {
                    // Each kept hint is turned into the shared display form by PairRules.toHint.
                    result.add(PairRules.toHint((PairHint) hintIterator.next()));
                }
                return result;
            }
            case 2: {
                ItemState itemState = (ItemState) first;
                String str = (String) second;
                itemState.getClass();
                str.getClass();
                // Throws ClassCastException unless the state is a CipherState.
                CipherState cipherState = (CipherState) itemState;
                List rules = CipherHints.RULES;
                // The word grid and the digits list feed both findWords and buildGroup, so both
                // steps see the same snapshot.
                WordLetterIndex wordLetterIndex = cipherState.toWordGrid();
                List digits = cipherState.digits;
                digits.getClass();
                Iterable words = WordMatch.findWords(wordLetterIndex, digits);
                ArrayList matches = new ArrayList<>();
                for (Object word : words) {
                    // Here the rule name is compared with each match's word field, so only matches
                    // of the requested word survive.
                    if (((WordMatch) word).word.equals(str)) {
                        matches.add(word);
                    }
                }
                ArrayList groups = new ArrayList<>(CollectionHelpers.sizeOrDefault(matches, 10));
                Iterator matchIterator = matches.iterator();
                while (matchIterator.hasNext()) {
                    // Each match is expanded into a group against the same grid and digits, with
                    // null as the last argument.
                    groups.add(WordMatch.buildGroup(wordLetterIndex, digits, (WordMatch) matchIterator.next(), null));
                }
                ArrayList result = new ArrayList<>(CollectionHelpers.sizeOrDefault(groups, 10));
                Iterator groupIterator = groups.iterator();
                while (groupIterator.hasNext()) {
                    CipherPuzzle cipherPuzzle = CipherPuzzle.INSTANCE;
                    // Each group is turned into a state built from the original cipher state.
                    result.add(CipherPuzzle.toState(cipherState, (HintData) groupIterator.next()));
                }
                return result;
            }
            case 3: {
                String text = (String) first;
                ContextEntry entry = (ContextEntry) second;
                text.getClass();
                entry.getClass();
                // Joins entries with ", " and no leading separator. For example, "" plus entry A
                // gives "A", and then "A" plus entry B gives "A, B".
                return text.length() == 0 ? entry.toString() : text + ", " + entry;
            }
            case 4: {
                StringBuilder sb = (StringBuilder) first;
                ModifierVisitor modifierVisitor = (ModifierVisitor) second;
                // The separator is added only once the builder holds more than one character. A
                // builder holding just "[" therefore gets "[x", and the next call gives "[x, y".
                // The same builder is returned, so the call can be used as a fold step.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                return sb.append(modifierVisitor);
            }
            case 5: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                // The second argument is false only when the two low bits of changed are exactly
                // 2. For example, changed 2 passes (0, false) and changed 3 passes (1, true). This
                // case emits nothing either way and only skips the group when told not to run.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                // The same gate as case 5, with no content of its own.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                // The same gate as case 5. Content is emitted only when shouldExecute allows it,
                // and otherwise the group is skipped, which keeps the composer's group structure
                // balanced.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The app root with its defaults (home route, daily mode), as the activity shows it.
                    ComposeUtils2.DaybookRoot(null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                // Cases 8 and 10 draw the same prompt text. Every style argument is left null or
                // zero, and the composer and trailing ints are passed through.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("Start over?", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                // Draws the explanation line under the same gate and with the same default
                // arguments as cases 8 and 10.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("Clear this board and try it again, or deal a new random one.", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("Start over?", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                // Cases 11 to 13 repeat the empty body of case 5.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14:
                ((ComposeTypes) ((LayoutNode) first)).applyModifier((Modifier4) second);
                return unit;
            case 15: {
                LocalValues localValues = (LocalValues) second;
                ComposeTypes composeTypes = (ComposeTypes) ((LayoutNode) first);
                // The locals are stored first. Density, layout direction and view configuration
                // are then read from the same map.
                composeTypes.localValues = localValues;
                LayoutState layoutState = composeTypes.layoutState;
                LocalValueMap valueMap = (LocalValueMap) localValues;
                valueMap.getClass();
                composeTypes.setDensity((DensityScope) ComposeUtils2.readLocal(valueMap, CompositionLocals.LocalDensity));
                LayoutDirection direction = (LayoutDirection) ComposeUtils2.readLocal(valueMap, AndroidLocals.LAYOUT_DIRECTION);
                // The invalidation steps run only on a real direction change, so repeated calls
                // with the same locals skip them.
                if (composeTypes.direction != direction) {
                    composeTypes.direction = direction;
                    composeTypes.invalidateMeasurements();
                    // A child node invalidates its parent's layer. The root instead invalidates
                    // its view, if one is set.
                    ComposeTypes parent = composeTypes.parentNode();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        View view = composeTypes.view;
                        if (view != null) {
                            view.invalidate();
                        }
                    }
                    composeTypes.invalidateSemantics();
                    // Every node in the chain starting at head is told that the direction changed,
                    // following child links until null.
                    for (Node node = layoutState.head; node != null; node = node.child) {
                        node.onDirectionChanged();
                    }
                }
                // The view configuration is applied on every call, whether or not the direction
                // changed.
                composeTypes.setViewConfiguration((TouchSettings) ComposeUtils2.readLocal(valueMap, AndroidLocals.VIEW_CONFIGURATION));
                // Walk every node of kind 0x8000, descending into delegating nodes with an explicit stack.
                Node node = layoutState.head;
                // layoutState.head is dereferenced directly, so it must be non-null. Each node's
                // aggregateChildKindSet is read as covering that node and every node after it. If the
                // head lacks bit 0x8000 the walk is skipped, and once any node lacks it the method
                // returns.
                if ((node.aggregateChildKindSet & 0x8000) != 0) {
                    // Nodes are visited in chain order. For each node carrying the bit, a
                    // depth-first walk collects the pointer nodes reachable through delegation.
                    for (; node != null; node = node.child) {
                        if ((node.kindSet & 0x8000) != 0) {
                            Node current = node;
                            NodeStack nodeStack = null;
                            while (current != null) {
                                // Pointer nodes are handled and then the walk moves on to the next
                                // popped node. The test comes before the delegation branch, so a
                                // pointer node's delegates are not searched.
                                if (current instanceof PointerModifierNode) {
                                    // An attached pointer node is refreshed at once; a detached
                                    // one is only flagged with updatedNodeAwaitingAttachForInvalidation.
                                    Node target = current.head;
                                    if (target.attached) {
                                        NodeHelper.refresh(target);
                                    } else {
                                        target.updatedNodeAwaitingAttachForInvalidation = true;
                                    }
                                } else if ((current.kindSet & 0x8000) != 0 && current instanceof BaseState) {
                                    // Scans the delegate chain of a delegating node. The first
                                    // matching child replaces current. From the second match on,
                                    // the earlier pick and every later match are pushed, so all of
                                    // them are visited.
                                    Node child = ((BaseState) current).delegate;
                                    int matches = 0;
                                    for (; child != null; child = child.child) {
                                        if ((child.kindSet & 0x8000) != 0) {
                                            if (++matches == 1) {
                                                current = child;
                                            } else {
                                                if (nodeStack == null) {
                                                    // The stack is created lazily with room for 16
                                                    // nodes, so a walk with no branching never allocates
                                                    // one.
                                                    nodeStack = new NodeStack(new Node[16]);
                                                }
                                                if (current != null) {
                                                    nodeStack.push(current);
                                                    current = null;
                                                }
                                                nodeStack.push(child);
                                            }
                                        }
                                    }
                                    // With exactly one match the walk continues straight into that
                                    // child without touching the stack. With zero or several
                                    // matches it falls through to pop the next node.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // popNode supplies the next node to visit. The inner loop ends
                                // when it yields null.
                                current = NodeUtils.popNode(nodeStack);
                            }
                        }
                        // The aggregate bit for this node stands for the node and every node after
                        // it, so once it is clear, no later node can match and the walk stops.
                        if ((node.aggregateChildKindSet & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 16:
                ((ComposeTypes) ((LayoutNode) first)).applyMeasurePolicy((IntrinsicMeasurePolicy) second);
                return unit;
            case 17:
                ((Integer) second).getClass();
                ((ComposeTypes) ((LayoutNode) first)).getClass();
                return unit;
            case 18: {
                TaskContext context = (TaskContext) first;
                ContextEntry entry = (ContextEntry) second;
                TaskContext combined = entry;
                context.getClass();
                combined.getClass();
                // The entry's key is removed first, so an older element with the same key is
                // replaced instead of kept twice.
                TaskContext remaining = context.without(entry.getKey());
                EmptyTaskContext emptyContext = EmptyTaskContext.INSTANCE;
                // If nothing else remains, the result is the entry alone. Otherwise any
                // interceptor is moved outward so that it sits in the outer JoinedContext.
                if (remaining != emptyContext) {
                    ContextKeys key = ContextKeys.INTERCEPTOR;
                    // No interceptor: the result is JoinedContext(entry, remaining).
                    TaskInterceptor interceptor = (TaskInterceptor) remaining.find(key);
                    if (interceptor == null) {
                        combined = new JoinedContext(entry, remaining);
                    } else {
                        TaskContext rest = remaining.without(key);
                        if (rest == emptyContext) {
                            combined = new JoinedContext(interceptor, combined);
                        } else {
                            combined = new JoinedContext(interceptor, new JoinedContext(entry, rest));
                        }
                    }
                }
                return combined;
            }
            case 19:
                // Cases 19 and 20 are identical. Both delegate to TaskContext.with.
                return ((TaskContext) first).with((ContextEntry) second);
            case 20:
                return ((TaskContext) first).with((ContextEntry) second);
            case 21:
                // Unboxes and reboxes the first argument, so a null first argument throws. The
                // second argument is ignored.
                return Boolean.valueOf(((Boolean) first).booleanValue());
            case 22: {
                // The DataStore update message (ScopeHolder is the SAM wrapper of that name).
                UpdateMessage scopeHolder = (UpdateMessage) first;
                Throwable th = (Throwable) second;
                // The message must be non-null because its ack job is resumed below.
                scopeHolder.getClass();
                JobState jobState = scopeHolder.ack;
                // A null cause is replaced with a CancellationException, so the waiting job always
                // receives a failure with a cause.
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                // Completes the message's ack job with a FailureState built from that cause and
                // false. No value is produced.
                jobState.resumeWith(new FailureState(th, false));
                return unit;
            }
            case 23: {
                HintContext hintContext = (HintContext) first;
                Route route = (Route) second;
                hintContext.getClass();
                route.getClass();
                // Both arguments are null-checked, but only the route is used to make the key.
                return ComposeUtils2.routeToKey(route);
            }
            case 24: {
                ItemState itemState = (ItemState) first;
                String str = (String) second;
                itemState.getClass();
                str.getClass();
                // Throws ClassCastException unless the state is a GridState. The puzzle board and
                // the dominoes list both come from it.
                GridState gridState = (GridState) itemState;
                int baseLevel = HintFinder3.BASE_LEVEL;
                DominoBoard puzzleState = gridState.toPuzzleState();
                List dominoes = gridState.dominoes;
                dominoes.getClass();
                hints: {
                    int level;
                    // "only-partner", "only-place" and "only-domino" map to level 3,
                    // "region-value" to 4, "counting" to 5 and "what-if" to 6. Any other name
                    // exits with an empty list.
                    switch (str) {
                        case "only-partner":
                            level = 3;
                            break;
                        case "only-place":
                            level = 3;
                            break;
                        case "counting":
                            level = 5;
                            break;
                        case "only-domino":
                            level = 3;
                            break;
                        case "what-if":
                            level = 6;
                            break;
                        case "region-value":
                            level = 4;
                            break;
                        default:
                            break hints;
                    }
                    // The constraint table is built from the board, the dominoes and their links.
                    // The loop below mutates it in place.
                    ConstraintSolver solver = KeyActionMapper.createTable(puzzleState, dominoes, new CageLinks(puzzleState, dominoes));
                    // The cap at 5 means "what-if" propagates with the same rule set as "counting"
                    // before it starts branching.
                    int min = Math.min(level, 5);
                    // Keep applying the deduction rules the level allows until none makes progress.
                    while (solver.stage == 0) {
                        solver.propagate();
                        // After each propagate, the rules are tried in order: singles, then pairs,
                        // regions and counting as min allows. The first rule that succeeds
                        // restarts the loop. For example, at level 4 counting is never tried.
                        // Every level here is at least 3, so pairs are always allowed.
                        if (solver.stage != 0 || !solver.applySingles() && (min < 3 || !solver.applyPairs())
                                && (min < 4 || !solver.applyRegions()) && (min < 5 || !solver.applyCounting())) {
                            break;
                        }
                    }
                    // If propagation leaves the stage anywhere other than 0, no hints are
                    // produced.
                    if (solver.stage == 0) {
                        if (str.equals("what-if")) {
                            // "what-if" skips the candidate scan and the name filter. The
                            // branching sequence is paired with a cancellable (mode 20) bound to
                            // the table and drained into a list.
                            BranchSequence whatIfCoroutine = new BranchSequence(solver, null);
                            ConstraintWrapper whatIfSequence = new ConstraintWrapper(whatIfCoroutine, (byte) 2);
                            Cancellable2 cancellable = new Cancellable2(solver, (byte) 20);
                            collection = FlowUtils.toList(new FlowPair(whatIfSequence, cancellable));
                        } else {
                            CageLinks cageLinks = solver.links;
                            CandidateList candidates = CollectionHelpers.newCandidateList();
                            if (solver.stage == 0) {
                                int cellCount = solver.cellCount;
                                for (int cell = 0; cell < cellCount; cell++) {
                                    // A cell becomes a candidate when it is given, still unplaced
                                    // and has exactly one option left. Its ValueEntry carries the
                                    // cell index.
                                    if (cageLinks.given[cell] && solver.placed[cell] < 0 && solver.optionCounts[cell] == 1) {
                                        candidates.add(new ValueEntry(solver.valueOf(cageLinks.cellLinks[cell]), cell));
                                    }
                                }
                                int regionCount = ((List) solver.puzzle.cells).size();
                                for (int region = 0; region < regionCount; region++) {
                                    // An unfilled region with exactly one option becomes a
                                    // candidate too. Its entry uses cell -1 to mark it as a region
                                    // entry.
                                    if (!solver.isRegionFilled(region) && solver.regionOptionCounts[region] == 1) {
                                        candidates.add(new ValueEntry(solver.valueOf(cageLinks.cageLinks[region]), -1));
                                    }
                                }
                            }
                            // Candidates are sorted before hints are built, so the hint order
                            // follows the sort order and not the scan order.
                            CandidateList sorted = CollectionHelpers.toSortedList(candidates);
                            ArrayList built = new ArrayList<>(CollectionHelpers.sizeOrDefault(sorted, 10));
                            ListIterator sortedIterator = sorted.listIterator(0);
                            while (true) {
                                ListIter cursor = (ListIter) sortedIterator;
                                if (!cursor.hasNext()) {
                                    break;
                                }
                                // Every candidate is built into a hint at the requested level, and
                                // hints of other kinds are dropped by the filter below.
                                built.add(HintFinder3.buildHint(solver, (ValueEntry) cursor.next(), level));
                            }
                            list = new ArrayList<>();
                            collection = list;
                            Iterator builtIterator = built.iterator();
                            while (builtIterator.hasNext()) {
                                Object next = builtIterator.next();
                                if (((SettingsSnapshot) next).kind.equals(str)) {
                                    list.add(next);
                                }
                            }
                        }
                    }
                }
                ArrayList result = new ArrayList<>(CollectionHelpers.sizeOrDefault(collection, 10));
                // Every element, including each one from the what-if list, must be a
                // SettingsSnapshot or this cast throws.
                for (SettingsSnapshot settingsSnapshot : (Collection<SettingsSnapshot>) collection) {
                    DominoesPuzzle dominoesPuzzle = DominoesPuzzle.INSTANCE;
                    result.add(DominoesPuzzle.toFeedback(settingsSnapshot));
                }
                return result;
            }
            case 25: {
                long elapsed = (Long) first;
                Difficulty2 difficulty = (Difficulty2) second;
                difficulty.getClass();
                // The first argument must be a boxed Long, or the unboxing throws.
                return TimeRecords.entryFor(elapsed, difficulty);
            }
            case 26:
                // Delegates both arguments unchanged.
                return CollectionHelpers.combine(first, second);
            case 27: {
                HintContext hintContext = (HintContext) first;
                FlowState flowState = (FlowState) second;
                hintContext.getClass();
                flowState.getClass();
                BooleanState stageState = flowState.stageOverride;
                // A non-null override stage always wins and its ordinal is returned.
                if (((HintStage) stageState.getValue()) != null) {
                    HintStage hintStage = (HintStage) stageState.getValue();
                    hintStage.getClass();
                    i = hintStage.ordinal();
                } else if (flowState.hint() != null && flowState.stage() != HintStage.CONFIRMED) {
                    i = flowState.stage().ordinal();
                }
                return i;
            }
            case 28:
                return hintsFor(first, second);
            default: {
                ItemState itemState = (ItemState) first;
                String str = (String) second;
                itemState.getClass();
                str.getClass();
                // Throws ClassCastException unless the state is a PuzzleBoard2. Its layout and
                // state strings must both be non-null.
                PuzzleBoard2 puzzleBoard = (PuzzleBoard2) itemState;
                int baseLevel = LampHints.BASE_LEVEL;
                int size = puzzleBoard.size;
                String layout = puzzleBoard.layout;
                String state = puzzleBoard.state;
                layout.getClass();
                state.getClass();
                // The grid is rebuilt from the layout string on every call. Its stones, adjacency,
                // groups and targets drive every rule below.
                Board grid = new Board(layout, size);
                int numCells = size * size;
                int[] marks = new int[numCells];
                // 'L' marks a lamp (1), 'x' a cell known to stay dark (2); anything else is open (0).
                for (int cell = 0; cell < numCells; cell++) {
                    // Cells whose stones entry is false stay 0 whatever state holds. state.charAt
                    // is only read at cells where stones is true.
                    marks[cell] = grid.stones[cell] ? state.charAt(cell) == 'L' ? 1 : state.charAt(cell) == 'x' ? 2 : 0 : 0;
                }
                List rules = TsumegoSolver.RULES;
                // lit is derived from the marks just built. Every rule below reads these same
                // marks and lit arrays.
                boolean[] lit = TsumegoSolver.markStoneGroups(grid, marks);
                IntSteps indices = ArrayUtils.indices(marks);
                ArrayList openCells = new ArrayList<>();
                Iterator indexIterator = indices.iterator();
                while (((IntStepIterator) indexIterator).hasMore) {
                    Object next = ((IntStepIterator) indexIterator).next();
                    // openCells keeps only the indices that pass isEmptyUnmarked. The "starve",
                    // "dark" and "what-if" rules iterate over these cells.
                    if (TsumegoSolver.isEmptyUnmarked(grid, marks, lit, ((Number) next).intValue())) {
                        openCells.add(next);
                    }
                }
                int[][] adjacency = grid.adjacency;
                int[] groupIds = grid.groupIds;
                int[] emptyCells = grid.emptyCells;
                int[] targets = grid.targets;
                // The switch on hashCode is followed by an equals check in each case, so a
                // different string with a colliding hash matches nothing. Unknown names leave
                // collection empty.
                switch (str.hashCode()) {
                    case -939657291:
                        if (str.equals("only-light")) {
                            ArrayList unlit = new ArrayList<>();
                            // Only empty cells that are not lit are examined.
                            for (int cell : emptyCells) {
                                if (!lit[cell]) {
                                    unlit.add(Integer.valueOf(cell));
                                }
                            }
                            list = new ArrayList<>();
                            collection = list;
                            Iterator unlitIterator = unlit.iterator();
                            while (unlitIterator.hasNext()) {
                                int cell = ((Number) unlitIterator.next()).intValue();
                                // A result of zero or more means one free neighbour can light the
                                // cell. It becomes the deduction's source and the unlit cell its
                                // target, and a negative result adds nothing.
                                int source = TsumegoSolver.findSoleFreeNeighbor(grid, marks, lit, cell);
                                Deduction deduction = null;
                                if (source >= 0) {
                                    deduction = new Deduction("only-light", 1, CollectionHelpers.listOf(source), 0, cell, null, null, 104);
                                }
                                if (deduction != null) {
                                    list.add(deduction);
                                }
                            }
                        }
                        break;
                    case -892483455:
                        if (str.equals("starve")) {
                            collection = new ArrayList<>();
                            Iterator openIterator = openCells.iterator();
                            while (openIterator.hasNext()) {
                                int cell = ((Number) openIterator.next()).intValue();
                                // reach is the open cell's adjacency plus the cell itself, so a
                                // neighbour counts as reached when it touches the cell or is the
                                // cell.
                                Set reach = LinkedSetUtil.setOf(ArrayUtils.toSet(adjacency[cell]), cell);
                                ListView clues = new ArrayListView(groupIds, (byte) 0);
                                ArrayList found = new ArrayList<>();
                                for (Number clueNumber : (Iterable<Number>) clues) {
                                    int clue = clueNumber.intValue();
                                    ArrayList freeNeighbors = TsumegoSolver.listFreeNeighbors(grid, marks, lit, clue);
                                    ArrayList reachedNeighbors = new ArrayList<>();
                                    Iterator freeIterator = freeNeighbors.iterator();
                                    while (freeIterator.hasNext()) {
                                        Object next = freeIterator.next();
                                        int neighbor = ((Number) next).intValue();
                                        // Reached neighbours leave out the open cell itself. They
                                        // go into the deduction as supporting cells.
                                        if (neighbor != cell && reach.contains(neighbor)) {
                                            reachedNeighbors.add(next);
                                        }
                                    }
                                    // The open cell adds one to the clue's count when containsPair
                                    // finds it in the clue's group.
                                    int selfCount = ArrayUtils.containsPair(cell, grid.groupOf[clue]) ? 1 : 0;
                                    Deduction deduction;
                                    check: {
                                        touches: {
                                            // The labeled blocks require at least one free
                                            // neighbour of the clue inside reach. If none is
                                            // inside reach, the deduction stays null.
                                            if (!freeNeighbors.isEmpty()) {
                                                int freeSize = freeNeighbors.size();
                                                int position = 0;
                                                int neighbor;
                                                do {
                                                    if (position >= freeSize) {
                                                        break touches;
                                                    }
                                                    neighbor = ((Number) freeNeighbors.get(position)).intValue();
                                                    position++;
                                                } while (!reach.contains(neighbor));
                                                // possible is the clue's stone neighbours plus
                                                // selfCount, and outside counts its free neighbours
                                                // outside reach. If their sum is below the target,
                                                // the clue is starved. For example, target 3, 1
                                                // stone, selfCount 0 and 1 outside gives 2 < 3, so a
                                                // hint is made.
                                                int possible = TsumegoSolver.countStoneNeighbors(grid, marks, clue) + selfCount;
                                                int outside;
                                                if (freeNeighbors.isEmpty()) {
                                                    outside = 0;
                                                } else {
                                                    outside = 0;
                                                    Iterator outsideIterator = freeNeighbors.iterator();
                                                    while (outsideIterator.hasNext()) {
                                                        // The count is guarded against int overflow by
                                                        // throwCountOverflow.
                                                        if (!reach.contains(((Number) outsideIterator.next()).intValue()) && ++outside < 0) {
                                                            CollectionHelpers.throwCountOverflow();
                                                            throw null;
                                                        }
                                                    }
                                                }
                                                if (possible + outside < targets[clue]) {
                                                    deduction = new Deduction("starve", 2, CollectionHelpers.listOf(cell), clue, 0, reachedNeighbors, null, 80);
                                                    break check;
                                                }
                                            }
                                        }
                                        deduction = null;
                                    }
                                    if (deduction != null) {
                                        found.add(deduction);
                                    }
                                }
                                // Each open cell's findings are appended in clue order, so one
                                // open cell can add several starve hints.
                                CollectionUtil.addAll(collection, found);
                            }
                        }
                        break;
                    case 3075958:
                        if (str.equals("dark")) {
                            collection = new ArrayList<>();
                            Iterator openIterator = openCells.iterator();
                            while (openIterator.hasNext()) {
                                int cell = ((Number) openIterator.next()).intValue();
                                // reach is built as in "starve": the open cell's adjacency plus
                                // the cell itself.
                                Set reach = LinkedSetUtil.setOf(ArrayUtils.toSet(adjacency[cell]), cell);
                                ArrayList others = new ArrayList<>();
                                for (int other : emptyCells) {
                                    // Candidates are empty, unlit cells outside reach.
                                    if (!lit[other] && !reach.contains(other)) {
                                        others.add(Integer.valueOf(other));
                                    }
                                }
                                ArrayList found = new ArrayList<>();
                                Iterator otherIterator = others.iterator();
                                while (otherIterator.hasNext()) {
                                    int other = ((Number) otherIterator.next()).intValue();
                                    CandidateList freeGroupCells = TsumegoSolver.getFreeGroupCells(grid, marks, lit, other);
                                    Deduction deduction;
                                    check: {
                                        allReached: {
                                            // The labeled blocks emit a "dark" hint only when
                                            // every free group cell of the other cell lies in
                                            // reach, and also when that list is empty. One group
                                            // cell outside reach makes the deduction null.
                                            if (freeGroupCells == null || !freeGroupCells.isEmpty()) {
                                                ListIterator groupIterator = freeGroupCells.listIterator(0);
                                                ListIter cursor;
                                                do {
                                                    cursor = (ListIter) groupIterator;
                                                    if (!cursor.hasNext()) {
                                                        break allReached;
                                                    }
                                                } while (reach.contains(((Number) cursor.next()).intValue()));
                                                deduction = null;
                                                break check;
                                            }
                                        }
                                        // The open cell is the cause and the other cell the
                                        // target. rest lists the group cells except the cause. For
                                        // example, group cells [4, 7] with cause 4 give rest [7].
                                        List cause = CollectionHelpers.listOf(cell);
                                        ArrayList rest = new ArrayList<>();
                                        ListIterator restIterator = freeGroupCells.listIterator(0);
                                        while (true) {
                                            ListIter cursor = (ListIter) restIterator;
                                            if (!cursor.hasNext()) {
                                                break;
                                            }
                                            Object next = cursor.next();
                                            if (((Number) next).intValue() != cell) {
                                                rest.add(next);
                                            }
                                        }
                                        deduction = new Deduction("dark", 2, cause, 0, other, rest, null, 72);
                                    }
                                    if (deduction != null) {
                                        found.add(deduction);
                                    }
                                }
                                CollectionUtil.addAll(collection, found);
                            }
                        }
                        break;
                    case 3089282:
                        if (str.equals("done")) {
                            ArrayList satisfied = new ArrayList<>();
                            // A group is "done" when its target is positive, its stone-neighbour
                            // count already equals the target and it still has free neighbours.
                            // Those free neighbours are listed in the hint.
                            for (int group : groupIds) {
                                if (targets[group] > 0 && TsumegoSolver.countStoneNeighbors(grid, marks, group) == targets[group]
                                        && !TsumegoSolver.listFreeNeighbors(grid, marks, lit, group).isEmpty()) {
                                    satisfied.add(Integer.valueOf(group));
                                }
                            }
                            list = new ArrayList<>(CollectionHelpers.sizeOrDefault(satisfied, 10));
                            collection = list;
                            Iterator satisfiedIterator = satisfied.iterator();
                            while (satisfiedIterator.hasNext()) {
                                int group = ((Number) satisfiedIterator.next()).intValue();
                                list.add(new Deduction("done", 2, TsumegoSolver.listFreeNeighbors(grid, marks, lit, group), group, 0, null, null, 112));
                            }
                        }
                        break;
                    case 3506395:
                        if (str.equals("room")) {
                            ArrayList tight = new ArrayList<>();
                            for (int group : groupIds) {
                                // missing is how many stones the group still needs. The rule fires
                                // only when the free neighbours exactly fill that need. For
                                // example, target 3 with 1 stone and 2 free neighbours qualifies.
                                int missing = targets[group] - TsumegoSolver.countStoneNeighbors(grid, marks, group);
                                if (missing > 0 && TsumegoSolver.listFreeNeighbors(grid, marks, lit, group).size() == missing) {
                                    tight.add(Integer.valueOf(group));
                                }
                            }
                            list = new ArrayList<>(CollectionHelpers.sizeOrDefault(tight, 10));
                            collection = list;
                            Iterator tightIterator = tight.iterator();
                            while (tightIterator.hasNext()) {
                                int group = ((Number) tightIterator.next()).intValue();
                                list.add(new Deduction("room", 1, TsumegoSolver.listFreeNeighbors(grid, marks, lit, group), group, 0, null, null, 112));
                            }
                        }
                        break;
                    case 3735208:
                        if (str.equals("zero")) {
                            ArrayList zeros = new ArrayList<>();
                            for (int group : groupIds) {
                                // A group with target 0 that still has free neighbours yields a
                                // hint listing those neighbours.
                                if (targets[group] == 0 && !TsumegoSolver.listFreeNeighbors(grid, marks, lit, group).isEmpty()) {
                                    zeros.add(Integer.valueOf(group));
                                }
                            }
                            list = new ArrayList<>(CollectionHelpers.sizeOrDefault(zeros, 10));
                            collection = list;
                            Iterator zeroIterator = zeros.iterator();
                            while (zeroIterator.hasNext()) {
                                int group = ((Number) zeroIterator.next()).intValue();
                                list.add(new Deduction("zero", 2, TsumegoSolver.listFreeNeighbors(grid, marks, lit, group), group, 0, null, null, 112));
                            }
                        }
                        break;
                    case 1309271238:
                        // Probing runs only when findViolation returns null. If the board already
                        // breaks a rule, "what-if" returns an empty list.
                        if (str.equals("what-if") && TsumegoSolver.findViolation(grid, marks, lit, groupIds, emptyCells) == null) {
                            ProbeState searchState = new ProbeState(marks, lit);
                            collection = new ArrayList<>();
                            Iterator openIterator = openCells.iterator();
                            while (openIterator.hasNext()) {
                                int cell = ((Number) openIterator.next()).intValue();
                                // Each open cell is tried with mark 1 and mark 2, each probe
                                // limited by the argument 3. One ProbeState built from marks and
                                // lit is passed to every probe.
                                Iterable choices = CollectionHelpers.asIterable(new Integer[]{1, 2});
                                ArrayList found = new ArrayList<>();
                                for (Number choiceNumber : (Iterable<Number>) choices) {
                                    int choice = choiceNumber.intValue();
                                    WordPuzzle contradiction = TsumegoSolver.searchWhatIf(grid, searchState, cell, choice, 3);
                                    Deduction deduction = null;
                                    if (contradiction != null) {
                                        // A contradiction from one mark gives a hint with the
                                        // other mark: a failed 1 yields 2 and a failed 2 yields 1.
                                        // The contradiction is stored in the hint.
                                        deduction = new Deduction("what-if", choice == 1 ? 2 : 1, CollectionHelpers.listOf(cell), 0, 0, null, contradiction, 56);
                                    }
                                    if (deduction != null) {
                                        found.add(deduction);
                                    }
                                }
                                CollectionUtil.addAll(collection, found);
                            }
                        }
                        break;
                    default:
                        break;
                }
                ArrayList explained = new ArrayList<>(CollectionHelpers.sizeOrDefault(collection, 10));
                Iterator deductionIterator = collection.iterator();
                while (deductionIterator.hasNext()) {
                    // Each deduction is explained against the same grid and then converted by
                    // toDetail, keeping the deduction order.
                    explained.add(LampHints.explainHint(grid, (Deduction) deductionIterator.next()));
                }
                int presentLevel = LampHints.BASE_LEVEL;
                ArrayList result = new ArrayList<>(CollectionHelpers.sizeOrDefault(explained, 10));
                Iterator explainedIterator = explained.iterator();
                while (explainedIterator.hasNext()) {
                    result.add(LampHints.toDetail((ChallengeConfig) explainedIterator.next()));
                }
                return result;
            }
        }
    }
}
