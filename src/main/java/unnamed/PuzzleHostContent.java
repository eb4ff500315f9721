package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The home route's host (PipesScreen hands it the home's states and callbacks). Its 25 values are, in order and by
 * kind, the parameters of DaybookUi.EntryListContent, the home's list (the day, the completions, the difficulty, the
 * game mode states, the solved set, the level progress, five game callbacks, the games, the share card in the
 * anchor slot, ...): show hands them on, adapting the function forms the two files name differently (one-argument
 * callbacks where EntryListContent takes thunks or UnaryFunctions). ASSUMED: the match is by position and kind; no
 * file shows show's body.
 */
public final class PuzzleHostContent {
    private PuzzleHostContent() {
    }

    public static void show(CalendarDate day, List entries, Difficulty difficulty, Object onBack, Object selectedType,
            Object selectedFormat, Object clearSelection, Object playTurn, Set solvedIds, LevelProgressCompanion progress,
            Object first, Object second, Object third, Object fourth, Object fifth, ArrayList games, Object playAsDate,
            ShareCard shareCard, List hints, Object canUndo, boolean canRedo, Object onRedo, Object redoGetter,
            boolean hasDialog, Object onDismiss, UiComposer composer, int changed) {
        DaybookUi.EntryListContent(day, entries, difficulty, unary(onBack), mode(selectedType), mode(selectedFormat),
                unary(clearSelection), unary(playTurn), solvedIds, progress, thunk(first), thunk(second), thunk(third),
                thunk(fourth), thunk(fifth), games, unary(playAsDate), shareCard, hints, thunk(canUndo), canRedo,
                unary(onRedo), thunk(redoGetter), hasDialog, unary(onDismiss), composer, changed);
    }

    /** A game mode state's value; PipesScreen reads those states under another type name. */
    static GameMode mode(Object value) {
        return value instanceof GameMode ? (GameMode) value : null;
    }

    static UnaryFunction unary(final Object function) {
        if (function == null || function instanceof UnaryFunction) {
            return (UnaryFunction) function;
        }
        return new UnaryFunction() {
            @Override
            public Object invoke(Object p1) {
                return ((kotlin.jvm.functions.Function1) function).invoke(p1);
            }
        };
    }

    /** A callback called without an argument (the home's callbacks ignore theirs). */
    static Thunk thunk(final Object function) {
        if (function == null || function instanceof Thunk) {
            return (Thunk) function;
        }
        return new Thunk() {
            @Override
            public Object invoke() {
                if (function instanceof kotlin.jvm.functions.Function0) {
                    return ((kotlin.jvm.functions.Function0) function).invoke();
                }
                return ((kotlin.jvm.functions.Function1) function).invoke(Unit.INSTANCE);
            }
        };
    }
}
