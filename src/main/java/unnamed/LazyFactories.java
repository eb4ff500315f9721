package unnamed;

/**
 * Values built on first use (LazyValue initializers), by kind. Kind 20: the Tents tutorial (TentsGame.getTemplates),
 * on the fixed 5 x 5 board of TentsGame.createBoard (trees 2, 8, 15, 18; tents 1, 3, 10, 17; row clues 2 0 1 1 0,
 * column clues 1 1 1 1 0). GUESS (values2-w13): the steps stand in no file; they follow the Lamps tutorial's form
 * (LevelFactory kind 11) and the controls TentsGame.rules gives (tap for grass, double-tap or long-press for a tent).
 * Each step starts on the board the one before leads to. The grass step's check is the first commit's AllIndicesMatch
 * (square 20 shows grass, 2).
 */
public final class LazyFactories implements fn0 {
    public final byte kind;

    public LazyFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 20: {
                TentsState solved = TentsGame.createBoard$default(SetBuilders.of(new Integer[]{1, 3, 10, 17}), 0);
                TentsState empty = TentsGame.createBoard$default(null, 1);
                // The bottom row's clue is 0: square 20 becomes grass with one tap.
                TentsState grassed = empty.withValue(20, 2);
                // The top row holds two tents among squares 0, 1 and 3 (square 4's column has a 0), and tents never
                // touch, so square 3, right of the tree, holds one.
                TentsState tented = grassed.toggleTent(3);
                return ss.M(new TutorialStep[]{
                        new TutorialStep(solved,
                                "Every tree has one tent right beside it: up, down, left or right. The numbers say how many tents each row and column holds.",
                                new BoardHighlight(td.X0(new Integer[]{2, 8, 15, 18}), td.X0(new Integer[]{1, 3, 10, 17}), false, 4),
                                null, null, null, null, null, 504),
                        new TutorialStep(empty,
                                "The bottom row's number is 0, so no tent goes anywhere in it. Tap the glowing square to mark it as grass: a note that no tent goes there.",
                                new BoardHighlight(s20.X(20), td.X0(new Integer[]{21, 22, 23, 24}), false, 4),
                                new AllIndicesMatch(false, new IndexList(s20.X(20)), 2),
                                "Tap the glowing square once.",
                                "Grass. No tent can go there.",
                                null, null, 448),
                        new TutorialStep(grassed,
                                "The top row holds two tents. The last column's number is 0 and tents never touch, so one tent sits right of the tree. Double-tap or long-press the glowing square to place it.",
                                new BoardHighlight(s20.X(3), s20.X(2), false, 4),
                                new Cancellable2(tented, (byte) 21),
                                "Double-tap the glowing square (two quick taps), or press and hold it.",
                                "A tent, right beside its tree.",
                                null, null, 448),
                        new TutorialStep(tented,
                                "Your turn: give every tree its tent. Stuck? Hint shows you why.",
                                null, null, null,
                                "Solved. Every tree has its tent, and no two tents touch.",
                                null, null, 412)
                });
            }
            default:
                throw new IllegalStateException("LazyFactories kind " + kind);
        }
    }
}
