package unnamed;

/** A 1-argument function whose body is h(x); i and invoke lead to it. */
public interface o40 extends qn0 {
    Object h(Object p1);

    @Override
    default Object i(Object p1) {
        return h(p1);
    }
}
