package unnamed;

/** A function of 7 arguments (Kotlin's Function7); ClassReference lists it in its arity table. */
public interface zn0 extends kotlin.jvm.functions.Function7, FunctionBase {
}
