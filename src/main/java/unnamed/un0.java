package unnamed;

/** A function of 2 arguments; f() is its body, and Kotlin callers reach it through invoke. */
public interface un0 extends kotlin.jvm.functions.Function2, FunctionBase {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
