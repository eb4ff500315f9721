/*
 * An immutable value of an item, a start and end position and a tag, with equality over all four
 * fields and a hash and text form built from the same fields.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public MutableRange(int start, int end, Object obj, String tag) {
        this.item = obj;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) obj;
        // item and tag are compared null-tolerantly through areEqual, while start and end are
        // compared with ==.
        return ListUtils2.areEqual(this.item, mutableRange.item) && this.start == mutableRange.start && this.end == mutableRange.end && ListUtils2.areEqual(this.tag, mutableRange.tag);
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        // The item hash (0 for null) times 31 is mixed with start, then with end, and the tag's
        // hash is added last.
        return this.tag.hashCode() + Strings.mixHash(this.end, Strings.mixHash(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
