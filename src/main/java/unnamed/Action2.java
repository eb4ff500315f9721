package unnamed;

/** A 5-argument function. Implementers define invoke or Content; each leads to the other. */
public interface Action2 extends Function5 {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return Content(p1, p2, p3, p4, p5);
    }

    default Object Content(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return invoke(p1, p2, p3, p4, p5);
    }
}
