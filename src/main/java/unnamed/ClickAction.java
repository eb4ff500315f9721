package unnamed;

/**
 * Navigation buttons of the Stats and Settings screens, by kind: 3 Settings' Training (its root,
 * opened from Settings, so back returns there), 4 Settings' back (Home), 5 Stats' Techniques,
 * 6 Stats' Days calendar (opened from Stats), 7 Stats' back (Home).
 */
public final class ClickAction implements Supplier, Func0 {
    public final MutableState routeState;
    public final byte kind;

    public ClickAction(MutableState routeState, byte kind) {
        this.routeState = routeState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Route target;
        switch (kind) {
            case 3:
                target = new TrainingState(null, false, null, false);
                break;
            case 5:
                target = TechniquesRoute.INSTANCE;
                break;
            case 6:
                target = new DaysOption(null, true);
                break;
            case 4:
            case 7:
                target = HomeRoute.INSTANCE;
                break;
            default:
                throw new IllegalStateException("ClickAction kind " + kind);
        }
        routeState.setValue(target);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object a() {
        return invoke();
    }
}
