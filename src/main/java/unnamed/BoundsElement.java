/*
 * Carries four float bounds and a boolean as an immutable element that creates a
 * SizeBoundsModifier in e() and refreshes an existing one in f(). Both methods copy the same five
 * values in the same mapping, so a node made by e() and a node updated by f() hold identical
 * state. equals and hashCode cover exactly those five fields, so two elements built from equal
 * values compare equal.
 */
package unnamed;

final class BoundsElement extends wp1 {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final boolean enabled;

    /**
     * Each mask bit replaces one bound with NaN: 1 for left, 2 for top, 4 for right, 8 for bottom.
     * For example, mask 5 gives NaN for left and right and keeps top and bottom.
     */
    public BoundsElement(float left, float top, float right, float bottom, boolean enabled, int mask) {
        this((mask & 1) != 0 ? Float.NaN : left, (mask & 2) != 0 ? Float.NaN : top,
            (mask & 4) != 0 ? Float.NaN : right, (mask & 8) != 0 ? Float.NaN : bottom, enabled);
    }

    @Override
    public final qp1 e() {

        // The positional values land in the width and height limits: left becomes minWidth, top
        // becomes minHeight, right becomes maxWidth and bottom becomes maxHeight.
        SizeBoundsModifier node = new SizeBoundsModifier();
        node.minWidth = this.left;
        node.minHeight = this.top;
        node.maxWidth = this.right;
        node.maxHeight = this.bottom;
        node.reversed = this.enabled;
        return node;
    }

    @Override
    public final void f(qp1 node) {

        SizeBoundsModifier boundsNode = (SizeBoundsModifier) node;
        boundsNode.minWidth = this.left;
        boundsNode.minHeight = this.top;
        boundsNode.maxWidth = this.right;
        boundsNode.maxHeight = this.bottom;
        boundsNode.reversed = this.enabled;
    }

    @Override
    public final boolean equals(Object other) {

        if (this != other) {
            if (!(other instanceof BoundsElement)) {
                return false;
            } else {
                BoundsElement otherElement = (BoundsElement) other;
                if (ua0.b(this.left, otherElement.left) && ua0.b(this.top, otherElement.top) && ua0.b(this.right, otherElement.right) && ua0.b(this.bottom, otherElement.bottom) && this.enabled == otherElement.enabled) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the bounds in the order left, top, right, bottom with a factor of 31 at each step,
        // then adds the hash of enabled.
        return Boolean.hashCode(this.enabled) + Strings.mixHash(this.bottom, Strings.mixHash(this.right, Strings.mixHash(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }

    public BoundsElement(float left, float top, float right, float bottom, boolean enabled) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.enabled = enabled;
    }
}
