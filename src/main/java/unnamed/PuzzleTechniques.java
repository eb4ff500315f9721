/*
 * Pairs a puzzle id with its list of techniques; equality and hashing use both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class PuzzleTechniques {
    public final String puzzleId;
    public final ArrayList techniques;

    public PuzzleTechniques(String puzzleId, ArrayList techniques) {
        this.puzzleId = puzzleId;
        this.techniques = techniques;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal without comparing fields; otherwise both the id and the
        // techniques list must match.
        if (this != other) {
            if (!(other instanceof PuzzleTechniques)) return false;
            PuzzleTechniques o = (PuzzleTechniques) other;
            if ((!puzzleId.equals(o.puzzleId)) || (!techniques.equals(o.techniques))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 × id hash + list hash, so swapping the two values changes the result.
        return techniques.hashCode() + puzzleId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "PuzzleTechniques(puzzleId=" + puzzleId + ", techniques=" + techniques + ")";
    }
}
