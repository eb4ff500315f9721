package unnamed;

/** A function of 0 arguments; a() is its body, and Kotlin callers reach it through invoke. */
public interface fn0 extends kotlin.jvm.functions.Function0, FunctionBase {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
