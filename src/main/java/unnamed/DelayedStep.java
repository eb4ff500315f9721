/*
 * Decides whether a board state settles a puzzle step, which explanation the session should move
 * to, and what progress hint to show. The constructor packs its options into bit flags. evaluate
 * and nextState both read session.root as an Explanation. When its condition fails, they turn to
 * the list that fallback returns for the session start and that explanation's item. explain
 * compares the step rule's values at the start, at the current state and at each candidate
 * explanation's target. start hands back a StartSuspend for this step, wrapped in a
 * ConstraintWrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DelayedStep implements PuzzleSourceProvider {
    public final long delayMillis;
    public final UnaryFunction skipWhen;
    public final UnaryFunction countCondition;
    public final BinaryFunction fallback;
    public final UnaryFunction stepRule;
    public final String message;

    /**
     * Flag bits work as follows: bit 1 keeps the delay at 0 (otherwise it is 1000 ms), 2 swaps
     * skipWhen for a fixed ValueMapper, 8 drops fallback, 16 drops stepRule and 32 picks the short
     * message. Example: flags 0 gives a 1000 ms delay, every argument kept and the long message;
     * flags 9 gives 0 ms and no fallback.
     */
    public DelayedStep(UnaryFunction skipWhen, UnaryFunction countCondition, BinaryFunction fallback, UnaryFunction stepRule, int flags) {
        long delay = 0;
        if ((flags & 2) != 0) {
            skipWhen = new ValueMapper((byte) 14);
        }
        if ((flags & 1) == 0) {
            delay = 1000;
        }
        if ((flags & 8) != 0) {
            fallback = null;
        }
        if ((flags & 16) != 0) {
            stepRule = null;
        }
        String text = "Keep going: crosses count here, so cross the squares the step rules out.";
        if ((flags & 32) != 0) {
            text = "Keep going.";
        }
        this.delayMillis = delay;
        this.skipWhen = skipWhen;
        this.countCondition = countCondition;
        this.fallback = fallback;
        this.stepRule = stepRule;
        this.message = text;
    }

    @Override
    public final Boolean evaluate(GameType game, BoardSession session, ItemState state) {
        // The getClass calls throw NullPointerException on a null argument before any work is
        // done.
        game.getClass();
        session.getClass();
        SchemaInfo schemaInfo = session.root;
        state.getClass();
        // Returns FALSE when skipWhen holds or the game already has a complete explanation for the
        // state. Returns TRUE when the root explanation's condition, or any fallback explanation's
        // condition, holds. Otherwise it returns null, which includes a null or empty fallback
        // list.
        if (((Boolean) this.skipWhen.test(state)).booleanValue()) {
            return Boolean.FALSE;
        }
        Explanation findExplanation = game.findExplanation(state);
        if (findExplanation == null || !findExplanation.complete) {
            Explanation explanation = (Explanation) schemaInfo;
            if (((Boolean) explanation.condition.test(state)).booleanValue()) {
                return Boolean.TRUE;
            }
            BinaryFunction fallbackLookup = this.fallback;
            if (fallbackLookup != null) {
                ItemState item = explanation.item;
                List list = (List) fallbackLookup.invoke(session.start, item);
                if (!(list == null || list.isEmpty())) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (((Boolean) ((Explanation) it.next()).condition.test(state)).booleanValue()) {
                            return Boolean.TRUE;
                        }
                    }
                }
            }
            return null;
        }
        return Boolean.FALSE;
    }

    @Override
    public final long getDelayMillis() {
        return this.delayMillis;
    }

    @Override
    public final String explain(BoardSession session, ItemState state) {
        session.getClass();
        ItemState item = session.start;
        state.getClass();
        // With no step rule there is nothing to compare, so no hint is given.
        UnaryFunction rule = this.stepRule;
        String str = null;
        if (rule == null) {
            return null;
        }
        Explanation explanation = (Explanation) session.root;
        // list holds the rule's values at the session start, and list2 holds them at the current
        // state.
        List list = (List) rule.test(item);
        List list2 = (List) rule.test(state);
        ConstraintWrapper firstSource = new ConstraintWrapper(explanation, (byte) 4);
        // Candidates come first from the root explanation, then from the sequence HintGenerator2
        // produces.
        ChainedSequence combined = FlowUtils.combine(firstSource, new ConstraintWrapper(new HintGenerator2(this, session, explanation, null), (byte) 2));
        FlowIterator flowIterator = new FlowIterator(combined);
        while (flowIterator.hasNext()) {
            Explanation explanation2 = (Explanation) flowIterator.next();
            // mismatched holds the rule's values after this candidate's mapper is applied to the
            // start, that is, the target it aims for.
            List mismatched = (List) rule.test(explanation2.mapper.test(item));
            Iterable indices = (Iterable) explanation2.indices;
            ArrayList arrayList = new ArrayList();
            // Keeps only the candidate's indices where the target differs from the start, skipping
            // any index past the end of the start list.
            for (Object value : indices) {
                int index = ((Number) value).intValue();
                if (index < list.size() && !ListUtils2.sameValue(list.get(index), mismatched.get(index))) {
                    arrayList.add(value);
                }
            }
            int matched = 0;
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    int index2 = ((Number) it.next()).intValue();
                    // Counts how many of those changed positions the current state already
                    // matches.
                    if (ListUtils2.sameValue(list2.get(index2), mismatched.get(index2))) {
                        matched++;
                        // A negative count can only come from int overflow, which is raised as an
                        // error.
                        if (matched < 0) {
                            ListUtils2.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
            }
            IndexRange unchanged = ListUtils2.indicesOf(list2);
            // A value that matches neither the start nor this explanation rules the hint out
            boolean conflicting = false;
            if (!(unchanged instanceof Collection) || !((Collection) unchanged).isEmpty()) {
                Iterator it2 = unchanged.iterator();
                while (true) {
                    if (!((IndexRangeIterator) it2).hasMore) {
                        break;
                    }
                    int index3 = ((IndexRangeIterator) it2).nextInt();
                    if (!ListUtils2.sameValue(list2.get(index3), list.get(index3)) && !ListUtils2.sameValue(list2.get(index3), mismatched.get(index3))) {
                        conflicting = true;
                        break;
                    }
                }
            }
            // A hint is given only when the step is partly done: at least one, but not all,
            // changed positions match. Example: 4 changed positions, 2 matched and no conflict
            // gives joinProgress(2, 4, ...) followed by the message.
            if (!conflicting && 1 <= matched && matched < arrayList.size()) {
                int total = arrayList.size();
                PuzzleBoard hints = HintCatalog2.classicHints;
                StringBuilder appendProgress = Strings.joinProgress(matched, total, "Right so far: ", " of ", ". ");
                appendProgress.append(this.message);
                str = appendProgress.toString();
            }
            // The first qualifying candidate ends the search.
            if (str != null) {
                return str;
            }
        }
        return null;
    }

    @Override
    public final SchemaInfo nextState(BoardSession session, ItemState state) {
        session.getClass();
        state.getClass();
        SchemaInfo schemaInfo = session.root;
        Explanation explanation = (Explanation) schemaInfo;
        if (((Boolean) explanation.condition.test(state)).booleanValue()) {
            return schemaInfo;
        }
        BinaryFunction fallbackLookup = this.fallback;
        if (fallbackLookup != null) {
            List list = (List) fallbackLookup.invoke(session.start, explanation.item);
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Reaching the end without a match clears explanation, so the root is
                        // returned below.
                        explanation = null;
                        break;
                    }
                    Explanation explanation2 = (Explanation) it.next();
                    if (((Boolean) explanation2.condition.test(state)).booleanValue()) {
                        explanation = explanation2;
                        break;
                    }
                }
                if (explanation != null) {
                    return explanation;
                }
                return (SchemaInfo) schemaInfo;
            }
        }
        return (SchemaInfo) schemaInfo;
    }

    @Override
    public final ConstraintWrapper start(ItemState state) {
        // The step starts through a StartSuspend bound to this state and step.
        return new ConstraintWrapper(new StartSuspend(state, this, null), (byte) 2);
    }
}
