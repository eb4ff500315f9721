package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazily computed value under the name these callers use (see LazyValue). */
public class SynchronizedLazy extends SimpleLazy {
    public SynchronizedLazy(Function0 initializer) {
        super(initializer);
    }
}
