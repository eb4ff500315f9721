package unnamed;

/** A function of 11 arguments (Kotlin's Function11); ClassReference lists it in its arity table. */
public interface hn0 extends kotlin.jvm.functions.Function11, FunctionBase {
}
