package unnamed;

/** A 0-argument function; implementers define invoke (or a), each leads to the other. */
public interface Invokable extends fn0 {
    @Override
    default Object a() {
        return invoke();
    }
}
