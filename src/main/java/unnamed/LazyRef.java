package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazily computed value under the name these callers use (see LazyValue). */
public final class LazyRef extends uq1 {
    public LazyRef(Function0 initializer) {
        super(initializer);
    }
}
