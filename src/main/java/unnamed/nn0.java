package unnamed;

/** A function of 17 arguments (Kotlin's Function17); ClassReference lists it in its arity table. */
public interface nn0 extends kotlin.jvm.functions.Function17, FunctionBase {
}
