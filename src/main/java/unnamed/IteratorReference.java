/*
 * Callable reference to Sequence.iterator(): invoke casts its argument to Sequence and returns
 * that sequence's iterator, throwing on null.
 */
package unnamed;

public final class IteratorReference extends CallableReference implements UnaryFunction {
    public static final IteratorReference iteratorReference = new IteratorReference(1, Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    public IteratorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Sequence sequence = (Sequence) obj;
        sequence.getClass();
        return sequence.iterator();
    }
}
