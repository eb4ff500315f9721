package unnamed;

/** A function of 15 arguments (Kotlin's Function15); ClassReference lists it in its arity table. */
public interface ln0 extends kotlin.jvm.functions.Function15, FunctionBase {
}
