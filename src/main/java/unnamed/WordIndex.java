/*
 * Precomputes, for each word in the list, its letters as alphabet positions and one packed int
 * from WordList.packPermutation of those positions. The letterIndices and letterMasks arrays share
 * the indexing of words, and the mask pass relies on letterIndices being filled first.
 */
package unnamed;

import java.util.List;

public final class WordIndex {
    public final List words;
    public final int[][] letterIndices;
    public final int[] letterMasks;

    public WordIndex(List words) {
        this.words = words;
        this.letterIndices = new int[words.size()][];
        for (int i = 0; i < this.letterIndices.length; i++) {
            String str = (String) this.words.get(i);
            int[] iArr = new int[str.length()];
            int length = iArr.length;
            // alphabet position of each letter, 'a' = 0
            for (int i2 = 0; i2 < length; i2++) {
                // Assumes lowercase input: for example, "cab" becomes [2, 0, 1], while any other
                // character gives a value outside 0–25.
                iArr[i2] = str.charAt(i2) - 'a';
            }
            this.letterIndices[i] = iArr;
        }
        this.letterMasks = new int[this.words.size()];
        int length2 = this.letterMasks.length;
        for (int i3 = 0; i3 < length2; i3++) {
            WordList wordList = WordList.INSTANCE;
            // Reads the row built in the first loop, so the two loops must keep this order.
            this.letterMasks[i3] = WordList.packPermutation(this.letterIndices[i3]);
        }
    }
}
