/*
 * Immutable value holding four integer insets, with equality, hashing and a text form over all
 * four fields.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsValues)) {
            return false;
        }
        InsetsValues insetsValues = (InsetsValues) obj;
        int otherLeft = insetsValues.left;
        // Equal only to another InsetsValues whose left, top, right and bottom all match.
        return this.left == otherLeft && this.top == insetsValues.top && this.right == insetsValues.right
                && this.bottom == insetsValues.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31: left 1, top 2, right 3, bottom 4 gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        // The chained appends add right, bottom and the closing parenthesis after the prefix with
        // left and top.
        return Strings.buildPrefix(this.left, this.top, "InsetsValues(left=", ", top=", ", right=").append(this.right)
                .append(", bottom=").append(this.bottom).append(")").toString();
    }
}
