package unnamed;

/**
 * One-argument callbacks on one state, picked by kind. Kind 7 (training overview): picking a
 * puzzle opens its technique summary, TrainingState(null, false, puzzleId, false). Kind 19 (a
 * point drag cancelled): the drag state goes back to none. Kinds 8-12 (the home's five route
 * callbacks on the route state; the header's buttons take the first four, see EntryListScope):
 * 8 the days archive, 9 statistics, 10 achievements (from home), 11 settings, 12 the levels
 * (ASSUMED order and routes: no file shows them; the argument is not used). Kinds 21 and 22
 * (HomeScreenContent's positioned callbacks on the board box and the control box): the board box's top
 * (21) and the control box's bottom (22) in root coordinates go into the float state (the hint card
 * keeps between the screen's top, PositionCallback kind 20, and that bottom; GUESS: no file shows the bodies). Kind 3 (ComposeLambda5)
 * has no body in the sources: it fails when called.
 */
public final class StateCallback implements Callback, Func1, ActionFunction, SuspendFunction1 {
    public final Object state;
    public final byte kind;

    public StateCallback(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 7:
                ((MutableValue) this.state).setValue(new TrainingState(null, false, (String) arg, false));
                return Unit.INSTANCE;
            case 19:
                ((MutableStateHolder) this.state).setValue(null);
                return Unit.INSTANCE;
            case 8:
                ((MutableStateHolder) this.state).setValue(new DaysOption(null, false));
                return Unit.INSTANCE;
            case 9:
                ((MutableStateHolder) this.state).setValue(StatsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((MutableStateHolder) this.state).setValue(new AchievementsRoute(true));
                return Unit.INSTANCE;
            case 11:
                ((MutableStateHolder) this.state).setValue(SettingsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((MutableStateHolder) this.state).setValue(new LevelsRoute(null));
                return Unit.INSTANCE;
            case 21:
                ((MutableStateHolder) this.state).setValue(
                        Float.valueOf((float) (int) ((ComposeTypes.Layer) arg).positionInRoot()));
                return Unit.INSTANCE;
            case 22:
                ((MutableStateHolder) this.state).setValue(Float.valueOf(
                        (float) ((int) ((ComposeTypes.Layer) arg).positionInRoot() + ((ComposeTypes.Layer) arg).height)));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateCallback: no body for kind " + this.kind);
        }
    }

    @Override
    public final Object i(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object apply(Object arg) {
        return invoke(arg);
    }
}
