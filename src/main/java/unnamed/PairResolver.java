/*
 * Handles a tap on square value in a move picker that keeps the chosen origin in cursor, with -1
 * meaning none. It does nothing once the position is solved, while a result is pending, or when
 * disabled. With an origin chosen, it gathers the candidate moves from that origin to the tapped
 * square. Several matches are parked in result as an origin/target pair. A single match is
 * committed through ResolverHelper.commitMove. Otherwise the tapped square becomes the new origin
 * if some candidate starts there, and the selection is cleared if none does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PairResolver implements Thunk {
    public final int value;
    public final boolean enabled;
    public final List candidates;
    public final pt1 solved;
    public final pt1 result;
    public final CoroutineScopeRef cursor;
    public final qn0 ctx;
    public final lo scope;
    public final CoroutineScope2 rules;

    public PairResolver(int value, boolean enabled, List list, pt1 solved, pt1 result, CoroutineScopeRef coroutineScopeRef, qn0 unaryCallback, lo chessState, CoroutineScope2 coroutineScope2) {
        this.value = value;
        this.enabled = enabled;
        this.candidates = list;
        this.solved = solved;
        this.result = result;
        this.cursor = coroutineScopeRef;
        this.ctx = unaryCallback;
        this.scope = chessState;
        this.rules = coroutineScope2;
    }

    @Override // unnamed.Thunk
    public final Object evaluate() {
        int next;
        // A solved position, a pending result or a disabled resolver all make the tap a no-op.
        if (((Boolean) this.solved.getValue()).booleanValue() || this.result.getValue() != null || !this.enabled) {
            return VoidResult.INSTANCE;
        }
        int selected = this.cursor.getIntValue();
        int target = this.value;
        List list = this.candidates;
        if (selected >= 0) {
            ArrayList matches = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                int move = ((Number) it.next()).intValue();
                // the low six bits of a move hold its origin square
                if ((move & 0x3f) == selected && ChessRules.toSquare(move) == target) {
                    matches.add(Integer.valueOf(move));
                }
            }
            // Several moves share the same origin and destination, so none is committed yet. The
            // pair is stored in result, which also blocks further taps through the guard above.
            if (matches.size() > 1) {
                this.result.setValue(new ValuePair(Integer.valueOf(selected), Integer.valueOf(target)));
                return VoidResult.INSTANCE;
            }
            if (matches.size() == 1) {
                int move = ((Number) matches.get(0)).intValue();
                ResolverHelper.commitMove(this.ctx, this.scope, this.rules, this.cursor, this.result, this.solved, move);
                return VoidResult.INSTANCE;
            }
        }
        // If no move matched, control reaches here and the selection moves or clears. Tapping the
        // already selected square clears it, for example selected 12 and target 12 gives -1, and
        // so does an empty candidate list.
        if (target == selected || (list != null && list.isEmpty())) {
            next = -1;
        } else {
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    next = -1;
                    break;
                }
                // The tapped square is selected only if at least one candidate starts there; if
                // every candidate starts elsewhere, next stays -1.
                if ((((Number) it2.next()).intValue() & 0x3f) == target) {
                    next = target;
                    break;
                }
            }
        }
        this.cursor.setIntValue(next);
        return VoidResult.INSTANCE;
    }
}
