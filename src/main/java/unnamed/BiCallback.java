package unnamed;

/** A 2-argument function; implementers define invoke (or f), each leads to the other. */
public interface BiCallback extends un0 {
    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
