package unnamed;

/**
 * A composable lambda: invoke(composer, changed).
 */
public interface ComposableFunction2 extends kotlin.jvm.functions.Function2 {
}
