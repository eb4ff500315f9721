package unnamed;

/** A function of 8 arguments (Kotlin's Function8); ClassReference lists it in its arity table. */
public interface ao0 extends kotlin.jvm.functions.Function8, FunctionBase {
}
