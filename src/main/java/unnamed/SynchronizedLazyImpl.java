package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazily computed value under the name these callers use (see LazyValue). */
public class SynchronizedLazyImpl extends SynchronizedLazy {
    public SynchronizedLazyImpl(Function0 initializer) {
        super(initializer);
    }
}
