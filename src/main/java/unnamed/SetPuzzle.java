package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Sets tutorial's deal (PuzzleLevelFactory kind 11): the sample board of SetsGame with its cards in the
 * serializable form, the set the steps teach, the not-a-set triple and the order of the pick step's taps.
 */
public final class SetPuzzle {
    public static final SetPuzzle INSTANCE = new SetPuzzle();

    /** The sample deal's cards, in deal order. */
    public static final List cards;
    /** The set the steps show and build: its first two cards are the pair of the find step, the third the card to find. */
    public static final List setIndices = SetsGame.sampleSetA;
    /** Two alike and one odd on a single trait: the not-a-set step's cards. */
    public static final List decoyIndices = SetsGame.sampleSetB;
    /**
     * The pick step's taps (PuzzleLevelFactory kind 10): the set's first card, card 2 picked and let go again, then
     * the set's second card, so the step ends on the board the find step starts from (the pair picked).
     */
    public static final LazyValue pickOrder = new LazyValue(new PuzzleLevelFactory((byte) 10));

    static {
        List sample = SetsGame.puzzles;
        ArrayList list = new ArrayList(sample.size());
        for (Object item : sample) {
            Card card = (Card) item;
            list.add(new Card2(card.count, card.shape, card.shading, card.colour));
        }
        cards = java.util.Collections.unmodifiableList(list);
    }

    private SetPuzzle() {
    }

    /**
     * A board of the sample deal: bit 0 of mask leaves nothing picked, bit 1 no set found (Kotlin's defaults
     * mask), else the given picked cards and found sets.
     */
    public static GameState createBoard(int mask, List selected, List found) {
        return SetsGame.newState(mask, selected, found);
    }

    /** The board after a tap on card index: picks it, lets it go, or judges the three picked. */
    public final GameState pick(GameState board, int index) {
        return SetsGame.tapCard(board, index);
    }
}
