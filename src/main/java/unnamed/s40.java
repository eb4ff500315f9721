package unnamed;

/** A function of 2 arguments under the other obfuscation's name; d() is its body, invoke reaches it. */
public interface s40 extends kotlin.jvm.functions.Function2, FunctionBase {
    Object d(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return d(p1, p2);
    }
}
