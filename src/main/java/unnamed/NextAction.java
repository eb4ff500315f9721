package unnamed;

import java.util.Objects;

/**
 * One button offered after a solve ("Next puzzle", "Easier daily", "Random", "Next in level 3",
 * "Done"...): its label and kind, and where it leads (difficulty, game, level, and the next
 * board's title), each null when the kind needs none. The results panel shows it as a ResultOption (the
 * label, the next board's title as its description, the difficulty).
 */
public final class NextAction extends ResultOption {
    public final String label;
    public final NextActionType type;
    public final Difficulty difficulty;
    public final String gameId;
    public final Integer level;
    public final String title;

    public NextAction(String label, NextActionType type, Difficulty difficulty, String gameId, Integer level,
            String title) {
        super(label, title, difficulty);
        label.getClass();
        type.getClass();
        this.label = label;
        this.type = type;
        this.difficulty = difficulty;
        this.gameId = gameId;
        this.level = level;
        this.title = title;
    }

    /** The defaults form: bit i of mask leaves field i (label, type, difficulty, gameId, level, title) null. */
    public NextAction(String label, NextActionType type, Difficulty difficulty, String gameId, Integer level,
            String title, int mask) {
        this(label, type, (mask & 4) != 0 ? null : difficulty, (mask & 8) != 0 ? null : gameId,
                (mask & 16) != 0 ? null : level, (mask & 32) != 0 ? null : title);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NextAction)) {
            return false;
        }
        NextAction other = (NextAction) obj;
        return label.equals(other.label) && type == other.type && difficulty == other.difficulty
                && Objects.equals(gameId, other.gameId) && Objects.equals(level, other.level)
                && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, type, difficulty, gameId, level, title);
    }

    @Override
    public String toString() {
        return "NextAction(label=" + label + ", type=" + type + ", difficulty=" + difficulty + ", gameId=" + gameId
                + ", level=" + level + ", title=" + title + ")";
    }
}
