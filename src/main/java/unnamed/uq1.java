package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazily computed value under the name these callers use (see LazyValue). */
public class uq1 extends SynchronizedLazyImpl {
    public uq1(Function0 initializer) {
        super(initializer);
    }
}
