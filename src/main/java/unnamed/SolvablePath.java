/*
 * An Outcome that carries a path list. Equality, hash code and the "Solvable(path=...)" text all
 * come from the list alone, so two instances with equal lists are equal.
 */
package unnamed;

import java.util.List;

public final class SolvablePath implements Outcome {

    public final List path;

    public SolvablePath(List path) {
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof SolvablePath) && this.path.equals(((SolvablePath) obj).path)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return "Solvable(path=" + this.path + ")";
    }
}
