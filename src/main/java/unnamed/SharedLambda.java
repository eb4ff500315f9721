package unnamed;

/**
 * Merged no-argument lambdas (remembered-state initializers and lazy values):
 * 4: MosaicPuzzle's selected colour, saved per colour count: an int state starting at colour 0;
 * 10: NonogramPuzzle's input mode, saved per solution: a state starting at Fill ('#'; the other mode is
 * Cross 'x').
 * 29: the jigsaw catalogue's fourth practice function (HintCatalog2), as FinishLambda: the skip rule, a board
 * already solved (GUESS).
 * Kinds 3 and 9 (the Mosaic levels and Nonogram sample puzzles) have bodies their use does not show; they throw.
 */
public final class SharedLambda implements Producer, ContentSource {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object run() {
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return new IntState(0);
            case 10:
                return MutableStates.mutableStateOf(Character.valueOf('#'));
            case 29:
                return new FinishLambda((byte) 3).invoke();
            default:
                throw new IllegalStateException("SharedLambda: no body for kind " + kind);
        }
    }
}
