package unnamed;

/** A function of 1 argument; i() is its body, and Kotlin callers reach it through invoke. */
public interface qn0 extends kotlin.jvm.functions.Function1, FunctionBase {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
