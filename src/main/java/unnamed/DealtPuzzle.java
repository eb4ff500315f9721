package unnamed;

/** One puzzle of a deal: its id (from level, game and difficulty), the difficulty and the game (word = game id). */
public final class DealtPuzzle {
    public final long id;
    public final Difficulty difficulty;
    public final String word;
    /** What a level's solves must hold for this puzzle to count: its game. */
    public final java.util.List required;

    public DealtPuzzle(long id, Difficulty difficulty, String word) {
        this.id = id;
        this.difficulty = difficulty;
        this.word = word;
        this.required = java.util.Collections.singletonList(word);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DealtPuzzle)) {
            return false;
        }
        DealtPuzzle puzzle = (DealtPuzzle) other;
        return id == puzzle.id && difficulty == puzzle.difficulty && word.equals(puzzle.word);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(id) * 31 + difficulty.hashCode()) * 31 + word.hashCode();
    }

    @Override
    public String toString() {
        return "DealtPuzzle(id=" + id + ", difficulty=" + difficulty + ", word=" + word + ")";
    }
}
