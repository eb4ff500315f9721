package unnamed;

/** A 4-argument function. Implementers define any one of n, setDimensions, invoke; the others lead to it. */
public interface Function4Lambda extends wn0 {
    @Override
    default Object n(Object p1, Object p2, Object p3, Object p4) {
        return setDimensions(p1, p2, p3, p4);
    }

    default Object setDimensions(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
