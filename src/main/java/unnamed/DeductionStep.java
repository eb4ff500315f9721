package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One step of a thermometer-board hypothesis chain (TypefaceLoaderBase.testAssumption): the line (rows first,
 * then columns) whose deductions made it, and the cells it newly filled and newly emptied.
 */
public final class DeductionStep {
    public final int line;
    public final List filled;
    public final List emptied;

    public DeductionStep(int line, List filled, List emptied) {
        this.line = line;
        this.filled = filled;
        this.emptied = emptied;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeductionStep)) {
            return false;
        }
        DeductionStep that = (DeductionStep) other;
        return this.line == that.line && Objects.equals(this.filled, that.filled)
                && Objects.equals(this.emptied, that.emptied);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.line, this.filled, this.emptied);
    }

    @Override
    public String toString() {
        return "DeductionStep(line=" + this.line + ", filled=" + this.filled + ", emptied=" + this.emptied + ")";
    }
}
