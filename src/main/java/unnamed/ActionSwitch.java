/*
 * Gathers many small functions into one class: the kind byte, fixed at construction, picks which
 * case invoke runs on its argument. Each case casts the argument to the type that case expects, so
 * a caller must pair each kind with matching input, or the cast throws ClassCastException. Some
 * cases read a value (a label, a pair component, an id), some test the argument, and some act on
 * it (set a semantics key, detach, release, dispose) and return UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ActionSwitch implements ActionFunction, StepRule {
    public final byte kind;

    public ActionSwitch(byte switchType) {
        this.kind = switchType;
    }

    /**
     * Kinds 1, 2, 15, 17, 18, 27 and 28 do nothing and return the shared unit value. Kinds 0 and 9
     * both give true. Kind 11 hands arg back unchanged.
     */
    @Override
    public final Object invoke(Object arg) {
        byte type = this.kind;
        HintResult result = null;
        boolean z = true;
        int i = 0;
        UnitValue unit = UnitValue.INSTANCE;
        switch (type) {
            case 0:
                return true;
            case 1:
            case 2:
                return unit;
            case 3:
                Difficulty2 difficulty = (Difficulty2) arg;
                return difficulty.label;
            case 4:
                Tuple2 pair = (Tuple2) arg;
                // Kinds 4 and 7 read opposite components of the pair: 4 reads second, 7 reads
                // first. Kind 6 reads the size of the List stored in second.
                return (Comparable) pair.second;
            case 5:
                Tuple2 pair2 = (Tuple2) arg;
                return (Comparable) pair2.first;
            case 6:
                Tuple2 pair3 = (Tuple2) arg;
                return ((List) pair3.second).size();
            case 7:
                Tuple2 pair4 = (Tuple2) arg;
                return (Comparable) pair4.first;
            case 8:
                Enum2 entry = (Enum2) arg;
                return entry.value;
            case 9:
                return Boolean.TRUE;
            case 10:
                return Ranges.describe((AccessibilityNode) arg);
            case 11:
                return arg;
            case 12:
                LocalsMap locals = (LocalsMap) arg;
                CompositionKey configurationKey = CompositionLocals.CONFIGURATION;
                ComposeUtils2.read(locals, configurationKey);
                // Resources are taken from the Context read out of the locals map under
                // CompositionLocals.CONTEXT.
                return ((Context) ComposeUtils2.read(locals, CompositionLocals.CONTEXT)).getResources();
            case 13:
                AccessibilityNode semanticsNode = (AccessibilityNode) arg;
                return Ranges.describe(semanticsNode);
            case 14:
                NullableSource receiver = (NullableSource) arg;
                PropertyRef[] properties = SemanticsKeys.properties;
                // Kinds 14 and 16 work the same way: they store the unit value on the receiver
                // under one semantics key, HEADING or DISABLED.
                receiver.set(SemanticsKeys.HEADING, unit);
                return unit;
            case 15:
                return unit;
            case 16:
                NullableSource receiver2 = (NullableSource) arg;
                PropertyRef[] properties2 = SemanticsKeys.properties;
                receiver2.set(SemanticsKeys.DISABLED, unit);
                return unit;
            case 17:
            case 27:
            case 28:
                return unit;
            case 18:
                return unit;
            case 19:
                // The result is true for any argument that is not a ParagraphBlock, null included.
                return !(arg instanceof ParagraphBlock);
            case 20:
                Game game = (Game) arg;
                return game.getId();
            case 21:
                PuzzleState state = (PuzzleState) arg;
                int[] is = {2, 0, 0, 0, 0, 0};
                // True only for an AtomsState whose counts equal [2, 0, 0, 0, 0, 0] and which has
                // at least one filled cell.
                if (!(state instanceof AtomsState) || !CommonUtils.areEqual(((AtomsState) state).counts, IntArrays.toList(is)) || ((AtomsState) state).filledCount() <= 0) {
                    z = false;
                }
                return z;
            case 22:
                PuzzleState state2 = (PuzzleState) arg;
                // Assumes arg is a AtomsState. Returns null when no hint step is found.
                AtomsState board = (AtomsState) state2;
                List rules = Patterns.RULES;
                List shapes = board.shapes;
                List placements = board.placements;
                List counts = board.counts;
                // Builds a pattern from the board's shapes, placements and counts, and takes the
                // first hint HintRules finds. Only a non-null step is turned into a HintResult by
                // PairRules.toHint.
                PairHint step = HintRules.firstHint(Patterns.build(shapes, placements, counts));
                if (step != null) {
                    PairRules explanation = PairRules.INSTANCE;
                    result = PairRules.toHint(step);
                }
                return result;
            case 23:
                PuzzleState state3 = (PuzzleState) arg;
                AtomsState board2 = (AtomsState) state3;
                // Puts one null per shape ahead of the counts. For example, 3 shapes give three
                // nulls, which are passed together with board2.counts to
                // CollectionUtils.concatenate.
                int size = board2.shapes.size();
                ArrayList arrayList = new ArrayList(size);
                for (; i < size; i++) {
                    arrayList.add(null);
                }
                return CollectionUtils.concatenate(arrayList, board2.counts);
            case 24:
                NodeHandle handle = (NodeHandle) arg;
                ProviderBase.detach(handle);
                return unit;
            case 25:
                NodeHandle handle2 = (NodeHandle) arg;
                handle2.release();
                return unit;
            case 26:
                // Returns the same Long it was given. A non-Long argument fails at the cast.
                Long exported = (Long) arg;
                exported.longValue();
                return exported;
            // Every kind not listed above, negative bytes included, treats arg as a Disposer and
            // disposes it.
            default:
                Disposer disposer = (Disposer) arg;
                disposer.dispose();
                return unit;
        }
    }
}
