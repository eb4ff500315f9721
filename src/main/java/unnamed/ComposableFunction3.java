package unnamed;

/**
 * A composable lambda with a receiver: invoke(receiver, composer, changed).
 */
public interface ComposableFunction3 extends kotlin.jvm.functions.Function3 {
}
