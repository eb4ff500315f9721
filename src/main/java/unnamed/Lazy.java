package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazily computed value under the name these callers use (see LazyValue). */
public class Lazy extends tz2 {
    public Lazy(Function0 initializer) {
        super(initializer);
    }
}
