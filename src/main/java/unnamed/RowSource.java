package unnamed;

import java.util.List;

/**
 * Words to pick from by a seed (Mapper2 kind 5). GUESS (values2-w13): nothing builds it; a seed
 * picks a word of the list, wrapping round, so the same seed always gives the same word.
 */
public class RowSource {
    public final List<String> words;

    public RowSource(List<String> words) {
        this.words = words;
    }

    public String getWordForSeed(int seed) {
        if (words.isEmpty()) {
            return null;
        }
        return words.get(Math.floorMod(seed, words.size()));
    }
}
