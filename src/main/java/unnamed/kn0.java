package unnamed;

/** A function of 14 arguments (Kotlin's Function14); ClassReference lists it in its arity table. */
public interface kn0 extends kotlin.jvm.functions.Function14, FunctionBase {
}
