/*
 * An element that creates and updates FlagSizeModifier nodes: e builds a new node and f copies
 * size and enabled onto an existing node, so both must set the same fields. equals and hashCode
 * use only those two values.
 */
package unnamed;

public final class SizeElement extends wp1 {
    public final float size;
    public final boolean enabled;

    public SizeElement(float size, boolean enabled) {
        this.size = size;
        this.enabled = enabled;
    }

    @Override
    public qp1 e() {
        FlagSizeModifier n = new FlagSizeModifier();
        n.scale = this.size;
        n.enabled = this.enabled;
        return n;
    }

    /** This element followed by next (SelectionToggle: the square cell, then filling its space). */
    public final Modifier4 createModifier(Object next) {
        return withModifier(next);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        SizeElement other = (obj instanceof SizeElement) ? (SizeElement) obj : null;
        if (other == null) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        return this.enabled == other.enabled;
    }

    @Override
    public void f(qp1 node) {
        FlagSizeModifier n = (FlagSizeModifier) node;
        n.scale = this.size;
        n.enabled = this.enabled;
    }

    @Override
    public int hashCode() {
        // Float hash times 31, plus Boolean.hashCode (1231 for true, 1237 for false).
        int i = Float.hashCode(this.size) * 31;
        return Boolean.hashCode(this.enabled) + i;
    }
}
