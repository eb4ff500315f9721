/*
 * Stores the nine arguments of one ComposeUtils2.defaultTransitionContent call in final fields and
 * replays that call each time it is invoked with a Composer. It returns Unit.INSTANCE, so it can
 * serve as a two-argument function value. The fields are forwarded in constructor order, except
 * that the composer and the derived changed flags are inserted before the final short.
 */
package unnamed;

public final class ActionInvoker implements Function2 {
    public final Supplier context;
    public final Modifier4 state;
    public final boolean enabled;
    public final Options modifier;
    public final ColorQuad key;
    public final SelectionColors navigator;
    public final Function3 scope;
    public final int level;
    public final short flags;

    public ActionInvoker(Supplier context, Modifier4 state, boolean enabled, Options modifier, ColorQuad key,
            SelectionColors navigator, Function3 scope, int level, int flags) {
        this.context = context;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.key = key;
        this.navigator = navigator;
        this.scope = scope;
        this.level = level;
        // The int is narrowed to a short, so only its low 16 bits survive; for example 0x10005 is
        // stored as 5.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Integer) obj1).intValue();
        // Bit 0 of the stored level is set before it goes to PuzzleUtils.updateChangedFlags, and
        // the result becomes the changed argument of the replayed call.
        int changed = PuzzleUtils.updateChangedFlags(level | 1);
        Supplier navigator2 = context;
        Modifier4 state2 = state;
        boolean enabled2 = enabled;
        Options modifier2 = modifier;
        ColorQuad colors3 = key;
        SelectionColors scope2 = navigator;
        Function3 navigator3 = scope;
        short key3 = flags;
        ComposeUtils2.defaultTransitionContent(navigator2, state2, enabled2, modifier2, colors3, scope2, navigator3,
                composer, changed, key3);
        return Unit.INSTANCE;
    }
}
