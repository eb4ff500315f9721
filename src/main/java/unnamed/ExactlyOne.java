/*
 * Wraps a list so that two wrappers are equal, and hash alike, exactly when their lists are equal
 * element by element; toString shows the list.
 */
package unnamed;

import java.util.ArrayList;

public final class ExactlyOne implements LayoutSpec {
    public final ArrayList shading;

    public ExactlyOne(ArrayList shading) {
        this.shading = shading;
    }

    /**
     * The identity check returns true before the list comparison runs.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExactlyOne) {
                ExactlyOne o = (ExactlyOne) other;
                if (this.shading.equals(o.shading)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.shading.hashCode();
    }

    public final String toString() {
        return "ExactlyOne(shading=" + this.shading + ")";
    }
}
