package unnamed;

/** A 3-argument function; implementers define invoke (or c), each leads to the other. */
public interface Lambda3 extends vn0 {
    @Override
    default Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
