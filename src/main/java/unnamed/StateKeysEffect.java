package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Effects keyed on the word being typed, by kind.
 * <ul>
 * <li>1: the word games' message (ToggleStyles, keyed on the typed text and the number of guesses; LexiconGame's
 * GuessCounter is the same effect): typing a letter, deleting one or entering a guess clears the shown message. A
 * rejected entry leaves both keys as they were, so its message stays until it times out (StateEffect kind 3).</li>
 * </ul>
 */
public final class StateKeysEffect extends SuspendBlock implements Function2 {
    public final MutableState message;
    public final byte kind;

    public StateKeysEffect(MutableState message, Continuation completion, byte kind) {
        super(2, completion);
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StateKeysEffect(this.message, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StateKeysEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.kind != 1) {
            throw new IllegalStateException("StateKeysEffect: no body for kind " + this.kind);
        }
        this.message.setValue(null);
        return Unit.INSTANCE;
    }
}
