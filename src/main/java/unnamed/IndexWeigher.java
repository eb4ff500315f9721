package unnamed;

/**
 * The weight of each word index for QuestGen.pickWeightedIndex (LexiconPuzzle.generate with a versioned id): the
 * answer list of one length holds size words; every word on it weighs the same, so the pick is uniform over the
 * list. GUESS: no rule for other weights stands in any file.
 */
public final class IndexWeigher implements Callback {
    public final int size;
    public final int length;

    public IndexWeigher(int size, int length) {
        this.size = size;
        this.length = length;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return Double.valueOf(i >= 0 && i < this.size ? 1.0 : 0.0);
    }
}
