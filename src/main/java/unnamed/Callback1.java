package unnamed;

/** A 1-argument function; implementers define invoke (or i), each leads to the other. */
public interface Callback1 extends ActionFunction {
    @Override
    default Object i(Object p1) {
        return invoke(p1);
    }
}
