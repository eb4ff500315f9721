package unnamed;

import java.util.Arrays;

/**
 * One Codeword solving step: the technique (kind), the square it fills (index, also cell) with a letter (value, also
 * letter), the word it came from (-1 when none) and that word's remaining options.
 */
public final class WordStep {
    public final String kind;
    public final int index;
    public final int cell;
    public final int value;
    public final int letter;
    public final int word;
    public final int[] options;

    public WordStep(String kind, int cell, int letter, int word, int[] options) {
        this.kind = kind;
        this.index = cell;
        this.cell = cell;
        this.value = letter;
        this.letter = letter;
        this.word = word;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordStep)) {
            return false;
        }
        WordStep step = (WordStep) other;
        return kind.equals(step.kind) && cell == step.cell && letter == step.letter && word == step.word
                && Arrays.equals(options, step.options);
    }

    @Override
    public int hashCode() {
        return ((kind.hashCode() * 31 + cell) * 31 + letter) * 31 + word;
    }

    @Override
    public String toString() {
        return "WordStep(kind=" + kind + ", cell=" + cell + ", letter=" + letter + ", word=" + word + ")";
    }
}
