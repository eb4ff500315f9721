package unnamed;

/**
 * The update callback ScreenContentLambda tag 1 remembers twice: kind 0 for its first state (the fifth value),
 * kind 1 for the ScreenSettings state (the seventh). Invoked with the new value, it sets the state.
 * GUESS / NOT WRITTEN: the captured scope and repository suggest the value is also written to the repository in
 * the scope (screencontent-w14), but no file shows which setting each kind writes, so no write is made.
 */
public final class SettingsUpdateLambda implements SuspendFunction1 {
    public final CoroutineScope2 scope;
    public final MutableState state;
    public final SettingsRepository repository;
    public final byte kind;

    public SettingsUpdateLambda(CoroutineScope2 scope, MutableState state, SettingsRepository repository, byte kind) {
        this.scope = scope;
        this.state = state;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
