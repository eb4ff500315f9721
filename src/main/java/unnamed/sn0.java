package unnamed;

/** A function of 21 arguments (Kotlin's Function21); ClassReference lists it in its arity table. */
public interface sn0 extends kotlin.jvm.functions.Function21, FunctionBase {
}
