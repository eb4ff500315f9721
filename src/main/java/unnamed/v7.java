package unnamed;

import android.os.Build;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Small two-value lambdas chosen by kind. Kinds 3, 5 to 8 are the dispose results of disposable
 * effects (each undoes what its effect added); the three-value form (kind 7) is Code Breaker's hint
 * preview: the state with the hint's moves put into the current row, submitted for a submit hint (the state the
 * hint's move leads to, which its check waits for).
 */
public final class v7 implements DisposableResult, kotlin.jvm.functions.Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    private final boolean preview;

    public v7(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.third = null;
        this.kind = kind;
        this.preview = false;
    }

    public v7(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.preview = true;
    }

    @Override
    public final Object invoke() {
        if (this.preview) {
            return previewState((Hint) this.first, (TowerState) this.second);
        }
        dispose();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 3:
                // A saveable registry's child goes with its holder.
                ((LazySaveableStateHolder) this.first).g.remove(this.second);
                return;
            case 5:
                ((na3) this.first).k.remove((na3) this.second);
                return;
            case 6: {
                // A deferred animation leaves the transition with the animation it set up.
                DeferredAnimation entry = (DeferredAnimation) this.second;
                if (entry.a != null) {
                    ((na3) this.first).j.remove(entry.a);
                }
                return;
            }
            case 7:
                ((na3) this.first).j.remove((TransitionAnimationState) this.second);
                return;
            case 8: {
                // The last view using the insets holder takes its listeners off.
                WindowInsetsHolder holder = (WindowInsetsHolder) this.first;
                View view = (View) this.second;
                holder.u--;
                if (holder.u == 0) {
                    view.setOnApplyWindowInsetsListener(null);
                    if (Build.VERSION.SDK_INT >= 30) {
                        view.setWindowInsetsAnimationCallback(null);
                    }
                    view.removeOnAttachStateChangeListener(holder.v);
                }
                return;
            }
            default:
        }
    }

    /** The row the hint leads to: pegs placed, a suggested code filled in, or slots emptied (-1). */
    private static TowerState previewState(Hint hint, TowerState state) {
        ArrayList row = new ArrayList(state.current);
        for (Object move : hint.moves) {
            if (move instanceof PlacePeg) {
                PlacePeg peg = (PlacePeg) move;
                row.set(peg.slot, peg.colour);
            } else if (move instanceof SuggestCode) {
                List code = ((SuggestCode) move).code;
                for (int i = 0; i < code.size() && i < row.size(); i++) {
                    row.set(i, code.get(i));
                }
            } else if (move instanceof RowList) {
                for (Object slot : ((RowList) move).slots) {
                    row.set(((Number) slot).intValue(), -1);
                }
            } else if (move instanceof Number) {
                row.set(((Number) move).intValue(), -1);
            }
        }
        TowerState placed = TowerState.copy(state, null, row, state.moves, 31);
        return hint.moves.contains(SubmitRow.INSTANCE) ? placed.nextGuessState() : placed;
    }
}
