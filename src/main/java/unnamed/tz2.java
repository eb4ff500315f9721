package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazily computed value under the name these callers use (see LazyValue). */
public class tz2 extends LazyValue {
    public tz2(Function0 initializer) {
        super(initializer);
    }
}
