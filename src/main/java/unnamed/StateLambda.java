package unnamed;

import java.util.Collections;

/**
 * Merged lambdas over one state. 17 (no argument): WordSearchContent's clear button empties the selected indices.
 * 19 (one argument): ScreenLambda kind 2's size callback stores the node's new size (a packed IntSize) in the state.
 * The other one-argument kinds (9, 10 modifier blocks of LevelHeaderContent, 26
 * SudokuGridContent's notes-toggle semantics) and 11 (GameScreens' saveable initializer, cast to the app's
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
