/*
 * Deferred call chosen by kind. Kind 0 invokes the target function with the index and null and
 * yields Unit; any other kind returns the value at the index from the target's content source.
 */
package unnamed;

public final class KindedThunk implements Supplier {
    public final byte kind;
    public final Object target;
    public final int index;

    public KindedThunk(Object obj, int i, byte b) {
        kind = b;
        target = obj;
        index = i;
    }

    @Override
    public final Object get() {
        Object result;
        switch (kind) {
            case 0:
                ((Function2) target).invoke(index, null);
                result = Unit.INSTANCE;
                break;
            default:
                result = ((PuzzleHost) target).content.source.valueAt(index);
                break;
        }
        return result;
    }
}
