package unnamed;

/** A function of four arguments (a composable lambda with two parameters, composer and changed flags). */
public interface Renderer extends kotlin.jvm.functions.Function4 {

    /** Runs the composable with its two parameters. */
    default void render(Object first, Object second, Composer composer, int changed) {
        invoke(first, second, composer, changed);
    }

}
