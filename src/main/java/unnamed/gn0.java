package unnamed;

/** A function of 10 arguments (Kotlin's Function10); ClassReference lists it in its arity table. */
public interface gn0 extends kotlin.jvm.functions.Function10, FunctionBase {
}
