package unnamed;

/** A 3-argument function. Implementers define any one of c, render, invoke; the others lead to it. */
public interface Function3 extends vn0 {
    @Override
    default Object c(Object p1, Object p2, Object p3) {
        return render(p1, p2, p3);
    }

    default Object render(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
