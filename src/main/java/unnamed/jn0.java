package unnamed;

/** A function of 13 arguments (Kotlin's Function13); ClassReference lists it in its arity table. */
public interface jn0 extends kotlin.jvm.functions.Function13, FunctionBase {
}
