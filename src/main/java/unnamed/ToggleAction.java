package unnamed;

/**
 * A click that toggles: kind 16 flips a menu's open state; kind 4 (the walkthrough line) flips the
 * checked state and reports the click to callback, when enabled.
 */
public class ToggleAction implements Supplier, Lambda0 {
    public final MutableState state;
    public final Boolean enabled;
    public final Supplier callback;
    public final Object hintEnabled;
    public final byte kind;

    public ToggleAction(MutableState state, byte kind) {
        this(Boolean.TRUE, null, state, null, kind);
    }

    public ToggleAction(Boolean enabled, Supplier callback, MutableState state, Object hintEnabled, byte kind) {
        this.enabled = enabled;
        this.callback = callback;
        this.state = state;
        this.hintEnabled = hintEnabled;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (Boolean.TRUE.equals(enabled) && state != null) {
            state.setValue(!Boolean.TRUE.equals(state.getValue()));
            if (callback != null) {
                callback.get();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object a() {
        return run();
    }

    @Override
    public Object invoke() {
        return run();
    }
}
