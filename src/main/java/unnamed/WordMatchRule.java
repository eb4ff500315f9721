package unnamed;

/**
 * A word-game hint's mode (ItemDescriptor.mode): a word that fits every mark so far is wanted; word is the one the
 * hint names as an example. Equality and hash depend only on the word.
 */
public final class WordMatchRule implements VisualTransformation {
    public final String word;

    public WordMatchRule(String word) {
        this.word = word;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof WordMatchRule && ListUtils2.areEqual(this.word, ((WordMatchRule) other).word);
    }

    @Override
    public final int hashCode() {
        return this.word.hashCode();
    }

    @Override
    public final String toString() {
        return "WordMatch(word=" + this.word + ")";
    }
}
