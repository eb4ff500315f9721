package unnamed;

/** Kotlin lambda base under its obfuscated name: remembers the arity. */
public abstract class m51 extends LambdaBase {
    protected m51(int arity) {
        super(arity);
    }
}
