package unnamed;

/**
 * Merged no-argument lambdas (remembered-state initializers and lazy values):
 * 4: MosaicPuzzle's selected colour, saved per colour count: an int state starting at colour 0 (a CoroutineScopeRef,
 * as its board's tap, DispatchFunction2, reads it);
 * 10: NonogramPuzzle's input mode, saved per solution: a state starting at Fill ('#'; the other mode is
 * Cross 'x').
 * 29: the jigsaw catalogue's fourth practice function (HintCatalog2), as FinishLambda: the skip rule, a board
 * already solved (GUESS).
 * 3 and 9: the Mosaic and Nonogram walkthroughs (Game.tutorialPages, read by the game screen and the steps
 * panel as TutorialSteps): PuzzleLevels kinds 3 and 16 build their steps.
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
                return new CoroutineScopeRef(0);
            case 10:
                return MutableStates.mutableStateOf(Character.valueOf('#'));
            case 3:
                return new PuzzleLevels((byte) 3).run();
            case 9:
                return new PuzzleLevels((byte) 16).run();
            case 29:
                return new FinishLambda((byte) 3).invoke();
            default:
                throw new IllegalStateException("SharedLambda: no body for kind " + kind);
        }
    }
}
