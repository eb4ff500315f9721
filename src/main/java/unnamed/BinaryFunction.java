package unnamed;

/** A 2-argument function (a Function2 under the name these callers use); implementers define invoke (or f), each leads to the other. */
public interface BinaryFunction extends Function2 {
    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
