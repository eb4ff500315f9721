package unnamed;

/** What a back-callback registration returns (kind 2): dispose takes the callback off its dispatcher. */
public final class Synthesizer2 implements DisposableResult {
    public final Object first;
    public final byte kind;

    public Synthesizer2(Object first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        BackCallback callback = (BackCallback) this.first;
        BackDispatcher dispatcher = callback.dispatcher;
        if (dispatcher != null) {
            dispatcher.removeCallback(callback);
        }
    }
}
