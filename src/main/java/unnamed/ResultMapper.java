package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument mapper picked by kind; kind 21 (StateFactory2.createGroup's idOf, StateMutator) gives a
 * selectable's id. GUESS: no other kind is built anywhere, so only kind 21 is written.
 */
public final class ResultMapper implements Function1 {
    public final byte kind;

    public ResultMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 21:
                return ((ns1) item).a;
            default:
                throw new IllegalStateException("ResultMapper kind " + kind);
        }
    }
}
