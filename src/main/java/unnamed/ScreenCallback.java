package unnamed;

/**
 * The back action of a screen (Techniques, Achievements, Levels, Days, Archive; the kind tells
 * which): goes to the screen's parent route (ComposeUtils2.backRoute).
 */
public final class ScreenCallback implements Supplier, Func0 {
    public final Route screen;
    public final MutableState routeState;
    public final byte kind;

    public ScreenCallback(Route screen, MutableState routeState, byte kind) {
        this.screen = screen;
        this.routeState = routeState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        routeState.setValue(ComposeUtils2.backRoute(screen));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object a() {
        return invoke();
    }
}
