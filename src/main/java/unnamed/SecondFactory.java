package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The restore half of ThrottledFlow's saver (kind 18): a saved position -> a ThrottledFlow there.
 */
public final class SecondFactory implements Function1 {
    public final byte kind;

    public SecondFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        if (this.kind == 18) {
            return new ThrottledFlow(((Number) saved).intValue());
        }
        throw new IllegalStateException("SecondFactory: no body for kind " + this.kind);
    }
}
