package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The obfuscated name of the dispatchers: a is Dispatchers.Default. */
public final class d80 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private d80() {
    }
}
