package unnamed;

/**
 * A click that toggles: kind 16 flips a menu's open state; kind 4 (the walkthrough offer pill) opens the
 * walkthrough through ResetHelper.showDialogOnce (enabled is the offered flag, callback marks it offered, state the
 * tutorial shown, hintEnabled the pill's flag), as the how-to-play dialog's start does.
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
        if (kind == 4) {
            ResetHelper.showDialogOnce(enabled, callback, state, (MutableState) hintEnabled);
            return kotlin.Unit.INSTANCE;
        }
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
