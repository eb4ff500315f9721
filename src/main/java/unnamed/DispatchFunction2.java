/*
 * Packs several pointer and frame callbacks into one class and picks the behaviour by the kind
 * byte fixed at construction. subject, handler and the two state slots are cast differently per
 * kind, so each constructor must be paired with the kind it sets. The one-argument invoke covers
 * kinds 0 to 2 and a default branch, which kind 3 reaches through the Holder2 constructor. The
 * two-argument invoke covers kind 15 and treats every other kind as a start alignment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DispatchFunction2 implements Callback {
    public final byte kind;
    public final float size;
    public final Object subject;
    public final Object handler;
    public final Object firstState;
    public final Object secondState;

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 2 -> {
                // A tap maps its offset to a cell index over columns × rows and records that index
                // in firstState. The handler only receives an updated MosaicState when the cell's
                // stored value differs from secondState's current value, so tapping a cell that
                // already holds that value sends nothing.
                long offset = ((Offset) argument).packedValue;
                final int t = ComposeUtils2.gridIndexAt(this.size, ((MosaicState) subject).columns, ((MosaicState) subject).rows, offset);
                Integer index = t;
                ((MutableState) firstState).setValue(index);
                if (((Number) ((MosaicState) subject).cells.get(t)).intValue() != ((CoroutineScopeRef) secondState).getCurrent()) {
                    ((Callback) handler).invoke(((MosaicState) subject).withCell(t, ((CoroutineScopeRef) secondState).getCurrent()));
                }
                return Unit.INSTANCE;
            }
            case 0 -> {
                ((Frame) argument).getClass();
                // A drag end needs both a start index and an offset. The target comes from
                // PairRules.resolveIndex. A new state is only sent when that cell's count is 0 and
                // canMergeWith refuses it, and the copy then sets the count to 1 and adds one
                // move. Both states are cleared on every path, so a drag without a valid target
                // still resets them.
                final Integer value = (Integer) ((MutableState) firstState).getValue();
                final Offset offset2 = (Offset) ((MutableState) secondState).getValue();
                if (value != null) {
                    if (offset2 != null) {
                        final Integer o = PairRules.resolveIndex((AtomsState) subject, value, offset2.packedValue, size);
                        if (o != null) {
                            final AtomsState state = (AtomsState) subject;
                            final int intValue = o;
                            final List counts = state.counts;
                            AtomsState next;
                            if (((Number) counts.get(intValue)).intValue() == 0 && !state.canMergeWith(intValue)) {
                                final ArrayList counts2 = new ArrayList<>(counts);
                                counts2.set(intValue, 1);
                                next = AtomsState.copyWithCounts(state, counts2, state.moves + 1, 23);
                            }
                            else {
                                next = null;
                            }
                            if (next != null) ((Callback) handler).invoke(next);
                        }
                    }
                }
                ((MutableState) firstState).setValue(null);
                ((MutableState) secondState).setValue(null);
                return Unit.INSTANCE;
            }
            default -> {
                // Any kind not listed lands here, including kind 3. The argument must be a Long,
                // and getClass throws on a null holder value before advance is called.
                long longValue = (Long) argument;
                Object o = ((Holder2) subject).value;
                o.getClass();
                ConditionChecker.advance((TimedEffect2) o, longValue, this.size, (PendingState) firstState, (AnimationState) secondState, (Callback) handler);
                return Unit.INSTANCE;
            }
            case 1 -> {
                long offset = ((Offset) argument).packedValue;
                // The Kings board is square, so its size serves as both column and row count.
                // secondState becomes the empty set when the tapped cell holds null, and the
                // singleton {t} otherwise.
                int boardSize = ((KingsState) handler).size;
                final int t = ComposeUtils2.gridIndexAt(this.size, boardSize, boardSize, offset);
                ((MutableState) firstState).setValue(((KingsState) ((BoardHolder) subject).current()).cellAt(t));
                ((MutableState) secondState).setValue((((MutableState) firstState).getValue() == null) ? EmptySet.INSTANCE : SharedUtils.singletonSet(Integer.valueOf(t)));
                return Unit.INSTANCE;
            }
        }
    }

    public DispatchFunction2(final float size, final MosaicState subject, final Callback handler, final MutableState firstState, final CoroutineScopeRef secondState) {
        super();

        // The kind is fixed to 2 because this constructor's parameter types are exactly the ones
        // case 2 casts to.
        this.kind = 2;

        this.size = size;
        this.subject = subject;
        this.handler = handler;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * subject comes first here, unlike the other constructors, and the caller's kind must match
     * the casts its branch makes.
     */
    public DispatchFunction2(Object subject, float size, Object handler, MutableState firstState, MutableState secondState, byte kind) {
        super();

        this.kind = kind;
        this.size = size;
        this.subject = subject;
        this.handler = handler;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    public DispatchFunction2(final Holder2 holder2, final float size, final PendingState pendingState, final AnimationState animationState, final Callback handler) {
        super();
        // Kind 3 has no case of its own, so this constructor's callbacks run the default branch.
        this.kind = 3;
        this.subject = holder2;
        this.size = size;
        this.firstState = pendingState;
        this.secondState = animationState;
        this.handler = handler;
    }

    /**
     * The two-argument kinds: 0 an arrangement's start alignment ((space left, layout direction) ->
     * offset: none left to right, all of it right to left); 15 a Saver's save (scope, SavedBoard)
     * -> its String form.
     */
    public DispatchFunction2(byte kind) {
        this(null, 0.0F, null, null, null, kind);
    }

    /**
     * Kind 15 ignores the first argument. Every other kind yields the alignment offset: first 40
     * with Rtl gives 40, and with any other direction it gives 0.
     */
    public final Object invoke(Object first, Object second) {
        if (this.kind == 15) {
            return ((SavedBoard) second).encode();
        }
        return second == LayoutDirection.Rtl ? ((Number) first).intValue() : 0;
    }
}
