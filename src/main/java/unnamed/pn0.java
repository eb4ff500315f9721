package unnamed;

/** A function of 19 arguments (Kotlin's Function19); ClassReference lists it in its arity table. */
public interface pn0 extends kotlin.jvm.functions.Function19, FunctionBase {
}
