package unnamed;

/** A function of 6 arguments (Kotlin's Function6); ClassReference lists it in its arity table. */
public interface yn0 extends kotlin.jvm.functions.Function6, FunctionBase {
}
