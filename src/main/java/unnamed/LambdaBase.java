package unnamed;

/** Base of the lambda classes: remembers how many arguments the function takes (Kotlin's Lambda). */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
