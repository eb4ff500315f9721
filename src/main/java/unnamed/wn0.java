package unnamed;

/** A function of 4 arguments; n() is its body, and Kotlin callers reach it through invoke. */
public interface wn0 extends kotlin.jvm.functions.Function4, FunctionBase {
    Object n(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return n(p1, p2, p3, p4);
    }
}
