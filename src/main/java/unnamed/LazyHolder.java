package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazily computed value under the name these callers use (see LazyValue). */
public class LazyHolder extends Lazy {
    public LazyHolder(Function0 initializer) {
        super(initializer);
    }
}
