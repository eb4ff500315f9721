package unnamed;

/** A route kind restored from its saved index (null when the index names none). GUESS: only MultiHandler builds one. */
public final class RouteWrapper {
    public final RouteKind kind;

    public RouteWrapper(RouteKind kind) {
        this.kind = kind;
    }
}
