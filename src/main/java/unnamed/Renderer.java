package unnamed;

/** A function of four arguments (a composable lambda with two parameters, composer and changed flags). */
public interface Renderer extends kotlin.jvm.functions.Function4 {

}
