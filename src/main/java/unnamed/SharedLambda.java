package unnamed;

/**
 * Merged no-argument lambdas (remembered-state initializers and lazy values):
 * 4: MosaicPuzzle's selected colour, saved per colour count: an int state starting at colour 0;
 * 10: NonogramPuzzle's input mode, saved per solution: a state starting at Fill ('#'; the other mode is
 * Cross 'x').
 * 29: the jigsaw catalogue's fourth practice function (HintCatalog2), as FinishLambda: the skip rule, a board
 * already solved (GUESS).
 * 3 and 9: the Mosaic and Nonogram how-to-play pages (Game.tutorialPages, read by the game screen and the steps
 * panel as TutorialSteps). GUESS: no file shows them; each is the one free-play page the other tutorials close with
 * (TutorialFactory), on the sample board the game's preview draws (Nonogram, its last row still to fill) or on the
 * game's own Standard deal (Mosaic).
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
            case 3:
                return freePlay(MosaicPuzzle.INSTANCE.generate(0L, Difficulty2.STANDARD));
            case 9:
                return freePlay(NonogramPuzzle.SAMPLE_PUZZLE);
            case 29:
                return new FinishLambda((byte) 3).invoke();
            default:
                throw new IllegalStateException("SharedLambda: no body for kind " + kind);
        }
    }

    private static java.util.List freePlay(ItemState board) {
        return java.util.Collections.singletonList(new TutorialStep(board,
                "Your turn: finish the board. Stuck? Hint shows you why.", null, null, null,
                "Solved. That's all there is to it.", 28));
    }
}
