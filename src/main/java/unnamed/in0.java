package unnamed;

/** A function of 12 arguments (Kotlin's Function12); ClassReference lists it in its arity table. */
public interface in0 extends kotlin.jvm.functions.Function12, FunctionBase {
}
