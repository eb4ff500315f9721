package unnamed;

/**
 * A function of 4 arguments (ClassReference's arity-4 name; wn0 is the other): the lazy item contents (index, key,
 * composer, changed). Implementers define invoke or render; the other leads to it.
 */
public interface DrawFunction extends wn0 {
    @Override
    default Object n(Object p1, Object p2, Object p3, Object p4) {
        return render(p1, p2, p3, p4);
    }

    default Object render(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
