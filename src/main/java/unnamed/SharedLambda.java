package unnamed;

/**
 * Merged no-argument lambdas (remembered-state initializers and lazy values):
 * 4: MosaicPuzzle's selected colour, saved per colour count: an int state starting at colour 0;
 * 10: NonogramPuzzle's input mode, saved per solution: a state starting at Fill ('#'; the other mode is
 * Cross 'x').
 * Kinds 3 and 9 (the Mosaic levels and Nonogram sample puzzles) and 29 (HintCatalog2's fourth hint function)
 * have bodies their use does not show; they throw.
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
            default:
                throw new IllegalStateException("SharedLambda: no body for kind " + kind);
        }
    }
}
