package unnamed;

import java.util.Objects;

/**
 * One puzzle of a level: the game it is played in, its difficulty and the seed of its board
 * (PuzzleScreenContent reads gameId, difficulty, seed; LabelBuilder the same as name, tier, seed).
 */
public final class LevelEntry {
    public final String gameId;
    public final Difficulty difficulty;
    public final long seed;
    public final String name;
    public final Difficulty tier;
    /** gameId and difficulty under the names the level loader (LevelLoader.kt) reads. */
    public final String id;
    public final Difficulty data;

    public LevelEntry(String gameId, Difficulty difficulty, long seed) {
        gameId.getClass();
        this.gameId = gameId;
        this.difficulty = difficulty;
        this.seed = seed;
        this.name = gameId;
        this.tier = difficulty;
        this.id = gameId;
        this.data = difficulty;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelEntry)) {
            return false;
        }
        LevelEntry other = (LevelEntry) obj;
        return gameId.equals(other.gameId) && difficulty == other.difficulty && seed == other.seed;
    }

    @Override
    public int hashCode() {
        return Objects.hash(gameId, difficulty, seed);
    }

    @Override
    public String toString() {
        return "LevelEntry(gameId=" + gameId + ", difficulty=" + difficulty + ", seed=" + seed + ")";
    }
}
