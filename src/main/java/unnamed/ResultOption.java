package unnamed;

/**
 * One choice in a results list: its label, a description and the difficulty it stands for. The results panel
 * (ResetHelper, PuzzleCard) takes the play route's next options (NextOption) under this name.
 */
public class ResultOption {
    public final String label;
    public final String description;
    public final Difficulty difficulty;

    public ResultOption(String label, String description, Difficulty difficulty) {
        this.label = label;
        this.description = description;
        this.difficulty = difficulty;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResultOption)) {
            return false;
        }
        ResultOption o = (ResultOption) other;
        return java.util.Objects.equals(label, o.label) && java.util.Objects.equals(description, o.description)
                && difficulty == o.difficulty;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, description, difficulty);
    }

    @Override
    public String toString() {
        return "ResultOption(label=" + label + ", description=" + description + ", difficulty=" + difficulty + ')';
    }
}
