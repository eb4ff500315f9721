package unnamed;

import java.util.LinkedHashSet;

public final class MoveFilterPredicate implements SuspendFunction1 {
    public final byte matchKind;
    public final LinkedHashSet targetSet;
    public final int targetValue;

    public MoveFilterPredicate(LinkedHashSet linkedHashSet, int i, byte b) {
        this.matchKind = b;
        this.targetSet = linkedHashSet;
        this.targetValue = i;
    }

    /**
     * Kind 0 matches a Puzzle of the given puzzle whose cursor equals targetValue; a null
     * cursor never matches. Any other kind matches when the letters equal a fresh state for the
     * set with 'z' placed at targetValue. Other item types never match, and null input throws.
     */
    @Override
    public final Object invoke(Object obj) {
        ItemState itemState = (ItemState) obj;
        byte b = this.matchKind;
        int i = this.targetValue;
        LinkedHashSet linkedHashSet = this.targetSet;
        switch (b) {
            case 0:
                itemState.getClass();
                if (itemState instanceof Puzzle && MiniCrossword.matchesPuzzle(itemState, linkedHashSet)) {
                    Integer num = ((Puzzle) itemState).cursor;
                    if (num != null && num.intValue() == i) {
                        return true;
                    }
                }
                return false;
            default:
                itemState.getClass();
                if (itemState instanceof Puzzle) {
                    String str = ((Puzzle) itemState).letters;
                    MiniCrossword miniCrossword = MiniCrossword.INSTANCE;
                    if (ListUtils2.equalsSafe(str, MiniCrossword.createPuzzleDefaults$default(linkedHashSet, null, 6).withLetter(i, 'z').letters)) {
                        return true;
                    }
                }
                return false;
        }
    }
}
