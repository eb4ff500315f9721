package unnamed;

/** A 1-argument function of a double; implementers define invoke (or i). */
public interface DoubleLambda extends qn0 {
    @Override
    default Object i(Object p1) {
        return invoke(p1);
    }
}
