package unnamed;

/**
 * A holder tagged with a kind, as BoundsHolder kind 5 keeps one in its first slot (next to an
 * IntMap in its second). No file reads that slot (kind 5's only instance is DefaultSpacing.SMALL,
 * itself unread), so the holder carries its kind and an empty value slot.
 */
public final class TaggedHolder {
    public final byte kind;
    public Object value;

    public TaggedHolder(byte kind) {
        this.kind = kind;
    }
}
