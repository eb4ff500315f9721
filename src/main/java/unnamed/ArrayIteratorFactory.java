package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** Makes a fresh iterator over the array each time it is called (kind is the caller's tag). */
public final class ArrayIteratorFactory implements kotlin.jvm.functions.Function0 {
    public final Object[] array;
    public final byte kind;

    public ArrayIteratorFactory(Object[] array, byte kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public Iterator invoke() {
        return Arrays.asList(array).iterator();
    }
}
