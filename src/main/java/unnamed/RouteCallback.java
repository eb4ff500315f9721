package unnamed;

/**
 * Leaving a training screen (kind 5): a screen opened from a game's hint goes back to the route
 * it came from (the saved previous route, then forgotten); otherwise to the screen's parent
 * (ComposeUtils2.backRoute: technique -> summary -> overview -> Settings).
 */
public final class RouteCallback implements Func0 {
    public final TrainingState route;
    public final MutableValue previousState;
    public final MutableValue routeState;
    public final byte kind;

    public RouteCallback(TrainingState route, MutableValue previousState, MutableValue routeState, byte kind) {
        this.route = route;
        this.previousState = previousState;
        this.routeState = routeState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Route previous = (Route) previousState.getValue();
        if (route.fromHint && previous != null) {
            previousState.setValue(null);
            routeState.setValue(previous);
        } else {
            routeState.setValue(ComposeUtils2.backRoute(route));
        }
        return kotlin.Unit.INSTANCE;
    }
}
