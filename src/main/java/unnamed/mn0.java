package unnamed;

/** A function of 16 arguments (Kotlin's Function16); ClassReference lists it in its arity table. */
public interface mn0 extends kotlin.jvm.functions.Function16, FunctionBase {
}
