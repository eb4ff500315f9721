/*
 * Holds an item with a start-to-end range and a tag, with value-based equality, hashing and a text
 * form. The constructor rejects a start greater than end.
 */
package unnamed;

public final class TaggedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TaggedRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // Equal bounds pass, so (5, 5) is accepted, while (6, 5) goes to illegalArgument.
        boolean ordered = start <= end;
        if (!ordered) {
            ArgumentChecks.illegalArgument("Reversed range is not supported");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaggedRange)) {
            return false;
        }
        TaggedRange taggedRange = (TaggedRange) other;
        // item and tag are compared with ObjectUtils.equal, and the bounds with !=.
        if (!ObjectUtils.equal(this.item, taggedRange.item)) {
            return false;
        }
        if (this.start != taggedRange.start) {
            return false;
        }
        if (this.end != taggedRange.end) {
            return false;
        }
        if (!ObjectUtils.equal(this.tag, taggedRange.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        // Folds the item hash, start and end in turn with multiplier 31, then adds the tag's hash.
        // A null item hashes as 0, but tag must be non-null here.
        return this.tag.hashCode() + ((StringFormat.hashStep(this.end, StringFormat.hashStep(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Range(item=").append(this.item).append(", start=").append(this.start).append(", end=").append(this.end).append(", tag=");
        return StringFormat.build(builder, this.tag, ')');
    }

    public TaggedRange(int start, int end, Object item) {
        this(item, start, end, "");
    }
}
