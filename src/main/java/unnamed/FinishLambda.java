package unnamed;

/**
 * The fourth practice function of the classic (kind 0), killer (1) and less-than (2) catalogues (HintFunctions'
 * skip rule; kind 3 the jigsaw one, through SharedLambda 29): supplies the test for boards the step leaves alone, a
 * board already solved. GUESS: no file shows it. Names only build.list classes (SharedLambda is one).
 */
public final class FinishLambda implements Producer {
    public final byte kind;

    public FinishLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (kotlin.jvm.functions.Function1<Object, Object>) state -> Boolean.valueOf(((ItemState) state).isSolved());
    }
}
