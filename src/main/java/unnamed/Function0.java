package unnamed;

/** A 0-argument function; implementers define invoke (or a), each leads to the other. */
public interface Function0 extends fn0 {
    @Override
    default Object a() {
        return invoke();
    }
}
