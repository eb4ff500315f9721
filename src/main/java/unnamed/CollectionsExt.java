package unnamed;

/** Kotlin's collection helpers under this name (see CollectionUtils). */
public final class CollectionsExt extends ListUtils2 {
    private CollectionsExt() {
    }

    /**
     * A word's cells as one group of the board animator (BoardAnimator.rememberBoardState reads every group as an
     * int[]): WordWheelGame.Content's call on PlacedWord.readFrom. GUESS: a copy of the cells.
     */
    public static int[] toList(int[] cells) {
        return cells.clone();
    }
}
