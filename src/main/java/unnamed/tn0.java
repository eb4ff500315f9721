package unnamed;

/** A function of 22 arguments (Kotlin's Function22); ClassReference lists it in its arity table. */
public interface tn0 extends kotlin.jvm.functions.Function22, FunctionBase {
}
