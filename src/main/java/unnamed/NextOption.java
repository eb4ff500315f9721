/*
 * Immutable result option that describes a next choice. It holds a label, kind and difficulty plus
 * an optional puzzle id, level and note. It passes label, note and difficulty to ResultOption and
 * keeps its own copies for equality, hashing and toString.
 */
package unnamed;

public final class NextOption extends ResultOption {
    public final String label;
    public final OptionKind kind;
    public final Difficulty difficulty;
    public final String puzzleId;
    public final Integer level;
    public final String note;

    // bits 8, 0x10 and 0x20 of defaults replace puzzleId, level and note with null
    public NextOption(String label, OptionKind kind, Difficulty difficulty, String puzzleId, Integer level, String note, int defaults) {
        // For example, defaults 0x18 sets puzzleId and level to null but keeps note; the lower
        // bits are not checked.
        this(label, kind, difficulty, (defaults & 8) != 0 ? null : puzzleId, (defaults & 0x10) != 0 ? null : level,
                (defaults & 0x20) != 0 ? null : note);
    }

    public NextOption(String label, OptionKind kind, Difficulty difficulty, String puzzleId, Integer level, String note) {
        super(label, note, difficulty);
        this.label = label;
        this.kind = kind;
        this.difficulty = difficulty;
        this.puzzleId = puzzleId;
        this.level = level;
        this.note = note;
    }

    @Override
    public final String toString() {
        return "NextOption(label=" + this.label + ", kind=" + this.kind + ", difficulty=" + this.difficulty + ", puzzleId=" + this.puzzleId + ", level=" + this.level + ", note=" + this.note + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NextOption)) return false;
        NextOption that = (NextOption) other;

        if (!ListUtils.areEqual(this.label, that.label)) return false;
        // kind and difficulty are compared by identity, and the other fields with an equality
        // check that accepts null.
        if (this.kind != that.kind) return false;
        if (this.difficulty != that.difficulty) return false;
        if (!ListUtils.areEqual(this.puzzleId, that.puzzleId)) return false;
        if (!ListUtils.areEqual(this.level, that.level)) return false;
        if (!ListUtils.areEqual(this.note, that.note)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // label and kind are dereferenced directly, so they must not be null here. The other
        // fields add 0 when null, and each step multiplies by 31.
        int result = this.label.hashCode() * 31;
        result = (this.kind.hashCode() + result) * 31;
        result = (result + (this.difficulty == null ? 0 : this.difficulty.hashCode())) * 31;
        result = (result + (this.puzzleId == null ? 0 : this.puzzleId.hashCode())) * 31;
        result = (result + (this.level == null ? 0 : this.level.hashCode())) * 31;
        result = result + (this.note == null ? 0 : this.note.hashCode());
        return result;
    }
}
