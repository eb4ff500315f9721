package unnamed;

/** A function of 18 arguments (Kotlin's Function18); ClassReference lists it in its arity table. */
public interface on0 extends kotlin.jvm.functions.Function18, FunctionBase {
}
