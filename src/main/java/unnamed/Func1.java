package unnamed;

/** A 1-argument function; implementers define invoke (or i), each leads to the other. */
public interface Func1 extends Function1 {
    @Override
    default Object i(Object p1) {
        return invoke(p1);
    }
}
