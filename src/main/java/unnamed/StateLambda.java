package unnamed;

import java.util.Collections;

/**
 * Merged lambdas over one state. 17 (no argument): WordSearchContent's clear button empties the selected indices.
 * 19 (one argument): ScreenLambda kind 2's size callback stores the node's new size (a packed IntSize) in the state.
 * 9 and 10, LevelHeaderContent's modifier blocks (GUESS: no file shows them): 9 its positioned callback, the header's
 * top-left in the root (an Offset) into the state; 10 its draw-behind block, the header's drawn height (px) into the
 * state, drawing nothing. The other one-argument kinds (26 SudokuGridContent's notes-toggle semantics) and 11 (GameScreens' saveable initializer, cast to the app's
 * HintCallback) have bodies their use does not show: they throw.
 */
public final class StateLambda implements Supplier, SuspendFunction1 {
    public final byte kind;
    public final Object capture;

    public StateLambda(Object capture, byte kind) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                ((StateValue) capture).setValue(Collections.emptyList());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateLambda: no body for kind " + kind);
        }
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 19) {
            ((MutableState) capture).setValue(value);
            return Unit.INSTANCE;
        }
        if (kind == 9) {
            ((MutableState) capture).setValue(new Offset(((Resource) value).localToRoot(0L)));
            return Unit.INSTANCE;
        }
        if (kind == 10) {
            ((MutableState) capture).setValue((int) DrawScope.yOf(((DrawScope) value).getSize()));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("StateLambda: no body for kind " + kind);
    }

    @Override
    public Object i(Object value) {
        return invoke(value);
    }

    @Override
    public Object test(Object value) {
        return invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return invoke(value);
    }
}
