package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazily computed value under the name these callers use (see LazyValue). */
public class SimpleLazy extends LazyHolder {
    public SimpleLazy(Function0 initializer) {
        super(initializer);
    }
}
