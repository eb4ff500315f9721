package unnamed;

public final class TrainingState implements Route {
    public final boolean fromHint;
    public final boolean listFromHint;
    /** listFromHint under the name the training list's dispatcher reads. */
    public final boolean selection;
    // The same route as the training screen reads it (DispatchLambda kind 0): the puzzle whose
    // training is open, the technique (or "exam") in it, and whether it was opened from a game's
    // hint (then leaving goes back to the game).
    public final String techniqueId;
    public final String mode;
    public final boolean resumable;
    public final String puzzle;
    public final String technique;

    public TrainingState(String str, boolean z, String str2, boolean z2, int i) {
        // Mask bits: 1 nulls technique, 2 clears fromHint, 4 nulls puzzle, 8 clears listFromHint.
        // Positional order is technique, fromHint, puzzle, listFromHint.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? false : z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainingState)) {
            return false;
        }
        TrainingState trainingState = (TrainingState) obj;
        // All four fields take part. hashCode must use the same set to stay consistent.
        return Collections2.areEqual(this.technique, trainingState.technique) && this.fromHint == trainingState.fromHint && Collections2.areEqual(this.puzzle, trainingState.puzzle) && this.listFromHint == trainingState.listFromHint;
    }

    @Override
    public final int hashCode() {
        String technique = this.technique;
        // Null strings hash as 0.
        int f = Strings.hashWithFlag((technique == null ? 0 : technique.hashCode()) * 31, 31, this.fromHint);
        String str = this.puzzle;
        return Boolean.hashCode(this.listFromHint) + ((f + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Training(technique=" + this.technique + ", fromHint=" + this.fromHint + ", puzzle=" + this.puzzle + ", listFromHint=" + this.listFromHint + ")";
    }

    public TrainingState(String str, boolean z, String str2, boolean z2) {
        this.technique = str;
        this.fromHint = z;
        this.puzzle = str2;
        this.listFromHint = z2;
        this.selection = z2;
        this.techniqueId = str2;
        this.mode = str;
        this.resumable = z;
    }
}
