package unnamed;

/** A function of 20 arguments (Kotlin's Function20); ClassReference lists it in its arity table. */
public interface rn0 extends kotlin.jvm.functions.Function20, FunctionBase {
}
