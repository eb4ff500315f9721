package unnamed;

/** A 0-argument function; implementers define invoke (or a), each leads to the other. */
public interface Lambda0 extends fn0, Func0 {
    @Override
    default Object a() {
        return invoke();
    }
}
