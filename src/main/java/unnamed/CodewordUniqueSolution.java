package unnamed;

import java.util.List;

/** A number-to-letter key search's outcome: exactly one assignment fits; a is that solution. */
public final class CodewordUniqueSolution {
    public final List a;

    public CodewordUniqueSolution(List solution) {
        this.a = solution;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CodewordUniqueSolution && a.equals(((CodewordUniqueSolution) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Unique(solution=" + a + ')';
    }
}
