package unnamed;

import kotlin.Unit;

/**
 * One-argument actions of the route switch (PuzzleScreenContent), by kind:
 * 4 Levels: a level number picked -> the Levels route of that level;
 * 5 Home: the overlay pair's effect -> when Home leaves the composition the pair is cleared;
 * 6 Stats: a route handed by the screen (its Achievements link) -> that route. GUESS: no file gives kind 6's body.
 * INSTANCE is the dominoes key action that selects the piece under the cursor (SelectionNavigator compares
 * keys with it, beside PlaceAction and CheckedPlaceAction); it is never invoked.
 */
public final class SelectAction implements ActionFunction {
    public static final SelectAction INSTANCE = new SelectAction(null, (byte) -1);

    public final MutableState state;
    public final byte kind;

    public SelectAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        final MutableState state = this.state;
        switch (this.kind) {
            case 4:
                state.setValue(new LevelsRoute(arg == null ? null : ((Number) arg).intValue()));
                return Unit.INSTANCE;
            case 5:
                return (DisposableResult) () -> state.setValue(null);
            case 6:
                state.setValue((Route) arg);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SelectAction kind " + this.kind);
        }
    }
}
