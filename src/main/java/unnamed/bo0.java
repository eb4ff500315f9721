package unnamed;

/** A function of 9 arguments (Kotlin's Function9); ClassReference lists it in its arity table. */
public interface bo0 extends kotlin.jvm.functions.Function9, FunctionBase {
}
