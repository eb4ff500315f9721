package unnamed;

/**
 * The system back away from Home: returns to the route saved as the one to go back to, when
 * there is one (and forgets it), else to the route's parent (ComposeUtils2.backRoute). A training
 * screen goes there only when opened from a hint or Home, as its own back (RouteCallback) does; a
 * technique opened from that training goes back to it first.
 */
public final class BackNavigation implements Func0 {
    public final MutableValue routeState;
    public final MutableValue previousRouteState;
    public final byte kind;

    public BackNavigation(MutableValue routeState, MutableValue previousRouteState, byte kind) {
        this.routeState = routeState;
        this.previousRouteState = previousRouteState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Route previous = (Route) previousRouteState.getValue();
        Route route = (Route) routeState.getValue();
        if (previous != null && (!(route instanceof TrainingState) || ((TrainingState) route).fromHint)) {
            previousRouteState.setValue(null);
            routeState.setValue(previous);
        } else {
            routeState.setValue(ComposeUtils2.backRoute(route));
        }
        return kotlin.Unit.INSTANCE;
    }
}
