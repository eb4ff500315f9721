package unnamed;

import java.util.List;

/**
 * What is left of the written word wheel board (WordWheelGame.Content now builds the first commit's
 * WordSearchContent): the wheel's letter places (Click, Pointer2) and the bold label the bars draw with.
 */
public final class WordWheelBoard {
    private WordWheelBoard() {
    }

    /** For each wheel position, the index in letters of the letter shown there (repeated letters taken in turn). */
    static int[] letterIndices(String letters, List order) {
        int[] result = new int[order.size()];
        boolean[] taken = new boolean[letters.length()];
        for (int p = 0; p < result.length; p++) {
            char c = ((Character) order.get(p)).charValue();
            result[p] = -1;
            for (int i = 0; i < letters.length(); i++) {
                if (!taken[i] && letters.charAt(i) == c) {
                    taken[i] = true;
                    result[p] = i;
                    break;
                }
            }
        }
        return result;
    }

    /** A centred line of bold text. */
    public static final class Label implements Function3 {
        public final String text;
        public final long color;

        public Label(String text, long color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // The text's change bits are left unknown (0): the label's text changes (Dwindle's word and count).
            TextComposables.text(this.text, null, this.color, null, LayoutUtils.intToPackedValue(20), FontWeight.Bold, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 1597440, 0, 262058);
            return Unit.INSTANCE;
        }
    }
}
