package unnamed;

/**
 * The restart block of ComposeUtils2.DaybookRoot: calls it again with the route and mode it kept.
 * Kind 0 comes from the return while the theme is still loading, kind 1 from the end of the body;
 * both restart the same way.
 */
public final class RootRestart implements kotlin.jvm.functions.Function2 {
    public final Route route;
    public final PuzzleMode mode;
    public final int changed;
    public final byte kind;

    public RootRestart(Route route, PuzzleMode mode, int changed, byte kind) {
        this.route = route;
        this.mode = mode;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ComposeUtils2.DaybookRoot(this.route, this.mode, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
