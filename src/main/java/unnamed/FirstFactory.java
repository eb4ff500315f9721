package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The save half of ThrottledFlow's saver (kind 13): (scope, state) -> the state's current position.
 */
public final class FirstFactory implements Function2 {
    public final byte kind;

    public FirstFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        if (this.kind == 13) {
            return ((ThrottledFlow) value).current.get();
        }
        throw new IllegalStateException("FirstFactory: no body for kind " + this.kind);
    }
}
